/*
 * Shows a paged three-column grid of courses in an LRecyclerView, with pull-to-refresh and
 * load-more both served by YgkcPresenter. The presenter answers with loadRefreshData, which
 * replaces the contents and shows a no-data image when the list is empty, or with loadAddMoreData,
 * which appends. mList mirrors the adapter's contents so that a click can turn a position into a
 * course id for KCDetailFragment. A login-state event only sets a flag; the reload waits until the
 * fragment is shown again.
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
import com.melrafen.net.student.ui.IFace.YgkcIView;
import com.melrafen.net.student.ui.adapter.YgkcAdapter;
import com.melrafen.net.student.ui.presenter.YgkcPresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.Utils;

public class YgkcFragment extends BaseMvpFragment<YgkcPresenter> implements YgkcIView,
        OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.ywjl_lv)
    LRecyclerView mYwjlLv;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private YgkcAdapter mDataAdapter;

    /**
     * Kept in step with mDataAdapter: a refresh replaces both, a load-more appends the same items
     * to both.
     */
    private ArrayList<Course.ResultBean> mList = new ArrayList<>();

    /**
     * Set by loginStateChange and consumed once in onHiddenChanged.
     */
    private boolean isNeesRefresh=false;

    public static YgkcFragment getInstance() {
        YgkcFragment sf = new YgkcFragment();
        sf.setArguments(new Bundle());
        return sf;
    }

    @Override
    protected YgkcPresenter getPresenter() {
        return new YgkcPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ygkc;
    }

    @Override
    protected void initData() {
        // Both pull-to-refresh and load-more are enabled; the click listener is set on the
        // wrapping LRecyclerViewAdapter in setListener.
        RecycleUtils.initGridViewRecycleBase(mYwjlLv, getActivity(), 3);
        mDataAdapter = new YgkcAdapter(getContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mYwjlLv.setAdapter(mLRecyclerViewAdapter);
        mYwjlLv.setPullRefreshEnabled(true);
        mYwjlLv.setLoadMoreEnabled(true);
    }


    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
        // Registered here and unregistered in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        mYwjlLv.setItemViewCacheSize(20);
        mYwjlLv.setDrawingCacheEnabled(true);
        mYwjlLv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    public void setListener() {
        mYwjlLv.setOnRefreshListener(this);
        mYwjlLv.setOnLoadMoreListener(this);
        mLRecyclerViewAdapter.setOnItemClickListener(this);
    }


    @Override
    public void getData() {
        // Goes through the list's own refresh, so the request is made by onRefresh.
        mYwjlLv.refresh();
    }

    @Override
    public void onLoadMore() {
        // false asks the presenter for the next page; onRefresh passes true to start over.
        mPresenter.getData(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bd = new Bundle();
        // The position indexes mList directly, which relies on mList holding the same items as the
        // adapter.
        bd.putInt("csId", mList.get(position).getId());
        startFragment(KCDetailFragment.getInstance(bd), true);
    }


    @Override
    public void onRefresh() {
        mPresenter.getData(true);
    }

    @Override
    public LRecyclerView getListView() {
        return mYwjlLv;
    }

    @Override
    public void loadRefreshData(List<Course.ResultBean> list) {
        // Only the visibility depends on emptiness; both branches set the same no-data drawable.
        if (list.size() == 0) {
            iv_bg.setVisibility(View.VISIBLE);
            iv_bg.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.bg_no_data));
        } else {
            iv_bg.setVisibility(View.GONE);
            iv_bg.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.bg_no_data));
        }
        mList.clear();
        mList.addAll(list);
        // true is passed on a refresh and false on a load-more, where only the new page is handed
        // to the adapter.
        mDataAdapter.addAll(mList, true);
        mYwjlLv.refreshComplete(10);
    }

    @Override
    public void loadAddMoreData(List<Course.ResultBean> list) {
        mList.addAll(list);
        mDataAdapter.addAll(list, false);
        mYwjlLv.refreshComplete(10);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStateChange(LoginStateChangedEvent event) {
        // Only a flag: if the fragment is visible when the event arrives, no reload happens until
        // it is hidden and shown again.
        isNeesRefresh=true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            if (isNeesRefresh){
                isNeesRefresh=false;
                getData();
            }
        }
    }
}
