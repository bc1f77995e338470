/*
 * Shows the like ranking as a pull-to-refresh list. initData sets up a single-column LRecyclerView
 * wrapped around a HonorRankAdapter. setListener sends refresh and load-more events to the
 * presenter with a flag that says whether to start over, and the presenter answers through
 * loadRefreshData or loadAddMoreData. Loading is lazy: getData starts it by triggering the list's
 * own refresh, which calls back onRefresh. mList holds the same items as the adapter.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.Honor;
import com.melrafen.net.student.ui.IFace.HonorRankListIView;
import com.melrafen.net.student.ui.adapter.HonorRankAdapter;
import com.melrafen.net.student.ui.presenter.HonorRankListPresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpFragment;

public class HonorRankListFragment extends BaseMvpFragment<HonorRankListPresenter> implements HonorRankListIView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.honor_recycler)
    LRecyclerView honorRecycler;
    private HonorRankAdapter mHonorAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    public static HonorRankListFragment newInstance() {
        HonorRankListFragment fragment = new HonorRankListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData() {
        // refresh() on the list fires onRefresh, so the first load takes the same path as a
        // pull-down.
        honorRecycler.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected HonorRankListPresenter getPresenter() {
        return new HonorRankListPresenter();
    }

    private ArrayList<Honor.ResultBean> mList = new ArrayList<>();

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    protected void initData() {
        try {
            // A grid with a span count of 1 lays the rows out as a single vertical column.
            MyGridLayoutManager layoutManager = new MyGridLayoutManager(BaseApplication.getContextObject(), 1, LinearLayoutManager.VERTICAL, false);
            honorRecycler.setLayoutManager(layoutManager);
            mHonorAdapter = new HonorRankAdapter(BaseApplication.getContextObject(), R.layout.honor_item_phb);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mHonorAdapter);
            honorRecycler.setAdapter(mLRecyclerViewAdapter);
            DividerDecoration divider = new DividerDecoration.Builder(getContext()).setHeight(R.dimen.dp_1).setColorResource(R.color.d_three).build();
            honorRecycler.addItemDecoration(divider);
            honorRecycler.setHasFixedSize(true);
            // With load-more turned off, scrolling to the end does not call onLoadMore, so the
            // ranking is filled by refreshes.
            honorRecycler.setLoadMoreEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        honorRecycler.setOnRefreshListener(this);
        honorRecycler.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // Passes true for a refresh and false from onLoadMore; the presenter then replies through
        // the matching load method below.
        mPresenter.getData(true);

    }

    @Override
    public void onLoadMore() {
        mPresenter.getData(false);

    }

    @Override
    public LRecyclerView getListView() {
        return honorRecycler;
    }

    @Override
    public void loadRefreshData(List<Honor.ResultBean> data) {
        // Clearing first makes mList equal the newest data after a refresh; addAll(data, true)
        // replaces the adapter's items in the same way.
        mList.clear();
        mList.addAll(data);
        mHonorAdapter.addAll(data, true);
        // Ends the refresh indicator and passes 10 as the page size for the list's paging state.
        honorRecycler.refreshComplete(10);
    }

    @Override
    public void loadAddMoreData(List<Honor.ResultBean> data) {
        // Appends without clearing, so mList and the adapter grow together page by page.
        mList.addAll(data);
        mHonorAdapter.addAll(data, false);
        honorRecycler.refreshComplete(10);

    }


}
