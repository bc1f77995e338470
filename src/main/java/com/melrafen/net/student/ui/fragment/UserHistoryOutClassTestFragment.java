/*
 * Lists a student's out-of-class self-test history and opens a chosen test's result page in a web
 * fragment. initData builds the list and reads the login token, and setListener routes refresh,
 * load-more and item taps to this fragment, as the homework history screen does. The presenter
 * delivers rows through setRefreshListData or setLoadMoreListData. Requests carry only the token
 * and a boolean flag, with no date range.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.UserOutClassTestHisBean;
import com.melrafen.net.student.ui.IFace.UserHistoryOutTestWorkIView;
import com.melrafen.net.student.ui.adapter.UserHistoryOutClassTestAdapter;
import com.melrafen.net.student.ui.presenter.UserHistoryOutClassTestPresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.user.UserUtils;

public class UserHistoryOutClassTestFragment extends BaseMvpFragment<UserHistoryOutClassTestPresenter>
        implements UserHistoryOutTestWorkIView,OnRefreshListener,OnLoadMoreListener,UserHistoryOutClassTestAdapter.OnItemClickListener{
    @BindView(R.id.rl_user_history_list)
    LRecyclerView mRlUserHistoryList;
    private String token;
    private String school_id;
    private String class_id;
    private String teacherName;
    private UserHistoryOutClassTestAdapter mUserHistoryAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Local copy of the rows handed to the adapter, in the same order.
     */
    private List<UserOutClassTestHisBean.ResultBean> mListsBeans;


    public static UserHistoryOutClassTestFragment getInstance() {
        return new UserHistoryOutClassTestFragment();
    }

    @Override
    public void getData() {
        // getData, onRefresh and onLoadMore all send this same request with true.
        mPresenter.getUserHistory(token,true);
    }

    @Override
    public LRecyclerView getListView() {
        return mRlUserHistoryList;
    }

    @Override
    protected UserHistoryOutClassTestPresenter getPresenter() {
        return new UserHistoryOutClassTestPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        mListsBeans = new ArrayList<>();
        RecycleUtils.initVerticalRecyle(mRlUserHistoryList,getContext());
        mUserHistoryAdapter = new UserHistoryOutClassTestAdapter(getContext());
        // The wrapper lets LRecyclerView add its refresh header and footer around the real
        // adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mUserHistoryAdapter);
        mRlUserHistoryList.setAdapter(mLRecyclerViewAdapter);
        mRlUserHistoryList.setLoadMoreEnabled(false);
        // This token is the only identifying value sent with history requests here.
        token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        school_id = UserUtils.getInstance().getUser(getMContext()).getResult().getSchool_id()+"";
        class_id = UserUtils.getInstance().getUser(getMContext()).getResult().getClassId()+"";
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    public void onItemClick(int pos, UserOutClassTestHisBean.ResultBean hisBean) {
      // Only the test id from the tapped record goes into the result page address.
      String url = "http://www.eduportal.example/app/selftest/index.html#/workresult?testid="+hisBean.getTest_id();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        // OutClassWebFragment reads the address from the "url" key of the bundle.
        startFragment(OutClassWebFragment.getInstance(bundle));
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Any key event closes the fragment, since keyCode is not checked.
        fragmentFinish();
    }

    @Override
    public void onLoadMore() {
        // Passes true, the same arguments as onRefresh, unlike the homework screen, which passes
        // false for load-more.
        mPresenter.getUserHistory(token,true);
    }

    @Override
    public void onRefresh() {
        mPresenter.getUserHistory(token,true);
    }

    @Override
    public void setListener() {
        mUserHistoryAdapter.setOnHistoryItemClickListener(this);
        mRlUserHistoryList.setOnRefreshListener(this);
        mRlUserHistoryList.setOnLoadMoreListener(this);
    }

    @Override
    public void setLoadMoreListData(List<UserOutClassTestHisBean.ResultBean> datalist) {
        // Appends to both lists, then ends LRecyclerView's loading state with 10 as its page size
        // argument.
        mListsBeans.addAll(datalist);
        mUserHistoryAdapter.addAll(datalist);
        mRlUserHistoryList.refreshComplete(10);
    }

    @Override
    public void setRefreshListData(List<UserOutClassTestHisBean.ResultBean> datalist) {
        // Clearing first means a refresh of 4 rows after 9 were shown leaves the local list with
        // 4; the adapter receives the rows with true as its second argument.
        mListsBeans.clear();
        mListsBeans.addAll(datalist);
        mUserHistoryAdapter.addAll(datalist,true);
        mRlUserHistoryList.refreshComplete(10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_history_test;
    }

    @Override
    protected boolean isLazyLoad() {
        // Asks the base fragment for lazy loading.
        return true;
    }
}
