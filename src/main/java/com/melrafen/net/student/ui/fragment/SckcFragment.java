/*
 * Shows a paged three-column grid of courses loaded by the presenter. Pull-to-refresh asks for the
 * first page and load-more asks for the next, and the presenter hands the results back through
 * loadRefreshData or loadAddMoreData. mList mirrors what the adapter shows, so a tapped position
 * can be mapped to a course whose id and name open the course player. A login-state event only
 * marks the list stale, and the reload happens the next time the fragment is shown again. initData
 * must build the adapters before setListener runs, because setListener uses mLRecyclerViewAdapter.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.Course;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.ui.IFace.SckcIView;
import com.melrafen.net.student.ui.adapter.SckcAdapter;
import com.melrafen.net.student.ui.presenter.SckcPresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.Utils;

public class SckcFragment extends BaseMvpFragment<SckcPresenter> implements SckcIView, OnRefreshListener, OnItemClickListener, OnLoadMoreListener {
    @BindView(R.id.ywjl_lv)
    LRecyclerView ywjlLv;

    /**
     * Holds the same items in the same order as the adapter; onItemClick indexes it by the clicked
     * position.
     */
    private ArrayList<Course.ResultBean> mList;
    private SckcAdapter mCollectAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Set by a login-state event and cleared when onHiddenChanged reloads the list.
     */
    private boolean isNeesRefresh = false;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    public static SckcFragment getInstance() {
        SckcFragment fragment = new SckcFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SckcPresenter getPresenter() {
        return new SckcPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sckc;

    }

    @Override
    public void getData() {
        ywjlLv.refresh();
    }

    @Override
    public void setListener() {
        ywjlLv.setOnRefreshListener(this);
        ywjlLv.setOnLoadMoreListener(this);
        mLRecyclerViewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void loadRefreshData(List<Course.ResultBean> list) {
        // An empty result shows the no-data image and any other result hides it; both branches set
        // the same drawable.
        if (list.size() == 0) {

            iv_bg.setVisibility(View.VISIBLE);
            iv_bg.setImageDrawable(Utils.getDrawble(getContext(),R.drawable.bg_no_data));
        } else {
            iv_bg.setVisibility(View.GONE);
            iv_bg.setImageDrawable(Utils.getDrawble(getContext(),R.drawable.bg_no_data));

        }

        // mList is replaced rather than appended, and the adapter is told to replace its contents
        // too (true), which keeps both in step.
        mList.clear();
        mList.addAll(list);
        mCollectAdapter.addAll(list, true);
        ywjlLv.refreshComplete(10);
    }

    @Override
    public void loadAddMoreData(List<Course.ResultBean> list) {
        // Appends the next page to mList and to the adapter (false means append), so positions
        // stay aligned for onItemClick.
        mList.addAll(list);
        mCollectAdapter.addAll(list, false);
        ywjlLv.refreshComplete(10);
    }

    @Override
    public LRecyclerView getListView() {
        return ywjlLv;
    }

    @Override
    public void onRefresh() {
        // true asks the presenter for a fresh first page; onLoadMore passes false to get the
        // following page.
        mPresenter.collectList(true);

    }

    @Override
    public void onLoadMore() {
        mPresenter.collectList(false);
    }

    @Override
    protected void initData() {
        super.initData();
        mList = new ArrayList<>();
        // Lays the list out as a grid with three columns per row.
        RecycleUtils.initGridViewRecycle(ywjlLv, getContext(), 3);
        // The adapter is built with the application context and the 'sckc' tag rather than the
        // fragment's context.
        mCollectAdapter = new SckcAdapter(BaseApplication.getContextObject(), R.layout.new_course_item, "sckc");
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCollectAdapter);
        ywjlLv.setAdapter(mLRecyclerViewAdapter);
        ywjlLv.setPullRefreshEnabled(true);
        ywjlLv.setLoadMoreEnabled(true);
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy, so login events can still arrive while the fragment
        // is hidden.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ButterKnife.bind(this, getView());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStateChange(LoginStateChangedEvent event) {
        isNeesRefresh = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible after a login change. Because the flag is
        // cleared first, each change triggers one reload.
        if (!hidden && isNeesRefresh) {
            isNeesRefresh = false;
            getData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Concatenating with '' turns the id and name into strings, so a null name is passed as
        // the text 'null'.
        bundle.putString("csid", "" + mList.get(position).getId());
        bundle.putString("title", "" + mList.get(position).getCsName());
        startFragment(CoursePlayFragment.getInstance(bundle), true);
    }
}
