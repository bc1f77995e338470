/*
 * Shows the activity records of a single class session, whose fclass_id and teacherName must
 * arrive in the fragment arguments. initData reads those arguments and the user token and builds
 * the list adapter. getData and pull-to-refresh both ask the presenter for data with the same
 * arguments. The presenter answers through setRefreshListData or setLoadMoreListData. No load-more
 * listener is registered here. Tapping a record opens a screen chosen by its ac_type.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.UserHisBeanDetail;
import com.melrafen.net.student.bean.ZYList;
import com.melrafen.net.student.ui.IFace.UserHistoryInnerClassDetailIView;
import com.melrafen.net.student.ui.activity.QiangdaHisActivity;
import com.melrafen.net.student.ui.activity.STCSActivity;
import com.melrafen.net.student.ui.adapter.UserHistoryInnerClassDetailAdapter;
import com.melrafen.net.student.ui.presenter.UserHistoryInnerClassDetailPresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class UserHistoryInnerClassDetailFragment extends BaseMvpFragment<UserHistoryInnerClassDetailPresenter> implements UserHistoryInnerClassDetailIView
        , OnRefreshListener, UserHistoryInnerClassDetailAdapter.OnItemClickListener {

    @BindView(R.id.rl_user_history_list)
    LRecyclerView mRlUserHistoryList;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private UserHistoryInnerClassDetailAdapter mUserHistoryAdapter;
    /**
     * Mirrors the data of the last refresh only, because setLoadMoreListData adds straight to the
     * adapter and skips this list.
     */
    private List<UserHisBeanDetail.ResultBean.ListsBean> mListsBeans;

    private String token, fclass_id;
    private String teacherName;

    public UserHistoryInnerClassDetailFragment() {
    }

    public static UserHistoryInnerClassDetailFragment getInstance() {
        return new UserHistoryInnerClassDetailFragment();
    }

    @Override
    protected UserHistoryInnerClassDetailPresenter getPresenter() {
        return new UserHistoryInnerClassDetailPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        mListsBeans = new ArrayList<>();
        RecycleUtils.initVerticalRecyle(mRlUserHistoryList, getContext());
        // getArguments returns null if no bundle was set, so this fragment must be created with
        // arguments, as UserHistoryInnerClassFragment.onItemClick does.
        fclass_id = getArguments().getString("fclass_id");
        teacherName = getArguments().getString("teacherName");

        mUserHistoryAdapter = new UserHistoryInnerClassDetailAdapter(getContext(), teacherName);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mUserHistoryAdapter);
        mRlUserHistoryList.setAdapter(mLRecyclerViewAdapter);
        // The "" + prefix turns a null token into the text "null" rather than leaving it null.
        token = "" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
    }

    @Override
    public void getData() {
        // Passes true, the same flag onRefresh uses, so the first load and a pull-to-refresh send
        // the same request.
        mPresenter.getUserHistory(token, fclass_id, true);
    }

    @Override
    public LRecyclerView getListView() {
        return mRlUserHistoryList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_history_inner_class_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    public void setListener() {
        // Relies on initData having already created mUserHistoryAdapter, or this line throws.
        mUserHistoryAdapter.setOnHistoryItemClickListener(this);
        mRlUserHistoryList.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh() {
        mPresenter.getUserHistory(token, fclass_id, true);
    }


    @Override
    public void setRefreshListData(List<UserHisBeanDetail.ResultBean.ListsBean> listsBeans) {
        mListsBeans.clear();
        mListsBeans.addAll(listsBeans);
        // Hands the adapter the retained copy, while load more passes the incoming list directly.
        mUserHistoryAdapter.addAll(mListsBeans, true);
        // Ends the refresh animation, passing 10 to LRecyclerView as the page size.
        mRlUserHistoryList.refreshComplete(10);
    }

    @Override
    public void setLoadMoreListData(List<UserHisBeanDetail.ResultBean.ListsBean> listsBeans) {
        mUserHistoryAdapter.addAll(listsBeans);
        mRlUserHistoryList.refreshComplete(10);
    }

    @Override
    public void onItemClick(int position, UserHisBeanDetail.ResultBean.ListsBean listsBean) {

        // Only ac_type 0, which opens a test record, and ac_type 1, which opens a buzzer-style
        // history, are handled. Any other value makes the tap do nothing.
        switch (listsBean.getAc_type()) {
            case 0:
                try {
                    // The content field is parsed as JSON. A parse failure, or a null bean that
                    // makes the next getters throw, is caught below and shown as a toast.
                    ZYList.ResultBean bean2 = GsonUtils.fromJson(listsBean.getContent(), ZYList.ResultBean.class);
                    Intent intent2 = new Intent(getActivity(), STCSActivity.class);
                    intent2.putExtra("title", "55");
                    // The "" + prefix turns the numeric ids into strings, so the receiving
                    // activity reads them as String extras.
                    intent2.putExtra("papersid", "" + bean2.getPapersId());
                    intent2.putExtra("finishid", "2");
                    intent2.putExtra("isfinish", "" + bean2.getIsFinish());
                    startActivity(intent2);
                } catch (Exception e) {
                    ToastUtils.showLong("本次测试没有详细记录");
                }
                break;
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("dataJson", listsBean.getContent());
                // Passes the content JSON unparsed under "dataJson", leaving the parsing to
                // QiangdaHisActivity.
                mStartActivity(QiangdaHisActivity.class, bundle);
                break;
        }

    }


    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Closes on any key, unlike UserHistoryFragment, which checks for the back key.
        fragmentFinish();
    }

}
