/*
 * Shows a grid of entries from CommitPresenter.getGridList and opens a web page for the one
 * tapped. getData, the swipe-to-refresh listener and onRefresh all request the list. setGridList
 * stops the spinner, refills mList, and either creates the adapter with a span lookup or notifies
 * it. itemClick sends logged-out users to LoginActivity; otherwise it builds a URL from the item
 * and the stored user's token. The learning-space entry needs a space id, which is read from the
 * stored user or requested through getUserSpaceId when empty.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.BaseGridItemBean;
import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.ui.IFace.CommitIView;
import com.melrafen.net.student.ui.activity.LoginActivity;
import com.melrafen.net.student.ui.activity.WebActivity;
import com.melrafen.net.student.ui.adapter.GridListAWithTitledapter;
import com.melrafen.net.student.ui.presenter.CommitPresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

public class CommitFragment extends BaseMvpFragment<CommitPresenter> implements CommitIView, OnRefreshListener, OnItemClickListener, GridListAWithTitledapter.OnItemClickListener {

    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    /**
     * Set by RecycleUtils in initData and used by setGridList to install the span lookup, so
     * initData must run before the first list arrives.
     */
    MyGridLayoutManager myGridLayoutManager;
    @BindView(R.id.srl_refresh_layout)
    SwipeRefreshLayout srl_refresh_layout;

    public static CommitFragment getInstance() {
        CommitFragment tscPrintFragment = new CommitFragment();
        Bundle bundle = new Bundle();
        tscPrintFragment.setArguments(bundle);
        return tscPrintFragment;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }


    @Override
    public void getData() {
        mPresenter.getGridList();

    }

    private GridListAWithTitledapter mCollectAdapter;
    private List<BaseGridItemBean> mList;

    @Override
    protected void initData() {
        super.initData();
        mList = new ArrayList<>();

        myGridLayoutManager = RecycleUtils.initGridViewRecycleL2(mRlList, getActivity(), 3);


    }

    @Override
    public void setGridList(List<BaseGridItemBean> data) {
        srl_refresh_layout.setRefreshing(false);
        mList.clear();
        mList.addAll(data);
        // The adapter and the span lookup are created once, on the first list; later lists only
        // call notifyDataSetChanged.
        if (mCollectAdapter == null) {
            mCollectAdapter = new GridListAWithTitledapter(getContext(), mList, this);
            mRlList.setAdapter(mCollectAdapter);
            myGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Span size depends on view type: type 0 returns 3, type 1 returns 1 and any
                    // other type returns 5. With a 3-span grid, a type 0 item fills a whole row
                    // and three type 1 items share one.
                    int itemViewType = mCollectAdapter.getItemViewType(position);
                    switch (itemViewType) {
                        //每个item占用网格数目--动态修改
                        case 0:
                            return 3;
                        case 1:
                            return 1;
                        default:
                            return 5;
                    }

                }
            });
        } else {
            mCollectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void itemClick(int position) {
        // Every tap first requires a logged-in user; otherwise LoginActivity opens and nothing
        // else happens.
        if (!UserUtils.getInstance().isLogin(getMContext())) {
            mStartActivity(LoginActivity.class);
            return;
        }
        // The row's object is cast to GridBean.ResultBean, so each clickable position must hold
        // that type.
        GridBean.ResultBean mrBean = (GridBean.ResultBean) mList.get(position).getObject();
        // Items with fromType "1" open their own url with the token appended, so url a/b becomes
        // a/b?token=T. A show_type of "1" opens WebActivity, and any other value pushes a
        // WebFragment.
        if (mrBean.getFromType().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", mrBean.getUrl() + "?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
            if ("1".equals(mrBean.getShow_type())) {
                mStartActivity(WebActivity.class, bundle);

            } else {
                startFragment(WebFragment.getInstance(bundle), true);
            }
            return;

        } else {
            // Other items are chosen by display name. The headline entry opens its url without a
            // token, the learning-space entry opens the space page, and unmatched names do
            // nothing.
            switch (mrBean.getName()) {
                case "示例头条":
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mrBean.getUrl());
                    startFragment(WebFragment.getInstance(bundle), true);
                    break;
                case "网络学习空间":
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        spaceId = UserUtils.getInstance().getUser(getMContext()).getResult().getSpace_id();
                        // An empty stored space id is requested from the presenter; otherwise the
                        // page opens at once.
                        if (TextUtils.isEmpty(spaceId)) {
                            mPresenter.getUserSpaceId();
                        } else {
                            turnToCommit(spaceId);
                        }
                    } else {
                        mStartActivity(LoginActivity.class);
                    }
                    break;
            }

        }

    }

    @Override
    public void setListener() {
        srl_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGridList();
            }
        });
    }

    private String spaceId;


    @Override
    public void setSpaceId(String spaceId) {
        // Writes the received id into the stored user object and saves it back as JSON, so later
        // taps read it without another request.
        Register user = UserUtils.getInstance().getUser(getMContext());
        user.getResult().setSpace_id(spaceId);
        UserUtils.getInstance().refreshUserInfo(getMContext(), GsonUtils.getJson(user));
    }

    @Override
    public void turnToCommit(String spaceId) {
        Bundle bundle = new Bundle();
        // The page URL carries the user's token, the space id and the user id as query parameters.
        bundle.putString("url", "http://www.campus-space.example/app/netspace/dynamic.html?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken() + "&spaceid=" + spaceId + "&userid=" + UserUtils.getInstance().getUser(getMContext()).getResult().getUser_id());
        startFragment(WebFragment.getInstance(bundle), true);
    }

    @Override
    protected CommitPresenter getPresenter() {
        return new CommitPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commit;
    }


    @Override
    public void onRefresh() {
        mPresenter.getGridList();
    }
}
