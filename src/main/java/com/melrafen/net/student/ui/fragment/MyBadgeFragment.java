/*
 * Shows the logged-in user's badges in a three-column grid and opens a badge's page in WebFragment
 * when it is tapped. initView binds the views and sets up the grid, and initData creates the
 * adapter and the empty mList. getData, onRefresh and showing the fragment again each ask
 * MyBadgePresenter for the list with the stored token, but only when a user is logged in. The
 * presenter answers through setBadgeList, which keeps mList in step with the adapter so a tapped
 * position can be looked up in mList.
 */
package com.melrafen.net.student.ui.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ListBadge;
import com.melrafen.net.student.ui.IFace.MyBadgeIView;
import com.melrafen.net.student.ui.adapter.GridListAWithTitledapter;
import com.melrafen.net.student.ui.adapter.UserHonorListAdapter;
import com.melrafen.net.student.ui.presenter.MyBadgePresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.LRecyclerView.OnItemClickListener;

public class MyBadgeFragment extends BaseMvpFragment<MyBadgePresenter> implements MyBadgeIView,
                  OnRefreshListener, GridListAWithTitledapter.OnItemClickListener,
                  OnItemClickListener{

    @BindView(R.id.rl_honor_list)
    RecyclerView mRlHonorList;

    private UserHonorListAdapter mUserHonorListAdapter;
    /**
     * Mirrors the adapter's rows; onItemClick reads a badge from it by position, so it must match
     * what the grid shows.
     */
    private List<ListBadge.ResultBean> mList;

    public static MyBadgeFragment getInstance(){
        MyBadgeFragment fragment = new MyBadgeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData() {
        // The login check comes before getUser, so nothing is requested when no user is stored.
        if (UserUtils.getInstance().isLogin(getMContext())) {
            String token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            mPresenter.getBadgeList(token);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_badge;
    }

    @Override
    protected MyBadgePresenter getPresenter() {
        return new MyBadgePresenter();
    }

    /**
     * Item clicks are wired in initData instead.
     */
    @Override
    public void setListener() {

    }

    @Override
    protected void initData() {
        mUserHonorListAdapter = new UserHonorListAdapter(getContext());
        mUserHonorListAdapter.setOnItemClickListener(this);
        mRlHonorList.setAdapter(mUserHonorListAdapter);
        mList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // 绑定当前fragment
        ButterKnife.bind(this, getView());
        RecycleUtils.initGridViewRecycle(mRlHonorList, getContext(), 3);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads every time the fragment becomes visible again after being hidden; hiding it does
        // nothing.
        if (!hidden) {
            getData();
        }
    }

    /**
     * The query string is built from the stored user (userId, name, avatar, token) plus the badge
     * id as medalid. The values are URL-encoded and appended to the badge's medal_info.
     */
    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("url",
                          mList.get(position).getMedal_info()
                         +"?userId="
                         +Uri.encode(String.valueOf(UserUtils.getInstance().getUser(getMContext()).getResult().getUser_id()))
                         +"&name="
                         +Uri.encode(UserUtils.getInstance().getUser(getMContext()).getResult().getUserNicename())
                         +"&avatar="
                         +Uri.encode(UserUtils.getInstance().getUser(getMContext()).getResult().getAvatar())
                         +"&medalid="
                         +Uri.encode(String.valueOf(mList.get(position).getId()))
                         +"&token="
                         +Uri.encode(UserUtils.getInstance().getUser(getMContext()).getResult().getToken()));
        startFragment(WebFragment.getInstance(bundle), true);
    }

    @Override
    public void onRefresh() {
        if (UserUtils.getInstance().isLogin(getMContext())) {
            String token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            mPresenter.getBadgeList(token);
        }
    }

    @Override
    public void setBadgeList(List<ListBadge.ResultBean> list) {
        // Clearing first makes mList hold exactly the latest list, so a repeated answer does not
        // double its rows.
        mList.clear();
        mList.addAll(list);
        mUserHonorListAdapter.addAll(list, true);
    }

    /**
     * Left empty; taps are handled by onItemClick.
     */
    @Override
    public void itemClick(int position) {

    }
}
