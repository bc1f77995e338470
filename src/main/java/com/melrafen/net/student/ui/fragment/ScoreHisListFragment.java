/*
 * Shows the user's score history as a vertical list that the presenter fills using the current
 * login token. Pull-to-refresh requests the first page, and the result replaces the list.
 * Load-more is switched off in initData, though onLoadMore and loadAddMoreData still append a
 * further page if they are called. A login-state event marks the list stale, and it reloads the
 * next time the fragment is shown. The back key closes the fragment through fragmentFinish.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ScoreHisListBean;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.ui.IFace.ScoreHisListIView;
import com.melrafen.net.student.ui.adapter.ScoreHisListAdapter;
import com.melrafen.net.student.ui.presenter.ScoreHisListPresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class ScoreHisListFragment extends BaseMvpFragment<ScoreHisListPresenter> implements ScoreHisListIView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ywjl_lv)
    LRecyclerView mYwjlLv;
    /**
     * initData replaces this with a new list, and that new list is the one handed to the adapter
     * through setDataList.
     */
    private ArrayList<ScoreHisListBean.ResultBean> mList = new ArrayList<>();
    private ScoreHisListAdapter mDataAdapter;
    /**
     * Set by a login-state event and cleared when onHiddenChanged triggers the reload.
     */
    private boolean isNeesRefresh = false;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    public static ScoreHisListFragment getInstance() {
        ScoreHisListFragment fragment = new ScoreHisListFragment();
        return fragment;
    }

    @Override
    protected ScoreHisListPresenter getPresenter() {
        return new ScoreHisListPresenter();
    }

    @BindView(R.id.iv_bg)
    ImageView iv_bg;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_his_list;
    }

    @Override
    public void getData() {
        mYwjlLv.refresh();
    }

    @Override
    public void setListener() {
        mYwjlLv.setOnRefreshListener(this);
        mYwjlLv.setOnLoadMoreListener(this);
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; any other key is ignored here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragmentFinish();
        }
    }

    @Override
    public void loadRefreshData(List<ScoreHisListBean.ResultBean> list) {
        // An empty result shows the no-data image and any other result hides it; the same drawable
        // is set either way.
        if (list.size() == 0) {

            iv_bg.setVisibility(View.VISIBLE);
            iv_bg.setImageDrawable(Utils.getDrawble(getContext(),R.drawable.bg_no_data));
        } else {
            iv_bg.setVisibility(View.GONE);
            iv_bg.setImageDrawable(Utils.getDrawble(getContext(),R.drawable.bg_no_data));

        }
        mList.clear();
        mList.addAll(list);
        // Passes mList itself, just refilled with the new page, with true so the adapter replaces
        // its contents.
        mDataAdapter.addAll(mList, true);
        mYwjlLv.refreshComplete(10);
    }

    @Override
    public void loadAddMoreData(List<ScoreHisListBean.ResultBean> list) {
        // Appends to both mList and the adapter (false), keeping them in the same order.
        mList.addAll(list);
        mDataAdapter.addAll(list, false);
        mYwjlLv.refreshComplete(10);
    }

    @Override
    public LRecyclerView getListView() {
        return mYwjlLv;
    }

    @Override
    public void onRefresh() {
        // The token is read from the stored user on each call, so a changed login is used on the
        // next refresh.
        mPresenter.getScoreList(UserUtils.getInstance().getUser(getMContext()).getResult().getToken(), true);

    }

    @Override
    public void onLoadMore() {
        mPresenter.getScoreList(UserUtils.getInstance().getUser(getMContext()).getResult().getToken(), false);
    }

    @Override
    protected void initData() {
        super.initData();
        mList = new ArrayList<>();
        // Lays the list out as a single vertical column.
        RecycleUtils.initVerticalRecyle(mYwjlLv, getActivity());
        mDataAdapter = new ScoreHisListAdapter(getContext());
        mDataAdapter.setDataList(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mYwjlLv.setAdapter(mLRecyclerViewAdapter);
        // Load-more is turned off on the list, leaving pull-to-refresh as the only enabled loading
        // gesture.
        mYwjlLv.setLoadMoreEnabled(false);
        mYwjlLv.setPullRefreshEnabled(true);
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, getView());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStateChange(LoginStateChangedEvent event) {
        isNeesRefresh = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is cleared before reloading, so one login change causes one refresh when the
        // fragment is next shown.
        if (!hidden && isNeesRefresh) {
            isNeesRefresh = false;
            getData();
        }
    }
}
