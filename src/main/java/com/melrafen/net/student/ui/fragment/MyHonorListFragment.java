/*
 * Shows a paged list of honor detail rows in an LRecyclerView, with pull to refresh and load more
 * both handled by MyHonorListPresenter. Refresh calls getData(true) and load more calls
 * getData(false). The presenter answers with loadRefreshData to replace the rows or
 * loadAddMoreData to append them, and each answer ends the list's loading state with
 * refreshComplete(10). initData builds the layout manager, adapter and divider, and setListener
 * registers this fragment as both listeners.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.HonorMx;
import com.melrafen.net.student.ui.IFace.MyHonorListIView;
import com.melrafen.net.student.ui.adapter.HonorMXAdapter;
import com.melrafen.net.student.ui.presenter.MyHonorListPresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpFragment;

public class MyHonorListFragment extends BaseMvpFragment<MyHonorListPresenter> implements MyHonorListIView,
                  OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.honor_recycler)
    LRecyclerView honorRecycler;

    private HonorMXAdapter mHonorAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Mirrors the adapter's rows: replaced on refresh and extended on load more.
     */
    private ArrayList<HonorMx.ResultBean> mList = new ArrayList<>();

    public static MyHonorListFragment newInstance() {
        Bundle bundle = new Bundle();

        MyHonorListFragment fragment = new MyHonorListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // 绑定当前fragment
        ButterKnife.bind(this, getView());
    }


    @Override
    protected void initData() {
        try {

            MyGridLayoutManager layoutManager = new MyGridLayoutManager(BaseApplication.getContextObject(),1,1,false);
            //设置布局管理器
            honorRecycler.setLayoutManager(layoutManager);
            //设置adapter
            mHonorAdapter = new HonorMXAdapter(BaseApplication.getContextObject(), R.layout.honor_item_mx, "mx");
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mHonorAdapter);

            honorRecycler.setAdapter(mLRecyclerViewAdapter);
            //布局下划线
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
    public int getLayoutId() {
        return R.layout.fragment_honor;
    }

    @Override
    public void getData() {
        // Lazy loading runs this on first show. The first load goes through honorRecycler.refresh()
        // rather than a direct presenter call.
        honorRecycler.refresh();
    }

    @Override
    protected boolean isLazyLoad() {
        // Opts into BaseFragment's lazy loading, which is what calls getData.
        return true;
    }

    @Override
    protected MyHonorListPresenter getPresenter() {
        return new MyHonorListPresenter();
    }

    @Override
    public void setListener() {
        honorRecycler.setOnRefreshListener(this);
        honorRecycler.setOnLoadMoreListener(this);
    }

    @Override
    public LRecyclerView getListView() {
        return honorRecycler;
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page to append rather than a fresh first page.
        mPresenter.getData(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.getData(true);
    }

    @Override
    public void loadAddMoreData(List<HonorMx.ResultBean> listData) {
        // Example: after a refresh returns 10 rows, a load more returning 10 gives 20 in mList and
        // the adapter; a later refresh returning 10 brings it back to 10.
        mList.addAll(listData);
        mHonorAdapter.addAll(listData, false);
        // Passes the page size of ten to end the load-more state.
        honorRecycler.refreshComplete(10);
    }

    @Override
    public void loadRefreshData(List<HonorMx.ResultBean> listData) {
        mList.clear();
        mList.addAll(listData);
        mHonorAdapter.addAll(listData, true);
        honorRecycler.refreshComplete(10);
    }
}
