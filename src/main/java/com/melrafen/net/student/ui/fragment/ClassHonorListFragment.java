/*
 * Shows a paged list of HonorMx.ResultBean items in an LRecyclerView with pull-to-refresh and
 * load-more. initData sets up a single-column grid, wraps the HonorMXAdapter in an
 * LRecyclerViewAdapter and adds row dividers. setListener registers the fragment for refresh and
 * load-more. Those callbacks ask ClassHonorListPresenter for a fresh or a next page, and the
 * results come back through loadRefreshData or loadAddMoreData, which update both mList and the
 * adapter. isLazyLoad returns true to request lazy loading from the base fragment.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.HonorMx;
import com.melrafen.net.student.ui.IFace.ClassHonorListIView;
import com.melrafen.net.student.ui.adapter.HonorMXAdapter;
import com.melrafen.net.student.ui.presenter.ClassHonorListPresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpFragment;

public class ClassHonorListFragment extends BaseMvpFragment<ClassHonorListPresenter> implements ClassHonorListIView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.honor_recycler)
    LRecyclerView honorRecycler;

    public static ClassHonorListFragment newInstance() {
        ClassHonorListFragment classHonorFragment = new ClassHonorListFragment();
        Bundle bundle = new Bundle();
        classHonorFragment.setArguments(bundle);
        return classHonorFragment;
    }

    /**
     * mList tracks what has been shown: it is cleared and refilled on refresh and appended to on
     * load-more.
     */
    private ArrayList<HonorMx.ResultBean> mList = new ArrayList<>();
    private HonorMXAdapter mHonorAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;


    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }


    @Override
    public void getData() {
        // Starts the list's refresh, which reaches onRefresh through the listener set in
        // setListener, so the first page arrives by the same path as a user pull.
        honorRecycler.refresh();//设置刷新
    }

    @Override
    public LRecyclerView getListView() {
        return honorRecycler;
    }

    @Override
    protected void initData() {
        //listview 方式
        try {
            // A span count of 1 makes the grid a vertical single-column list.
            RecyclerView.LayoutManager gridLayoutManager = new MyGridLayoutManager(BaseApplication.getContextObject(), 1, GridLayoutManager.VERTICAL, false);
            honorRecycler.setLayoutManager(gridLayoutManager);
            mHonorAdapter = new HonorMXAdapter(BaseApplication.getContextObject(), R.layout.honor_item_mx, "mx");
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mHonorAdapter);
            honorRecycler.setAdapter(mLRecyclerViewAdapter);
            DividerDecoration divider = new DividerDecoration.Builder(getContext())
                    .setHeight(R.dimen.dp_1)
                    .setColorResource(R.color.d_three)
                    .build();
            honorRecycler.addItemDecoration(divider);
            honorRecycler.setHasFixedSize(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAddMoreData(List<HonorMx.ResultBean> data) {
        mList.addAll(data);
        mHonorAdapter.addAll(data, false);
        // refreshComplete(10) ends the loading indicator, passing 10 as the page size.
        honorRecycler.refreshComplete(10);

    }

    @Override
    public void loadRefreshData(List<HonorMx.ResultBean> data) {
        mList.clear();
        mList.addAll(data);
        // Passes true where loadAddMoreData passes false, matching the clearing of mList just
        // above.
        mHonorAdapter.addAll(data, true);
        honorRecycler.refreshComplete(10);
    }

    @Override
    public void onLoadMore() {
        // false asks the presenter for the next page, while onRefresh passes true for a reload.
        mPresenter.getData(false);


    }

    @Override
    public void onRefresh() {
        mPresenter.getData(true);

    }


    @Override
    public void setListener() {
        honorRecycler.setOnRefreshListener(this);
        honorRecycler.setOnLoadMoreListener(this);
    }

    @Override
    protected ClassHonorListPresenter getPresenter() {
        return new ClassHonorListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }


}
