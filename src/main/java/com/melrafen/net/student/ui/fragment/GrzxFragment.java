/*
 * Runs a screen that keeps a radio-group menu and a personal-info row on one side and swaps a
 * child fragment into the rl_right_grzx container for the chosen entry. Some entries start work
 * instead: a version check, a web page, QR scanning or cache clearing. When a user is logged in,
 * the presenter is asked for the sign-in state and user info, and the results come back through
 * setSign, setUserScore and setUserInfo. The token field is re-read from UserUtils before each
 * request. fm is set in initView and must be set before any fragment swap. EventBus posts for
 * login changes and sign refreshes re-trigger those requests.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrafen.net.student.IFace.Constants;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.LoginOnClassBean;
import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.QRBean;
import com.melrafen.net.student.bean.SignInfoBean;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.bean.eventbusbean.SignBus;
import com.melrafen.net.student.smartclass.ui.activity.SmartClassActivity;
import com.melrafen.net.student.ui.IFace.GRZXIView;
import com.melrafen.net.student.ui.QR.SimpleScannerActivity;
import com.melrafen.net.student.ui.activity.WebActivity;
import com.melrafen.net.student.ui.presenter.GRZXPresenter;
import com.melrafen.net.student.utils.FragmentUtils;
import com.melrafen.net.student.widget.MyRadioButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class GrzxFragment extends BaseMvpFragment<GRZXPresenter> implements
        GRZXIView, RadioGroup.OnCheckedChangeListener {
    private static GrzxFragment mCurrent;
    @BindView(R.id.rg_secend_item)
    RadioGroup mRgSecendItem;
    @BindView(R.id.tv_nice_name_text)
    TextView mTvNiceNameText;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.rl_right_grzx)
    FrameLayout mRlRight;
    @BindView(R.id.rb_wallet)
    RadioButton mRbWallet;
    @BindView(R.id.rb_change_pwd)
    RadioButton mRbChangePwd;
    @BindView(R.id.rb_my_dd)
    RadioButton mRbMyDd;
    @BindView(R.id.rb_ygkc)
    RadioButton mRbYgkc;
    @BindView(R.id.rb_course_collect)
    RadioButton mRbCourseCollect;
    @BindView(R.id.rb_clear_cache)
    RadioButton mRbClearCache;

    @BindView(R.id.rb_yhfk)
    RadioButton rb_yhfk;

    @BindView(R.id.rb_sign)
    MyRadioButton rb_sign;

    @BindView(R.id.rb_check_new)
    RadioButton mRbCheckNew;
    @BindView(R.id.rb_about_us)
    RadioButton mRbAboutUs;
    @BindView(R.id.tv_school_name_text)
    TextView mTvSchoolNameText;
    @BindView(R.id.tv_class_name_text)
    TextView mTvClassNameText;
    @BindView(R.id.rb_my_badge)
    MyRadioButton mRbMyBadge;
    @BindView(R.id.rb_per_info)
    RelativeLayout rb_per_info;
    private PersonalFragment mPersonalFragment;//个人资料
    private YgkcFragment mYgkcFragment;//已购课程
    private SckcFragment mSckcFragment;//收藏课程
    private SignFragment mSignFragment;//每日签到
    private MyBadgeFragment mMyBadgeFragment;//勋章墙
    private WalletMainFragment mWalletFragment;//我的钱包页面
    private ChangePwdFragment mChangePwdFragment;//修改密码页面
    private DDFragment mDDFragment;//我的订单页面

    private String showFragmentTag;
    private Fragment showFragment;
    private FragmentManager fm;
    private BaseFragment newFragment;
    private FragmentTransaction ft;
    private String token;

    /**
     * 删除目录下的文件
     */
    private static void deleteFilesByDirectory(File directory) {
        // Deletes depth first: the call on each item empties it if it is a directory, and then the
        // item itself is deleted. The directory passed in is emptied but kept. Null, missing or
        // non-directory input does nothing. Example: for cache/a/b.txt, the call on a deletes
        // b.txt, then a is deleted.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                deleteFilesByDirectory(item);
                item.delete();
            }
        }
    }

    /**
     * Each call builds a new instance and overwrites the static mCurrent with it.
     */
    public static GrzxFragment getInstance() {
        mCurrent = new GrzxFragment();
        return mCurrent;
    }

    @Override
    protected GRZXPresenter getPresenter() {
        return new GRZXPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_grzx;
    }

    /**
     * Only the fragment's class reaches FragmentUtils.changeFragment, together with the
     * rl_right_grzx container and a null last argument. The fm field must already be set by
     * initView.
     */
    private void replaceFragment(BaseFragment fragment) {
        FragmentUtils.changeFragment(fm, fragment.getClass(), R.id.rl_right_grzx, null);
    }

    /**
     * RadioGroup.clearCheck reports the change to its listener with id -1. In onCheckedChanged
     * that id takes the default branch, which deselects rb_per_info. Callers that want rb_per_info
     * selected must therefore set it after this call, as onViewClicked does.
     */
    public void cancalRgSelect() {
        mRgSecendItem.clearCheck();
    }

    @Override
    protected void initData() {
        super.initData();
        // The token is kept only for a logged-in user; otherwise the field keeps its previous
        // value.
        if (UserUtils.getInstance().isLogin(getMContext())) {
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        }
    }

    @Override
    public void getData() {
        // The token is re-read on every call so that a login made since initData is used for both
        // presenter requests.
        if (UserUtils.getInstance().isLogin(getMContext())) {
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            // 获取用户签到状态
            mPresenter.getUserIsSign(token);
            mPresenter.getUserInfoData(token);
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);  //动态注册EventBus
        // The views must be bound before rb_per_info is used on the next lines.
        ButterKnife.bind(this, getView());
        // The child manager keeps the swapped fragments inside this fragment's own container.
        fm = getChildFragmentManager();
        rb_per_info.setSelected(true);

        // One instance per entry is made each time the view is initialised. replaceFragment later
        // hands only their classes on.
        mPersonalFragment = PersonalFragment.getInstance();//个人资料
        mYgkcFragment = YgkcFragment.getInstance();//已购课程
        mSckcFragment = SckcFragment.getInstance();//收藏课程
        mSignFragment = SignFragment.getInstance();//每日签到
        mMyBadgeFragment = MyBadgeFragment.getInstance();//勋章墙
        mWalletFragment = WalletMainFragment.getInstance();//我的钱包
        mChangePwdFragment = ChangePwdFragment.getInstance();//修改密码页面
        mDDFragment = DDFragment.getInstance();//我的订单页面

        // Clears any leftover radio selection, marks the rb_per_info row and shows
        // mPersonalFragment first.
        cancalRgSelect();
        rb_per_info.setSelected(true); //默认显示个人资料
        replaceFragment(mPersonalFragment);

    }

    @Override
    public void setListener() {
        mRgSecendItem.setOnCheckedChangeListener(this);
        mRgSecendItem.setOnCheckedChangeListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        switch (checkId) {
            case R.id.rb_wallet: //钱包

                if (mRbWallet.isChecked()) {
                    replaceFragment(mWalletFragment);
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }

                break;

            case R.id.rb_my_badge: // 我的勋章
                if (mRbMyBadge.isChecked()) {
                    replaceFragment(mMyBadgeFragment);
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }
                break;
            case R.id.rb_sign://每日签到
                if (rb_sign.isChecked()) {
                    replaceFragment(mSignFragment);
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }
                break;
            case R.id.rb_change_pwd://修改密码
                if (mRbChangePwd.isChecked()) {
                    replaceFragment(mChangePwdFragment);
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }
                break;
            case R.id.rb_check_new://检查更新
                if (mRbCheckNew.isChecked()) {
                    mPresenter.getAppVersion();
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }
                break;
            case R.id.rb_my_dd: //我的订单
                if (mRbMyDd.isChecked()) {
                    replaceFragment(mDDFragment);
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }
                break;
            case R.id.rb_ygkc: //已购课程
                if (mRbYgkc.isChecked()) {
                    replaceFragment(mYgkcFragment);
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }

                break;
            case R.id.rb_course_collect: //收藏课程
                if (mRbCourseCollect.isChecked()) {
                    replaceFragment(mSckcFragment);
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }

                break;

            case R.id.rb_yhfk: //用户反馈
                if (rb_yhfk.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://portal.example/portal/index/tousu");
                    mStartActivity(WebActivity.class, bundle);
                } else {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
                    return;
                }

                break;
            default:
                break;
        }
        // rb_per_info is a RelativeLayout outside the RadioGroup, so its selected look is switched
        // off by hand whenever a group entry takes over.
        rb_per_info.setSelected(false);
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
    }

    @Override
    public void setUserInfo(PersonInfoBean.ResultBean resultBean) {
        // Header text comes from the stored user. resultBean itself is only passed on to
        // EventBus post.
        mTvNiceNameText.setText(UserUtils.getInstance().getUser(getMContext()).getResult().getUserNicename());
        // Concatenating with an empty string turns whatever getSchool returns into text.
        mTvSchoolNameText.setText("" + UserUtils.getInstance().getUser(getMContext()).getResult().getSchool());
        mTvSchoolNameText.setSelected(true);
        mTvClassNameText.setText(UserUtils.getInstance().getUser(getMContext()).getResult().getMyclass());
        EventBus.getDefault().post(resultBean);
    }

    @Override
    public void setUserScore(SignInfoBean.ResultBean resultBean) {
        // Example: a level of 3 is shown as "LV.3".
        tv_level.setText("LV." + resultBean.getLevel());

    }

    @Override
    public void setCheckVersionBtnClick(boolean isTrue) {
        // Lets the presenter disable rb_check_new while a version check runs and enable it again
        // afterwards.
        mRbCheckNew.setEnabled(isTrue);
    }

    @OnClick({R.id.rb_clear_cache, R.id.rb_qr, R.id.rb_login_class, R.id.rb_per_info,R.id.rb_wallet})
    public void onViewClicked(View view) {

        // rb_wallet is bound here as well, but this switch has no case for it, so its fragment
        // swap happens only in onCheckedChanged. rb_qr and rb_login_class open the same scanner
        // with different request codes, and onActivityResult tells them apart by that code.
        switch (view.getId()) {

            case R.id.rb_per_info:
                cancalRgSelect();
                rb_per_info.setSelected(true);
                // Rebuilds the instance when the field is null, so the swap never gets a null
                // fragment.
                if (mPersonalFragment == null) {
                    mPersonalFragment = PersonalFragment.getInstance();
                }
                replaceFragment(mPersonalFragment);
                break;
            case R.id.rb_qr:
                startActivityForResult(new Intent(getActivity(), SimpleScannerActivity.class), Constants.QR_RESULT_REQUEST_CODE);
                break;
            case R.id.rb_login_class:
                startActivityForResult(new Intent(getActivity(), SimpleScannerActivity.class), Constants.QR_RESULT_REQUEST_CODE_LOGIN_ON_CLASS);
                break;
            case R.id.rb_clear_cache:
                doCacheClear();
                break;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The scanner's text comes back in the "res" extra as JSON. It is parsed into a QRBean and
        // sent with the stored user's token to insertIntoClass. A null text or any exception
        // during parsing or the call shows the error toast.
        if (requestCode == Constants.QR_RESULT_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("res");
            Log.d("zhd", "onActivityResult: " + result);
            try {
                if (result != null) {
                    QRBean qrBean = GsonUtils.fromJson(result, QRBean.class);
                    mPresenter.insertIntoClass(qrBean, UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                } else {
                    ToastUtils.showLong("二维码扫描错误");
                }
            } catch (Exception e) {
                ToastUtils.showLong("二维码扫描错误");
            }
        }
        // Here the raw JSON text, not the parsed LoginOnClassBean, is passed to SmartClassActivity
        // under "content". Any exception while parsing or starting the activity shows the error
        // toast instead.
        if (requestCode == Constants.QR_RESULT_REQUEST_CODE_LOGIN_ON_CLASS) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("res");
            Log.d("zhd", "onActivityResult: " + result);
            try {
                if (result != null) {
                    LoginOnClassBean loginOnClassBean = GsonUtils.fromJson(result, LoginOnClassBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("content", result);
                    mStartActivity(SmartClassActivity.class, bundle);
                } else {
                    ToastUtils.showLong("二维码扫描错误");
                }
            } catch (Exception e) {
                ToastUtils.showLong("二维码扫描错误");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 执行清除操作
     */
    public void doCacheClear() {

        try {
            // Both cache directories are emptied but not removed. The external one is touched only
            // while external storage reports MEDIA_MOUNTED.
            deleteFilesByDirectory(getActivity().getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                deleteFilesByDirectory(getActivity().getExternalCacheDir());
            }
            // Glide clears its memory cache on the main thread and its disk cache off it. For that
            // reason, clearDiskCache runs on a new thread.
            final Glide glide = Glide.get(getActivity());
            glide.clearMemory(); //清理GLide缓存
            new Thread(new Runnable() {
                @Override
                public void run() {
                    glide.clearDiskCache();
                }
            }).start();
            // The success toast appears once the thread has started, which can be before the disk
            // cache is actually empty.
            Toast.makeText(getActivity(), "清理成功", Toast.LENGTH_SHORT).show();//清理成功
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "清理失败，请稍后重试", Toast.LENGTH_SHORT).show();//清理失败
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus.getDefault().register(this) call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the step back into view does work. It refreshes the sign-in state but not the user
        // info.
        if (hidden) {

        } else {
            if (UserUtils.getInstance().isLogin(getMContext())) {
                token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
                mPresenter.getUserIsSign(token);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStateChange(LoginStateChangedEvent event) {
        // Nothing happens on logout. getData re-reads the token itself.
        if (UserUtils.getInstance().isLogin(getMContext())) {
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserSignState(SignBus signBus) {
        // 取消签到点显示
        rb_sign.showPoint(false);
        if (UserUtils.getInstance().isLogin(getMContext())) {
            // 获取用户签到状态
           mPresenter.getUserIsSign(UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
        }
    }

    @Override
    public void setSign(boolean b) {
        // The point marks a day not yet signed: setSign(false) shows it and setSign(true) hides
        // it.
        rb_sign.showPoint(!b);
    }
}
