/*
 * Hosts the main screen, where a bottom RadioGroup swaps tab fragments into the content container
 * through FragmentUtils. A right-hand drawer holds a second fragment stack, which fragments drive
 * through the FragmentController callbacks. The first startFragment call records a root fragment
 * and opens the drawer, and onDrawerOpened places it. Later calls push onto both mFragmentsStrack
 * and the FragmentManager back stack, and fragmentGoBack pops both until the root is reached and
 * the drawer closes. Presenter callbacks add download entries to appList, which feeds a popup
 * list. EventBus events refresh login state, the header, the sign badge and the download list.
 */
package com.melrafen.net.student.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.melrafen.net.logcollectionlibrary.UploadUtil;
import com.melrafen.net.student.IFace.Constants;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.AppSlabBean;
import com.melrafen.net.student.bean.MessageEvent;
import com.melrafen.net.student.bean.UpdateVersionBean;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.bean.eventbusbean.SignBus;
import com.melrafen.net.student.bean.eventbusbean.UserInfoRefreshBus;
import com.melrafen.net.student.smartclass.ui.activity.SmartClassActivity;
import com.melrafen.net.student.ui.IFace.MainIView;
import com.melrafen.net.student.ui.adapter.AppListAdapter;
import com.melrafen.net.student.ui.fragment.AddressListFragment;
import com.melrafen.net.student.ui.fragment.CommitFragment;
import com.melrafen.net.student.ui.fragment.GrzxFragment;
import com.melrafen.net.student.ui.fragment.HomeFragment;
import com.melrafen.net.student.ui.fragment.OnlineFragment;
import com.melrafen.net.student.ui.fragment.WorkFragment;
import com.melrafen.net.student.ui.presenter.MainPresenter;
import com.melrafen.net.student.utils.FragmentUtils;
import com.melrafen.net.student.widget.CustomPopWindow;
import com.melrafen.net.student.widget.MyRadioButton;
import com.melrafen.net.student.widget.StrongDrawerLayout;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.iview.FragmentController;
import rjw.net.baselibrary.iview.LogCollectionConstants;
import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * 主页面，底部单选切换各个页面，并管理侧拉菜单中的fragment
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainIView, RadioGroup.OnCheckedChangeListener, StrongDrawerLayout.DrawerListener, StrongDrawerLayout.OnClickWiteLisener, FragmentManager.OnBackStackChangedListener, FragmentController {
    @BindView(R.id.fl_container_content)
    FrameLayout mFlContainerContent;
    @BindView(R.id.back)
    ZQImageViewRoundOval back;
    @BindView(R.id.rb_learn)
    RadioButton mRbLearn;
    @BindView(R.id.rb_community)
    RadioButton mRbCommunity;
    @BindView(R.id.rb_Lanclass)
    RadioButton mRbLanclass;
    @BindView(R.id.rb_address_list)
    RadioButton mRbAddressList;
    @BindView(R.id.rb_home)
    RadioButton mRbHome;
    @BindView(R.id.rg_secend_item)
    RadioGroup mRgSecendItem;
    @BindView(R.id.dl_sliding_menu)
    StrongDrawerLayout mDrawerLayout;
    @BindView(R.id.fl_container_sliding_menu)
    FrameLayout mFlContainerSlidingMenu;
    @BindView(R.id.iv_round_header_main)
    ZQImageViewRoundOval mIvRoundHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    /**
     * Tab fragments are created lazily on first selection and then reused; mGrzxFragment is set
     * back to null after a login change or an OK result, so the next header click creates a new
     * one.
     */
    private HomeFragment mHomeFragment;
    private Fragment showFragment;
    private AddressListFragment mAddressListFragment;
    private CommitFragment mCommitFragment;
    private WorkFragment mWorkFragment;
    private GrzxFragment mGrzxFragment;
    private OnlineFragment mOnlineFragment;
    /**
     * fm is assigned in initView; ft is replaced by a new beginTransaction before each drawer
     * transaction, so setFragmentAnimations must only run after ft has been assigned for the
     * current transaction.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * 这个stack记录了开启侧拉时向栈中添加的页面
     */
    private Stack<BaseFragment> mFragmentsStrack;
    /**
     * When true, onDrawerOpened places the root drawer fragment with no animation and no
     * back-stack entry.
     */
    private boolean isFirstOpenSlide = true;
    /**
     * Set to false by onAnimStart and back to true by onAnimEnd; beforeSlidMenuClose ignores back
     * presses while it is false.
     */
    private boolean isAnimStop = true;
    /**
     * Root of the drawer stack, set by startFragment(fragment, true) and cleared by fragmentGoBack
     * when the drawer closes.
     */
    private BaseFragment firstSlidingMenuFragment;
    private boolean isClickUserInfo = false;
    private String showFragmentTag;
    private boolean isFirst = true;
    @BindView(R.id.rb_online)
    RadioButton rb_online;
    @BindView(R.id.tv_new_msg_text)
    TextView tv_new_msg_text;
    @BindView(R.id.downloadWindow)
    MyRadioButton downloadWindow;
    @BindView(R.id.dowaan)
    Button dowaan;
    @BindView(R.id.pro1)
    ProgressBar pro1;
    @BindView(R.id.pro2)
    ProgressBar pro2;
    @BindView(R.id.pro3)
    ProgressBar pro3;
    @BindView(R.id.rl_bbb)
    RelativeLayout rl_bbb;
    /**
     * The popup is built on the first download-button click and reused after that; schedulePop is
     * inflated by initPop.
     */
    private CustomPopWindow mListPopWindow;
    private View schedulePop;
    private AppListAdapter appListAdapter;
    /**
     * appList is shared by the download callbacks and onMessageEvent; appSlabBean wraps this same
     * list whenever it is passed to the adapter.
     */
    public List<AppSlabBean.ListBean> appList = new ArrayList<>();
    private AppSlabBean appSlabBean = new AppSlabBean();

    /**
     * Appends one entry built from the result URL and hands the whole list to the adapter again;
     * the button's visibility is left to the other callbacks. appListAdapter must already exist,
     * which initPop guarantees.
     */
    @Override
    public void downLoadControllerApk(UpdateVersionBean controllerApk) {
        AppSlabBean.ListBean controlApk = new AppSlabBean.ListBean();
        controlApk.setApp_name("平板小助手管控服务");
        controlApk.setApp_bag("package:rjw.net.controllerapk");
        controlApk.setApp_url(controllerApk.getResult().getUrl());
        appList.add(controlApk);
        appSlabBean.setList(appList);
        appListAdapter.setData(appSlabBean);
    }

    /**
     * Because an entry was just added, the size check here always passes and the download button
     * becomes visible.
     */
    @Override
    public void downLoadAppStoreApk(UpdateVersionBean appStoreApk) {
        AppSlabBean.ListBean controlApk = new AppSlabBean.ListBean();
        controlApk.setApp_name("平板小助手");
        controlApk.setApp_bag("package:rjw.net.appstore");
        controlApk.setApp_url(appStoreApk.getResult().getUrl());
        appList.add(controlApk);
        appSlabBean.setList(appList);
        appListAdapter.setData(appSlabBean);
        downloadWindow.setVisibility(appList.size() > 0 ? View.VISIBLE : View.GONE);


    }

    @Override
    public void downLoadPatchApk(UpdateVersionBean patchApk) {
        AppSlabBean.ListBean controlApk = new AppSlabBean.ListBean();
        controlApk.setApp_name("平板小助手数据服务");
        controlApk.setApp_bag("package:valmelio.net.patch");
        controlApk.setApp_url(patchApk.getResult().getUrl());
        appList.add(controlApk);
        appSlabBean.setList(appList);
        appListAdapter.setData(appSlabBean);
    }

    /**
     * Shows the download button only while at least one entry is waiting; with an empty list it is
     * hidden.
     */
    @Override
    public void lastDownTask() {
        downloadWindow.setVisibility(appList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles every ButterKnife-bound click in the screen; rb_Lanclass has no case in
     * onCheckedChanged, so its action lives here instead.
     */
    @OnClick({R.id.rl_bbb, R.id.downloadWindow,R.id.dowaan, R.id.rg_secend_item, R.id.rb_Lanclass, R.id.photoSearch, R.id.iv_round_header_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bbb:
                rl_bbb.setVisibility(View.GONE);
                break;
            case R.id.downloadWindow:
                // Built once with a 623 x 350 dp size converted through dp2px, dark background and
                // outside-touch dismissal; later clicks only show it again.
                if (mListPopWindow == null) {
                    mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                            .setView(schedulePop)
                            //显示的布局，还可以通过设置一个View
                            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                            .setBgDarkAlpha(0.8f) //控制亮度
                            .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                            .size(dp2px(623), dp2px(350))
                            .create();
                    //弹出的位置
                      mListPopWindow.showAtLocation(schedulePop, Gravity.CENTER, 0, 0);
                } else {
                    mListPopWindow.showAtLocation(schedulePop, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.iv_round_header_main:
                // When logged in, the header acts like a fifth tab: it clears the radio selection
                // and shows the personal fragment. Otherwise it opens login. Both paths then
                // reload the header data.
                isClickUserInfo = true;
                if (UserUtils.getInstance().isLogin(getMContext())) {
                    mIvRoundHeader.setSelected(true);
                    cancalRgSelect();
                    if (mGrzxFragment == null) {
                        mGrzxFragment = GrzxFragment.getInstance();
                    }
                    changeFragment(mGrzxFragment);
                } else {
                    mStartActivity(LoginActivity.class);
                }

                refreshUserInfo();

                break;
           case R.id.dowaan:
                mPresenter.Test(pro1,pro2,pro3);
                break;
            case R.id.rb_Lanclass:
                // Runs only when the click left the button checked.
                if (!mRbLanclass.isChecked()) {
                    return;
                }

                if (UserUtils.getInstance().isLogin(getMContext())) {
                    mStartActivity(SmartClassActivity.class);
                } else {
                    mStartActivity(LoginActivity.class);
                }

                break;
            case R.id.rg_secend_item:
                // Any click on the group removes the header's selected look, since a tab now owns
                // the content area.
                mIvRoundHeader.setSelected(false);
                break;
            case R.id.photoSearch:
                if (UserUtils.getInstance().isLogin(getMContext())) {
                    Bundle bundle = new Bundle();
                    // ScreenActivity receives "first" under the key "type" in its extras.
                    bundle.putString("type", "first");
                    mStartActivity(ScreenActivity.class, bundle);
                } else {
                    mStartActivity(LoginActivity.class);
                }
                break;
        }
    }


    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        super.initData();
        // The stack must exist before any drawer callback pushes onto it.
        mFragmentsStrack = new Stack<>();
        //默认点击了首页
        mRbHome.setChecked(true);
        // The upload receiver registered here is unregistered in onDestroy; the version check
        // reports back through the download callbacks.
        UploadUtil.getInstance().registerReceiver(this);
        UploadUtil.getInstance().startAmarm(this);
        mPresenter.checkControllerApkVersion(getMContext());


    }

    public void cancalRgSelect() {
        // RadioGroup.clearCheck reports -1 to onCheckedChanged, which matches no case, so the
        // content fragment is left unchanged.
        mRgSecendItem.clearCheck();
    }

    public void initPop() {
        // Inflated with no parent because it becomes the popup's content; appListAdapter is
        // created here, so this must run before any download callback arrives.
        schedulePop = LayoutInflater.from(this).inflate(R.layout.pop_list_download, null);
        initDownloadList(schedulePop);
        ImageView imageView = (ImageView) schedulePop.findViewById(R.id.back);
        // The back icon only sits inside the popup, so mListPopWindow has been built by the time
        // it can be clicked.
        imageView.setOnClickListener(view -> mListPopWindow.onDismiss());
    }

    private void initDownloadList(View schedulePop) {
        RecyclerView recyclerView = (RecyclerView) schedulePop.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        appListAdapter = new AppListAdapter(this);
        recyclerView.setAdapter(appListAdapter);
    }

    //将dp值转换为px值
    public int dp2px(int dpValue) {
        // Uses the display density; for example, dp2px(350) on a density of 2.0 returns 700.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    @Override
    public void initView() {
        // Reads the push registration ID five seconds after setup and sends it to the presenter.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                String registrationID = JPushInterface.getRegistrationID(MainActivity.this);
                mPresenter.getUpdateJIGUANGID(registrationID);
                Log.d("zhd","registrationID: "+registrationID);
            }
        }, 5000);

        // Writes a shared constant of the log collection module.
        LogCollectionConstants.App_VERSION = "3.3.2";

        // Views must be bound before any field access below, and EventBus registration enables the
        // @Subscribe methods until onDestroy unregisters them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        fm = this.getSupportFragmentManager();
        // Locked closed, so the drawer cannot be swiped open; only openDrawer in startFragment
        // opens it.
        mDrawerLayout.setDrawerLockMode(StrongDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mIvRoundHeader.setSelected(true);
        mDrawerLayout.setStatusBarBackgroundColor(Color.WHITE);
        mHomeFragment = HomeFragment.getInstance();
        changeFragment(mHomeFragment);
        mPresenter.test();
        // Identifies the logged-in user to the SensorsData analytics SDK by user id.
        if (UserUtils.getInstance().isLogin(this)) {
            SensorsDataAPI.sharedInstance().login(String.valueOf(UserUtils.getInstance().getUser(this).getResult().getUser_id()));
        }
        initPop();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeFragmentEvent(LoginStateChangedEvent event) {
        mRbHome.setChecked(true);
        changeFragment(HomeFragment.getInstance(), true);
        refreshUserInfo();
        if (UserUtils.getInstance().isLogin(getMContext())) {
            mPresenter.getUserIsSign(UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
        } else {
            tv_new_msg_text.setVisibility(View.GONE);
        }

    }


    /**
     * 刷新用户数据
     */
    private void refreshUserInfo() {
        // Any exception while reading the stored user is swallowed, which leaves the header as it
        // was.
        try {
            if (UserUtils.getInstance().isLogin(getMContext())) {
                GlideLoadUtils.getInstance().glideLoad(this, UserUtils.getInstance().getUser(getMContext()).getResult().getAvatar(), mIvRoundHeader, R.mipmap.photo);
                mTvName.setText(UserUtils.getInstance().getUser(getMContext()).getResult().getUserNicename());
                mTvClassName.setText(UserUtils.getInstance().getUser(getMContext()).getResult().getMyclass());
            } else {
                GlideLoadUtils.getInstance().glideLoad(this, R.mipmap.photo, mIvRoundHeader);
                mTvName.setText("");
                mTvClassName.setText("");
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void setListener() {
        // The animation and controller hooks are static setters on BaseFragment, so fragments
        // reach this activity through them.
        mRgSecendItem.setOnCheckedChangeListener(this);
        mDrawerLayout.addDrawerListener(this);
        mDrawerLayout.setOnClickWiteLisener(this);
        fm.addOnBackStackChangedListener(this);
        BaseFragment.setOnFragmentAnimListener(this);
        BaseFragment.setFragmentController(this);
    }

    @Override
    public void onAnimStart() {
        super.onAnimStart();
        isAnimStop = false;
    }

    @Override
    public void onAnimEnd() {
        super.onAnimEnd();
        isAnimStop = true;
    }

    /***
     * 侧拉菜单关闭前，把返回键事件交给当前fragment处理
     */
    public void beforeSlidMenuClose() {
        // Back is forwarded to the current drawer fragment with a null event, and only once no
        // fragment animation is running.
        if (!isAnimStop) {
            return;
        }

        if (this.getCurrentFragment() != null) this.getCurrentFragment().onKeyDown(KeyEvent.KEYCODE_BACK, null);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case acts only if its button is really checked, then creates that tab's fragment on
        // first use and shows it.
        switch (checkedId) {
            case R.id.rb_learn:
                if (!mRbLearn.isChecked()) {
                    break;
                }
                if (mWorkFragment == null) {
                    mWorkFragment = WorkFragment.getInstance();
                }
                changeFragment(mWorkFragment);
                break;
            case R.id.rb_community:
                if (!mRbCommunity.isChecked()) {
                    break;
                }
                if (mCommitFragment == null) {
                    mCommitFragment = CommitFragment.getInstance();
                }
                changeFragment(mCommitFragment);
                break;
            case R.id.rb_address_list:
                if (!mRbAddressList.isChecked()) {
                    break;
                }
                if (mAddressListFragment == null) {
                    mAddressListFragment = AddressListFragment.getInstance();
                }
                changeFragment(mAddressListFragment);

                break;
            case R.id.rb_home:
                if (!mRbHome.isChecked()) {
                    break;
                }
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.getInstance();
                }

                changeFragment(mHomeFragment);
                break;
            case R.id.rb_online:
                if (!rb_online.isChecked()) {
                    break;
                }
                if (mOnlineFragment == null) {
                    mOnlineFragment = OnlineFragment.getInstance();
                }
                changeFragment(mOnlineFragment);
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 400 with RESULT_OK returns to home and drops the personal fragment. Any
        // other result goes to the current drawer fragment, or to the base class when none is
        // current.
        if (resultCode == Activity.RESULT_OK && requestCode == 400) {
            if (mHomeFragment == null) {
                mHomeFragment = HomeFragment.getInstance();
            }
            changeFragment(mHomeFragment);
            mGrzxFragment = null;
        } else {
            if (this.getCurrentFragment() != null)
                this.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
            else super.onActivityResult(requestCode, resultCode, data);

        }

    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Requires firstSlidingMenuFragment to be set; the locked drawer only opens through
        // startFragment(fragment, true), which sets it.
        String name = firstSlidingMenuFragment.getClass().getName();
        ft = fm.beginTransaction();
        // On a later opening the root gets the slide animation and a back-stack entry.
        if (!isFirstOpenSlide) {
            setFragmentAnimations();
            ft.addToBackStack(null);
        }

        // The class name is used as the tag; the fragment is pushed and made current so that key
        // and result forwarding reach it.
        ft.replace(R.id.fl_container_sliding_menu, firstSlidingMenuFragment, name);
        mFragmentsStrack.push(firstSlidingMenuFragment);
        setCurrentFragment(firstSlidingMenuFragment);
        ft.commit();
    }

    public void setFragmentAnimations() {
        // The arguments are enter, exit, pop-enter and pop-exit animations, so back navigation
        // slides the opposite way.
        ft.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_left_out, R.anim.fragment_left_in, R.anim.fragment_right_out);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Calls the base class's hideBottomUIMenu each time the drawer finishes closing.
        hideBottomUIMenu();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }


    @Override
    public void onBackStackChanged() {

    }


    public void changeFragment(BaseFragment fragment) {
        this.changeFragment(fragment, false);
    }

    /**
     * Only the fragment's class reaches FragmentUtils, which decides which instance fills the
     * content container; with refreshUser it first reloads the header and drops the personal
     * fragment.
     */
    public void changeFragment(BaseFragment fragment, boolean refreshUser) {
        if (refreshUser) {
            refreshUserInfo();
            mGrzxFragment = null;
        }
        FragmentUtils.changeFragment(fm, fragment.getClass(), R.id.fl_container_content, null);
    }

    @Override
    public void startFragment(BaseFragment fragment) {

    }

    /**
     * 实现FragmentController的方法，供fragment在侧拉菜单中打开页面
     */
    @Override
    public void startFragment(BaseFragment fragment, boolean isFirstOpenSlide) {
        // The first call only opens the drawer and records the root; the root is placed by
        // onDrawerOpened once the drawer is fully open.
        if (isFirstOpenSlide) {
            mDrawerLayout.openDrawer(Gravity.END);
            this.isFirstOpenSlide = isFirstOpenSlide;
            firstSlidingMenuFragment = fragment;
        } else {
            // Later calls push the fragment onto both stacks with animation, so each one can be
            // undone by fragmentGoBack.
            ft = fm.beginTransaction();
            setFragmentAnimations();
            ft.addToBackStack(null);
            mFragmentsStrack.push(fragment);
            setCurrentFragment(mFragmentsStrack.peek());
            ft.replace(R.id.fl_container_sliding_menu, fragment, fragment.getClass().getName());
            ft.commit();
        }
    }

    @Override
    public void finishFragment(Fragment fragment) {
    }

    /**
     * 实现FragmentController的方法，供fragment调用侧拉菜单中的退栈
     */
    @Override
    public void finishFragment() {
        // Any exception during back navigation is swallowed, so a fragment may call this when no
        // drawer fragment is current.
        try {
            fragmentGoBack();

        } catch (Exception e) {
        }

    }

    /**
     * 侧拉菜单中的fragment退栈，退到第一个页面时关闭侧拉菜单
     */
    public void fragmentGoBack() {
        // Trace with root A and stack [A, B], B current: the else branch pops B, makes A current
        // and pops the back stack. A second call finds A current, removes it, clears the root and
        // closes the drawer. The check compares class names, so any instance of the root's class
        // closes the drawer.
        if (firstSlidingMenuFragment.getClass().getName().equals(getCurrentFragment().getClass().getName())) {
            ft = fm.beginTransaction();
            if (!mFragmentsStrack.isEmpty()) {
                mFragmentsStrack.pop();
            }
            ft.remove(firstSlidingMenuFragment);
            ft.commit();
            firstSlidingMenuFragment = null;
            setCurrentFragment(null);
            mDrawerLayout.closeDrawer(Gravity.END);
        } else {
            mFragmentsStrack.pop();
            setCurrentFragment(mFragmentsStrack.peek());
            if (fm.getBackStackEntryCount() != 0) {
                fm.popBackStack();
            }

        }
    }

    /**
     * -1 marks that no earlier back press has been recorded.
     */
    private long lastTime = -1;

    @Override
    public void getData() {
        // Checks the app version, asks for the sign state when logged in and reloads the header.
        mPresenter.getAppVersion();
        if (UserUtils.getInstance().isLogin(getMContext())) {
            mPresenter.getUserIsSign(UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
        }
        refreshUserInfo();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a drawer fragment is current, the base class handles the key; the double-press exit
        // only applies to the bare main screen.
        if (this.getCurrentFragment() != null) {
            return super.onKeyDown(keyCode, event);
        } else
            if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // An open drawer is closed first, and lastTime is left untouched.
            if (mDrawerLayout != null && mDrawerLayout.isDrawerVisible(Gravity.END)) {
                mDrawerLayout.closeDrawers();
                return true;
            }
            // Example: a press at 10000 ms records the time and shows the hint. A press at 11500
            // ms (1500 ms later, under 2000) finishes every activity. A press at 12500 ms instead
            // would show the hint again and reset the timer.
            if (lastTime == -1 || now - lastTime >= 2000) {
                lastTime = now;
                ToastUtils.setMsgColor(Color.parseColor("#000000"));
                ToastUtils.showLong("再次按返回键退出");
                return true;
            } else {
                BaseApplication.getInstance().finishAll();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sign state is queried again on each resume, guarded against a null presenter, so the
        // badge follows changes made on other screens.
        if (UserUtils.getInstance().isLogin(getMContext())) {
            if (mPresenter != null) {
                mPresenter.getUserIsSign(UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
            }
        }

        refreshUserInfo();

    }

    /**
     * 这个方法是为了控制下载apk的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // For a type 1 install or uninstall event, removes each entry whose package string equals
        // the message and republishes the list. When the list empties, the popup is dismissed and
        // the download button hidden.
        if (messageEvent.id == Constants.EVENT_ID_INSTALL_OR_UNINSTALL) {
            if (messageEvent.type == 1) {
                for (int i = 0; i < appList.size(); i++) {
                    if (appList.get(i).getApp_bag().equals(messageEvent.message)) {
                        appList.remove(i);
                        appSlabBean.setList(appList);
                        appListAdapter.setData(appSlabBean);
                        if (appList.size() <= 0) {
                            if (mListPopWindow != null) {
                                mListPopWindow.onDismiss();
                            }
                            downloadWindow.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters the EventBus and upload receiver registrations made in initView and
        // initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UploadUtil.getInstance().unRegisterReceiver(this);
    }


    @Override
    public void setSign(boolean isSign) {
        // The badge is visible only while the user has not signed.
        if (isSign) {
            tv_new_msg_text.setVisibility(View.GONE);
        } else {
            tv_new_msg_text.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserHeadPhoto(UserInfoRefreshBus infoRefresh) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserSignState(SignBus singBus) {
        // A SignBus event hides the badge without checking the sign state.
        tv_new_msg_text.setVisibility(View.GONE);
    }


    /**
     * Gives callers the layout that a click on it hides.
     */
    public RelativeLayout getView() {
        return rl_bbb;
    }


    @Nullable
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Only delegates to the base class, so no extra state is kept across configuration
        // changes.
        return super.onRetainCustomNonConfigurationInstance();

    }
}
