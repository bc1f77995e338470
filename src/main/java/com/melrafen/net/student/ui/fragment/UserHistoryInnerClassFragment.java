/*
 * Lists the current user's class sessions with refresh and load-more support. initData reads the
 * token, school id and class id from the stored user. getData, onRefresh and onLoadMore pass them
 * to the presenter, with true for a fresh load and false for the next page. The presenter answers
 * through setRefreshListData or setLoadMoreListData. Tapping a session opens
 * UserHistoryInnerClassDetailFragment with that session's id and teacher name.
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
import com.melrafen.net.student.bean.UserInnerClassHisBean;
import com.melrafen.net.student.ui.IFace.UserHistoryInnerClassIView;
import com.melrafen.net.student.ui.adapter.UserHistoryInnerClassAdapter;
import com.melrafen.net.student.ui.presenter.UserHistoryInnerClassPresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.user.UserUtils;

public class UserHistoryInnerClassFragment extends BaseMvpFragment<UserHistoryInnerClassPresenter> implements UserHistoryInnerClassIView
        , OnRefreshListener, OnLoadMoreListener, UserHistoryInnerClassAdapter.OnItemClickListener {

    @BindView(R.id.rl_user_history_list)
    LRecyclerView mRlUserHistoryList;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private UserHistoryInnerClassAdapter mUserHistoryAdapter;
    /**
     * Kept in the adapter's order, cleared on refresh and extended on load more, because
     * onItemClick reads the clicked session from it by position.
     */
    private List<UserInnerClassHisBean.ResultBean.ListsBean> mListsBeans;


    private String token, school_id, class_id;
    private String teacherName;

    public UserHistoryInnerClassFragment() {

    }

    public static UserHistoryInnerClassFragment getInstance() {
        return new UserHistoryInnerClassFragment();
    }

    @Override
    protected UserHistoryInnerClassPresenter getPresenter() {
        return new UserHistoryInnerClassPresenter();
    }

    @Override
    protected void initData() {
        super.initData();

        mListsBeans = new ArrayList<>();
        RecycleUtils.initVerticalRecyle(mRlUserHistoryList, getContext());

        mUserHistoryAdapter = new UserHistoryInnerClassAdapter(getContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mUserHistoryAdapter);
        mRlUserHistoryList.setAdapter(mLRecyclerViewAdapter);
        // The stored user is fetched three times. The token stays as returned and may be null,
        // while the "" + prefix turns both ids into strings.
        token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        school_id = "" + UserUtils.getInstance().getUser(getMContext()).getResult().getSchool_id();
        class_id = "" + UserUtils.getInstance().getUser(getMContext()).getResult().getClassId();
    }


    @Override
    public void getData() {
        // true asks for a fresh first page, the same call that onRefresh makes.
        mPresenter.getUserHistory(token, school_id, class_id, true);
    }

    @Override
    public LRecyclerView getListView() {
        return mRlUserHistoryList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_history_inner_class;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    public void setListener() {
        mUserHistoryAdapter.setOnHistoryItemClickListener(this);
        mRlUserHistoryList.setOnRefreshListener(this);
        mRlUserHistoryList.setOnLoadMoreListener(this);
    }


    @Override
    public void onRefresh() {
        mPresenter.getUserHistory(token, school_id, class_id, true);
    }

    @Override
    public void onLoadMore() {
        // false asks for the page after those already loaded, and the result arrives in
        // setLoadMoreListData.
        mPresenter.getUserHistory(token, school_id, class_id, false);
    }


    @Override
    public void setRefreshListData(List<UserInnerClassHisBean.ResultBean.ListsBean> listsBeans) {
        mListsBeans.clear();
        mListsBeans.addAll(listsBeans);
        mUserHistoryAdapter.addAll(listsBeans, true);
        mRlUserHistoryList.refreshComplete(10);
    }

    @Override
    public void setLoadMoreListData(List<UserInnerClassHisBean.ResultBean.ListsBean> listsBeans) {
        mListsBeans.addAll(listsBeans);
        mUserHistoryAdapter.addAll(listsBeans);
        mRlUserHistoryList.refreshComplete(10);
    }

    @Override
    public void onItemClick(int position, UserInnerClassHisBean.ResultBean.ListsBean listsBean) {
        UserHistoryInnerClassDetailFragment bl = UserHistoryInnerClassDetailFragment.getInstance();
        // Reads the id from mListsBeans by position rather than from the clicked bean, so the list
        // must match the adapter row order.
        String fclass_id = mListsBeans.get(position).getId() + "";
        Bundle bundle = new Bundle();
        bundle.putString("fclass_id", fclass_id);
        // The "" + prefix makes a null teacher name arrive as the text "null".
        bundle.putString("teacherName", "" + mListsBeans.get(position).getTeacher_name());
        // Arguments are set before startFragment because the detail fragment reads them in its
        // initData.
        bl.setArguments(bundle);
        startFragment(bl);
    }


    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Closes on any key, not just back.
        fragmentFinish();
    }

}
