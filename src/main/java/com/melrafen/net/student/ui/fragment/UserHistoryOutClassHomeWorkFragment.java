/*
 * Shows a student's out-of-class homework history in a pull-to-refresh list and opens a tapped
 * entry in a web page fragment. initData prepares the list, its wrapping adapter and the login
 * token, and setListener routes refresh, load-more and item taps back to this fragment. Each
 * refresh or load-more asks the presenter for history up to the date captured at setup. The
 * presenter answers through setRefreshListData or setLoadMoreListData, which keep mListsBeans in
 * step with the adapter.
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
import com.melrafen.net.student.bean.UserOutClassHomeWorkHisBean;
import com.melrafen.net.student.ui.IFace.UserHistoryOutClassHomeWorkIView;
import com.melrafen.net.student.ui.adapter.UserHistoryOutClassHomeWorkAdapter;
import com.melrafen.net.student.ui.presenter.UserHistoryOutClassHomeWorkPresenter;
import com.melrafen.net.student.utils.DateTimeUtil;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.user.UserUtils;

public class UserHistoryOutClassHomeWorkFragment extends BaseMvpFragment<UserHistoryOutClassHomeWorkPresenter>
        implements UserHistoryOutClassHomeWorkIView,OnRefreshListener,OnLoadMoreListener,UserHistoryOutClassHomeWorkAdapter.OnItemClickListener{
    @BindView(R.id.rl_user_history_list)
    LRecyclerView mRlUserHistoryList;
    private String token;
    private String school_id;
    private String class_id;
    private String teacherName;
    private UserHistoryOutClassHomeWorkAdapter mUserHistoryAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Local copy of every row handed to the adapter, in the same order.
     */
    private List<UserOutClassHomeWorkHisBean.ResultBean> mListsBeans;
    /**
     * End date for every history request, set once in initData to the current date, so a fragment
     * left open keeps asking for history up to the day it was set up.
     */
    private String time;

    public static UserHistoryOutClassHomeWorkFragment getInstance() {
        return new UserHistoryOutClassHomeWorkFragment();
    }

    @Override
    public void getData() {
        // Same request as onRefresh; onLoadMore differs only by passing false as the last
        // argument.
        mPresenter.getUserHistory(token,"2019-01-01",time,"2",true);
    }

    @Override
    public LRecyclerView getListView() {
        return mRlUserHistoryList;
    }

    @Override
    protected UserHistoryOutClassHomeWorkPresenter getPresenter() {
        return new UserHistoryOutClassHomeWorkPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        time = DateTimeUtil.getInstance().getCurrentDateByFreeStyle();
        mListsBeans = new ArrayList<>();
        RecycleUtils.initVerticalRecyle(mRlUserHistoryList,getContext());
        mUserHistoryAdapter = new UserHistoryOutClassHomeWorkAdapter(getContext());
        // LRecyclerViewAdapter wraps the real adapter so LRecyclerView can add its refresh header
        // and footer, while row data still goes through mUserHistoryAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mUserHistoryAdapter);
        mRlUserHistoryList.setAdapter(mLRecyclerViewAdapter);
        mRlUserHistoryList.setLoadMoreEnabled(false);
        // The token read here goes with every history request from this fragment; each of these
        // three lines fetches the stored user again.
        token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        school_id = UserUtils.getInstance().getUser(getMContext()).getResult().getSchool_id()+"";
        class_id = UserUtils.getInstance().getUser(getMContext()).getResult().getClassId()+"";
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    public void onItemClick(int pos, UserOutClassHomeWorkHisBean.ResultBean hisBean) {
        // The tapped record's exam id, title, paper id, storage, notes and state are concatenated
        // into the page address as query values, exactly as the record holds them.
        String url = "http://www.eduportal.example/app/zuoye/student/index.html#/answer?examid="+hisBean.getExam_id()+"&title="+hisBean.getTitle()+"&paperid="+hisBean.getPaper_id()+"&workstor="+hisBean.getStorage()+"&notes="+hisBean.getNotes()+"&ste="+hisBean.getState();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        // The address travels in a Bundle under the key "url" for OutClassWebFragment to load.
        startFragment(OutClassWebFragment.getInstance(bundle));
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is not checked, so any key event delivered here closes the fragment.
        fragmentFinish();
    }

    @Override
    public void onLoadMore() {
        mPresenter.getUserHistory(token,"2019-01-01",time,"2",false);
    }

    @Override
    public void onRefresh() {
        mPresenter.getUserHistory(token,"2019-01-01",time,"2",true);
    }

    @Override
    public void setListener() {
        mUserHistoryAdapter.setOnHistoryItemClickListener(this);
        mRlUserHistoryList.setOnRefreshListener(this);
        mRlUserHistoryList.setOnLoadMoreListener(this);
    }

    @Override
    public void setLoadMoreListData(List<UserOutClassHomeWorkHisBean.ResultBean> datalist) {
        // Appends the page to both the local list and the adapter; refreshComplete then ends the
        // list's loading state, passing 10 as LRecyclerView's page size argument.
        mListsBeans.addAll(datalist);
        mUserHistoryAdapter.addAll(datalist);
        mRlUserHistoryList.refreshComplete(10);
    }

    @Override
    public void setRefreshListData(List<UserOutClassHomeWorkHisBean.ResultBean> datalist) {
        // The local list is cleared before refilling, so a refresh returning 5 rows after 12 were
        // shown leaves it with 5; the adapter gets the same rows with true as its second argument.
        mListsBeans.clear();
        mListsBeans.addAll(datalist);
        mUserHistoryAdapter.addAll(datalist,true);
        mRlUserHistoryList.refreshComplete(10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_history_out_class;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
