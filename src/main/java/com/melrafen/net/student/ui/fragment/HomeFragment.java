/*
 * Runs the home screen: a rotating banner above a three-column grid of app entries, each opening a
 * web page, a fragment or the login screen. The presenter fills the grid through setGridList and
 * the banner through setHeaderViewData; getData, onRefresh and the RefreshHeaderAndTimeTableBus
 * event request both, onLoadMore only the grid. The page's swipe-to-refresh posts that event, so
 * every registered subscriber reloads, and the spinner is cleared after two seconds. Between
 * initView and onDestroy the fragment also holds a receiver for app install and removal
 * broadcasts, and tapping the first banner page starts version checks for three packages.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.bean.HomeBannerListBean;
import com.melrafen.net.student.bean.MessageEvent;
import com.melrafen.net.student.bean.eventbusbean.RefreshHeaderAndTimeTableBus;
import com.melrafen.net.student.receiver.BootReceiver;
import com.melrafen.net.student.ui.IFace.HomeIView;
import com.melrafen.net.student.ui.activity.LoginActivity;
import com.melrafen.net.student.ui.activity.SelectAppsActivity;
import com.melrafen.net.student.ui.activity.TableActivity;
import com.melrafen.net.student.ui.activity.WebActivity;
import com.melrafen.net.student.ui.adapter.GridListAdapter;
import com.melrafen.net.student.ui.adapter.HeaderAdapter;
import com.melrafen.net.student.ui.adapter.HeaderAdapter2;
import com.melrafen.net.student.ui.presenter.HomePresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeIView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener, BannerViewPager.OnPageClickListener {

    @BindView(R.id.rl_list_v)
    LRecyclerView mRlListV;
    @BindView(R.id.banner_view)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.iv_add_more)
    ImageView mIvAddMore;
    @BindView(R.id.srl_refresh_layout)
    SwipeRefreshLayout srl_refresh_layout;
    /**
     * Mirrors the grid adapter's items so onItemClick can map a tapped position to its bean;
     * created in initView and refilled only by setGridList.
     */
    private List<GridBean.ResultBean> mList;
    private GridListAdapter mCollectAdapter;
    private View headerView;
    private HeaderAdapter mHeaderAdapter;
    private HeaderAdapter2 mHeaderAdapter2;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Handed to the banner in initBanner and later refilled in place by setHeaderViewData.
     */
    private List<HomeBannerListBean.ResultBean> mHeaderBeanList;
    private BootReceiver bootReceiver;


    public static HomeFragment getInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The grid and banner requests are started independently; each result comes back through its
     * own callback, in either order.
     */
    @Override
    public void getData() {
        mPresenter.getGridList();
        mPresenter.getBannerList();
    }

    /**
     * The banner loops, animates each page change over 1000 ms and auto-advances every 4000 ms,
     * with reveal width, margins and indicator sizes taken from dimension resources. It needs
     * mBannerViewPager bound, so initView calls it after ButterKnife.bind.
     */
    public void initBanner() {
        mHeaderAdapter2 = new HeaderAdapter2(getActivity());

        mBannerViewPager
                .setCanLoop(true)
                .setScrollDuration(1000)
                .setIndicatorStyle(4)
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_250))
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setIndicatorSliderColor(Utils.getColor(getContext(), R.color.gray2), Utils.getColor(getContext(), R.color.blue))
                .setIndicatorGravity(0)
                .setIndicatorMargin(0, 0, 0, 0)
                .setInterval(4000)
                .setPageStyle(4)
                .setAdapter(mHeaderAdapter2)
                .setOnPageClickListener(this)
                .create(mHeaderBeanList);
    }

    /**
     * The grid gets three columns through RecycleUtils, and GridListAdapter is wrapped in
     * LRecyclerViewAdapter, the object setListener attaches the item click listener to; the
     * adapter is built on the application context.
     */
    @Override
    protected void initData() {
        super.initData();
        mHeaderBeanList = new ArrayList<>();
        RecycleUtils.initGridViewRecycleL(mRlListV, getActivity(), 3);
        mCollectAdapter = new GridListAdapter(BaseApplication.getContextObject());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCollectAdapter);
        mRlListV.setAdapter(mLRecyclerViewAdapter);
        mRlListV.setPullRefreshEnabled(false);
    }

    @Override
    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy on the same instance.
        EventBus.getDefault().register(this);
        // Must come before initBanner, which configures the bound banner view.
        ButterKnife.bind(this, getView());
        // setGridList and onItemClick both rely on this list existing.
        mList = new ArrayList<>();
        initBanner();
        regReceiver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * bootReceiver stays null if regReceiver never ran, and then there is nothing to unregister;
     * the EventBus unregister balances the register in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bootReceiver != null) {
            getActivity().unregisterReceiver(bootReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entries with fromType "1" open their own url in WebActivity with the name as title; the rest
     * are matched by name label, and a name with no case does nothing. Most cases send a
     * logged-out user to LoginActivity, but the 在线学习, 便签 and 课程学习 cases skip that check.
     */
    @Override
    public void onItemClick(View view, int i) {
        GridBean.ResultBean bean=mList.get(i);
        if(bean.getFromType().equals("1")){

            Bundle bundle = new Bundle();
            bundle.putString("url", mList.get(i).getUrl());
            bundle.putString("title", mList.get(i).getName());
            mStartActivity(WebActivity.class, bundle);


        }else {
            switch (bean.getName()) {
                case "个人荣誉":
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        startFragment(HonorLikeFragment.getInstance(), true);
                    } else {
                        mStartActivity(LoginActivity.class);
                    }
                    break;
                case "课程表":
                    Log.d("zhd", "onItemClick: " + System.currentTimeMillis());
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        Log.d("zhd", "isLogin: " + System.currentTimeMillis());
                        mStartActivity(TableActivity.class);
                    } else {
                        mStartActivity(LoginActivity.class);
                    }
                    break;
                case "课前预习":
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        Bundle bundle = new Bundle();
                        // The token is appended with no separator: for url "a" and token "b" the
                        // page gets "ab", so the stored url must already end where the token
                        // belongs.
                        bundle.putString("url", mList.get(i).getUrl() + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                        startFragment(WebFragment.getInstance(bundle), true);
                    } else {
                        mStartActivity(LoginActivity.class);
                    }
                    break;
                case "作业系统":
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mList.get(i).getUrl() + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                        startFragment(WebFragment.getInstance(bundle), true);
                    } else {
                        mStartActivity(LoginActivity.class);
                    }
                    break;
                case "错题本":
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        startFragment(NewWqFragment.getInstance(), true);
                    } else {
                        mStartActivity(LoginActivity.class);
                    }
                    break;

                case "在线学习":
                    // Here the token goes in as a query parameter: url "a" with token "b" becomes
                    // "a?token=b", and a logged-out user gets the bare url.
                    String url = mList.get(i).getUrl();
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        url = url + "?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    mStartActivity(WebActivity.class, bundle);
                    break;
                case "便签":
                    startFragment(NewEDFragment.getInstance(), true);
                    break;
                case "课程学习":
                    String url1 = mList.get(i).getUrl();
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        url1 = url1 + "?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
                    }
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", "https://www.zxx.edu.cn/syncClassroom");
                    mStartActivity(WebActivity.class, bundle1);
                    break;

            }
        }

    }

    /**
     * Reloads the whole grid; setGridList replaces the items rather than adding a page.
     */
    @Override
    public void onLoadMore() {
        mPresenter.getGridList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        int messageId = event.id;

    }

    /**
     * Only the first banner page acts: it starts the presenter's version checks for three package
     * names, passing the activity rather than the context for the last one.
     */
    @Override
    public void onPageClick(int position) {
        if (position == 0) {
            mPresenter.checkControllerApkVersion(getContext(), "rjw.net.controllerapk");
            mPresenter.checkPatchApkVersion(getContext(), "valmelio.net.patch");
            mPresenter.checkAppstoreVersion(getActivity(), "rjw.net.appstore");

        }
    }

    /**
     * Called by LRecyclerView's refresh listener and by refreshDataEvent; re-requests both grid
     * and banner.
     */
    @Override
    public void onRefresh() {
        mPresenter.getGridList();
        mPresenter.getBannerList();
    }

    /**
     * The list's own pull is off: the page's pull (srl_refresh_layout) reloads the grid, with the
     * apps chosen in SelectAppsActivity, and the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshHeaderAndTimeTableBus event) {
        onRefresh();
    }


    /**
     * Bound to iv_add_more in HomeFragment_ViewBinding, which calls it with no view argument.
     */
    @OnClick(R.id.iv_add_more)
    public void onViewClicked() {
        mStartActivity(SelectAppsActivity.class);
    }


    /**
     * Fills mList and the adapter from the same list so positions stay aligned for onItemClick,
     * then ends the list's pending refresh or load state.
     */
    @Override
    public void setGridList(List<GridBean.ResultBean> resultBeans) {
        mList.clear();
        mList.addAll(resultBeans);
        mCollectAdapter.addAll(resultBeans, true);
        mRlListV.refreshComplete(10);
    }

    /**
     * Refreshes the banner from the same list instance it was created with in initBanner.
     */
    @Override
    public void setHeaderViewData(List<HomeBannerListBean.ResultBean> resultBeans) {
        mHeaderBeanList.clear();
        mHeaderBeanList.addAll(resultBeans);
        mBannerViewPager.refreshData(mHeaderBeanList);
    }

    /**
     * Opens the system document picker for the APK MIME type, starting at a folder under Download;
     * the result comes back under request code 3201 to onActivityResult, which only passes it to
     * the superclass.
     */
    private void openAssignFolder() {
        Uri uri =
                Uri.parse("content://com.android.externalstorage.documents/document/primary:Download%2f孺教网");
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/vnd.android.package-archive");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        startActivityForResult(intent, 3201);
    }

    /**
     * Returns silently when the path does not exist, and only prints ActivityNotFoundException
     * when no app handles GET_CONTENT for the file URI.
     */
    private void openAssignFolder(String path) {
        File file = new File(path);
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //在新任务中打开
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Package added and removed broadcasts carry a package: data URI, so the filter needs the
     * "package" scheme or it would match none of them. The receiver is registered on the activity,
     * which is why onDestroy unregisters it there.
     */
    private void regReceiver() {//动态广播注册
        bootReceiver = new BootReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");
        getActivity().registerReceiver(bootReceiver, intentFilter);
    }

    @Override
    public void setListener() {
        mLRecyclerViewAdapter.setOnItemClickListener(this);
        mRlListV.setOnRefreshListener(this);
        mRlListV.setOnLoadMoreListener(this);
        // The event is posted from a new thread, but subscribers using ThreadMode.MAIN still run
        // on the main thread; the spinner is cleared on a fixed two-second main-thread timer, not
        // when the loads finish.
        srl_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new RefreshHeaderAndTimeTableBus());
                        Observable.timer(2000L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        srl_refresh_layout.setRefreshing(false);
                                    }
                                });
                    }
                }).start();
            }
        });
        mRlListV.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


        });
    }


}
