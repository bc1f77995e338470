/*
 * Shows a three-column grid of feature tiles with full-width title rows, loaded through
 * WorkPresenter and reloaded on pull-to-refresh, and routes a tapped tile to another app, a web
 * page, a fragment or an activity. Data goes from the presenter into setGridList, which refills
 * mList in place so that the adapter, created on the first delivery, keeps reading the same list.
 * itemClick reads the tile's payload from mList, reports its name to the presenter, then picks a
 * target by the payload's from-type and name. A logged-out user is sent to LoginActivity and
 * nothing else happens.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.BaseGridItemBean;
import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.ui.IFace.WorkIView;
import com.melrafen.net.student.ui.activity.LoginActivity;
import com.melrafen.net.student.ui.activity.ScreenActivity;
import com.melrafen.net.student.ui.activity.ShowFileListActivity;
import com.melrafen.net.student.ui.activity.TableActivity;
import com.melrafen.net.student.ui.activity.WebActivity;
import com.melrafen.net.student.ui.adapter.GridListAWithTitledapter;
import com.melrafen.net.student.ui.presenter.WorkPresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.ApkUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * Describe:功课列表GridView
 */
public class WorkFragment extends BaseMvpFragment<WorkPresenter> implements WorkIView, OnRefreshListener,
        GridListAWithTitledapter.OnItemClickListener {

    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.srl_refresh_layout)
    SwipeRefreshLayout srl_refresh_layout;

    /**
     * Created on the first setGridList call and only notified after that; it holds mList itself,
     * so mList must not be reassigned after initData.
     */
    private GridListAWithTitledapter mCollectAdapter;
    //列表数据
    private List<BaseGridItemBean> mList;

    /**
     * Obtained from RecycleUtils in initData with 3 columns; setGridList installs the span lookup
     * on it.
     */
    private MyGridLayoutManager myGridLayoutManager;

    /**
     * Factory that attaches an empty arguments Bundle.
     */
    public static WorkFragment getInstance() {
        WorkFragment sf = new WorkFragment();
        sf.setArguments(new Bundle());
        return sf;
    }

    @Override
    protected WorkPresenter getPresenter() {
        return new WorkPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }


    @Override
    protected void initData() {
        super.initData();
        //列表数据list
        mList = new ArrayList<>();
        // The 3 columns here must match the span of 3 returned for title rows in setGridList, so
        // that a title fills exactly one row.
        myGridLayoutManager = RecycleUtils.initGridViewRecycleL2(mRlList, getActivity(), 3);
    }

    @Override
    public void initView() {
        // Fills mRlList and srl_refresh_layout through WorkFragment_ViewBinding; any use of them
        // before this call finds null.
        ButterKnife.bind(this, getView());
    }

    @Override
    public void setListener() {
        // The swipe gesture, getData and onRefresh all make the same presenter request;
        // setGridList stops the spinner when the answer arrives.
        srl_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGridList();
            }
        });
    }

    @Override
    public void getData() {
        mPresenter.getGridList();
    }

    @Override
    public void onRefresh() {
        mPresenter.getGridList();
    }

    @Override
    public void setGridList(List<BaseGridItemBean> list) {
        // The spinner is cleared before the list is touched, so it stops even when an empty list
        // arrives.
        srl_refresh_layout.setRefreshing(false);
        // Cleared and refilled rather than replaced, because the adapter keeps this same list
        // object.
        mList.clear();
        mList.addAll(list);
        if (mCollectAdapter == null) {
            mCollectAdapter = new GridListAWithTitledapter(getContext(), mList, this);
            mRlList.setAdapter(mCollectAdapter);
            // Set only once, together with the adapter. Example with 3 columns: a title (type 0)
            // followed by four tiles (type 1) lays out as one full-width row, a row of three tiles
            // and a row holding the fourth.
            myGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = mCollectAdapter.getItemViewType(position);
                    switch (type) {
                        case 0:
                            //标题栏整行
                            return 3;
                        case 1:
                            //正常格子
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
    public void itemClick(int position) {
        // A tap while logged out opens LoginActivity and returns before the payload is read.
        if (!UserUtils.getInstance().isLogin(getMContext())) {
            mStartActivity(LoginActivity.class);
            return;
        }
        // Each list entry carries a GridBean.ResultBean as its object; the cast assumes every
        // entry delivered by the presenter does.
        GridBean.ResultBean item = (GridBean.ResultBean) mList.get(position).getObject();
        // The name is reported before any navigation, so it is sent even when a branch below opens
        // another app and returns.
        mPresenter.sendData(item.getName());
        // From-type "1" selects the remote-page branch; equals is called on the value, so a null
        // from-type throws here.
        if (item.getFromType().equals("1")) {
            // These two named tiles open a separately installed app when that package is present;
            // otherwise they fall through and open the URL like any other remote tile.
            if ("学生自测".equals(item.getName()) && ApkUtils.isAppInstalled(getContext(), "com.melrafen.net.selftest")) {
                ApkUtils.openApp(getContext(), "com.melrafen.net.selftest");
                return;
            }
            if ("课后作业".equals(item.getName()) && ApkUtils.isAppInstalled(getContext(), "com.melrafen.net.studentwork")) {
                ApkUtils.openApp(getContext(), "com.melrafen.net.studentwork");
                return;
            }
            //网络原型页面
            Bundle bundle = new Bundle();
            // The stored user's token is added as a query parameter: a URL p becomes p?token=T.
            String url = item.getUrl() + "?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            bundle.putString("url", url);
            // Show type "1" starts WebActivity; any other value, including null, pushes
            // WebFragment inside the current host.
            if ("1".equals(item.getShow_type())) {
                mStartActivity(WebActivity.class, bundle);
            } else {
                startFragment(WebFragment.getInstance(bundle), true);
            }

        } else {
            //固有页面
            switch (item.getName()) {
                // Built-in pages are matched by exact name; a name not listed falls to default,
                // which opens the URL with the token query in WebActivity.
                case "个人荣誉":
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        startFragment(HonorLikeFragment.getInstance(), true);
                    } else {
                        mStartActivity(LoginActivity.class);
                    }
                    break;
                case "错题本":
                    startFragment(NewWqFragment.getInstance(), true);
                    break;
                case "便签":
                    startFragment(NewEDFragment.getInstance(), true);
                    break;
                case "课程表":
                    mStartActivity(TableActivity.class);
                    break;
                case "我的文件":
                    mStartActivity(ShowFileListActivity.class);
                    break;
                case "在线学习":
                    String url = item.getUrl() + "?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    mStartActivity(WebActivity.class, bundle);
                    break;
                case "拍照搜题":
                    mStartActivity(ScreenActivity.class);
                    break;
                case "学习轨迹":
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        startFragment(new UserHistoryFragment(), true);
                    } else {
                        mStartActivity(LoginActivity.class);
                    }
                    break;
                // These three cases append the token straight onto the URL, with no "?token=" key,
                // and push WebFragment instead of starting WebActivity.
                case "课前预习": {
                    Bundle bundlehqfx = new Bundle();
                    bundlehqfx.putString("url", item.getUrl() + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                    startFragment(WebFragment.getInstance(bundlehqfx), true);
                }
                    break;
                case "课后复习": {
                    Bundle bundlehqfx = new Bundle();
                    bundlehqfx.putString("url", item.getUrl() + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                    startFragment(WebFragment.getInstance(bundlehqfx), true);
                }
                    break;
                case "课后作业": {
                    Bundle bundlehqfx = new Bundle();
                    bundlehqfx.putString("url", item.getUrl() + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                    startFragment(WebFragment.getInstance(bundlehqfx), true);
                }
                    break;
                default:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", item.getUrl() + "?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                    mStartActivity(WebActivity.class, bundle1);
                    break;
            }
        }
    }


}
