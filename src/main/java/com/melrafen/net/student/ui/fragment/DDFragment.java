/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. Refresh calls
 * DDPresenter.getData(true) and load-more calls getData(false). The presenter answers through
 * loadRefreshData, which replaces the list and shows a no-data image when it is empty, or through
 * loadAddMoreData, which appends. The fragment stays registered with EventBus from initView until
 * onDestroy. A login-state event only sets a flag, and the list reloads the next time the fragment
 * becomes visible through onHiddenChanged.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.melrafen.net.student.bean.Orders;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.ui.IFace.DDIView;
import com.melrafen.net.student.ui.adapter.DDListAdapter;
import com.melrafen.net.student.ui.presenter.DDPresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.Utils;

/**
 * 订单列表Fragment
 */

public class DDFragment extends BaseMvpFragment<DDPresenter> implements DDIView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.ywjl_lv)
    LRecyclerView mYwjlLv;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    /**
     * Replaced with a fresh list in initData, which also hands it to the adapter through
     * setDataList.
     */
    private ArrayList<Orders.ResultBean> mList = new ArrayList<>();
    private DDListAdapter mDataAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Set by loginStateChange and consumed in onHiddenChanged.
     */
    private boolean isNeesRefresh = false; //是否需要刷新


    public static DDFragment getInstance() {
        DDFragment fragment = new DDFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData() {
        // Triggers the list's refresh, which reaches onRefresh through the listener set in
        // setListener.
        mYwjlLv.refresh();
    }

    @Override
    public LRecyclerView getListView() {
        return mYwjlLv;
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        RecycleUtils.initVerticalRecyle(mYwjlLv, getActivity());
        mDataAdapter = new DDListAdapter(getContext());
        mDataAdapter.setDataList(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);

        mYwjlLv.setAdapter(mLRecyclerViewAdapter);
        mYwjlLv.setLoadMoreEnabled(true);
        mYwjlLv.setPullRefreshEnabled(true);


    }

    @Override
    public void initView() {
        // EventBus throws if the same object registers twice, so initView must not run again
        // before onDestroy unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ButterKnife.bind(this, getView());
    }

    @Override
    public void loadAddMoreData(List<Orders.ResultBean> resultBeans) {
        mList.addAll(resultBeans);
        mDataAdapter.addAll(resultBeans, false);
        // Passes 10 as the page size to end the list's loading state.
        mYwjlLv.refreshComplete(10);
    }

    @Override
    public void loadRefreshData(List<Orders.ResultBean> resultBeans) {
        // Both branches set the same no-data drawable; only visibility depends on whether the
        // result is empty.
        if (resultBeans.size() == 0) {
            iv_bg.setVisibility(View.VISIBLE);
            iv_bg.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.bg_no_data));
        } else {
            iv_bg.setVisibility(View.GONE);
            iv_bg.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.bg_no_data));
        }
        mList.clear();
        mList.addAll(resultBeans);
        // Passing true with the refreshed list replaces what the adapter shows.
        mDataAdapter.addAll(mList, true);
        mYwjlLv.refreshComplete(10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStateChange(LoginStateChangedEvent event) {
        // Runs on the main thread and does not reload immediately, even if the fragment is
        // visible.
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
        // The flag is cleared before reloading, so any number of events gives one refresh at the
        // next show.
        if (!hidden && isNeesRefresh) {
            isNeesRefresh = false;
            getData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.d("zhd", "onItemClick: ");
    }

    @Override
    public void onLoadMore() {
        mPresenter.getData(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.getData(true);
    }

    @Override
    public void setListener() {
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mYwjlLv.setOnRefreshListener(this);
        mYwjlLv.setOnLoadMoreListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dd;
    }

    @Override
    protected DDPresenter getPresenter() {
        return new DDPresenter();
    }

}
