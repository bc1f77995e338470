/*
 * Shows one course's detail screen and drives its enrollment and payment. initView binds the
 * views, and initData reads the stored token and requests the course named by the intent's "cid".
 * Results come back through handleMessage(EventMessage), chosen by type: 0 replaces the course and
 * rebuilds the tab pager and header; 1 answers an enrollment, either reloading details or asking
 * for a pay order; 2 hands the order string to doPay. doPay runs the payment on a worker thread
 * and posts the result map to messageHandler on the main thread, which reloads the course when
 * status is "9000".
 */
package valmelio.net.chatroom.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.androidkun.xtablayout.XTabLayout;
import com.melrafen.net.student.bean.PayResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.base.BaseView;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.utils.ImageLoader;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;

import valmelio.net.chatroom.ChatRoomActivity;
import valmelio.net.chatroom.R;
import valmelio.net.chatroom.adapter.vp.KcDetailFragmentAdapter;
import valmelio.net.chatroom.bean.CourseData;
import valmelio.net.chatroom.presenter.activity.CoursePresenter2;
import valmelio.net.chatroom.util.AppToast;

/**
 * Description: 课程详情
 */

public class KcDetailActivity extends BaseMvpActivity<CoursePresenter2> implements BaseView, View.OnClickListener {

    XTabLayout tabLayout;
    ViewPager viewPager;
    TextView enrollButton;
    private TextView backView;
    private TextView teacherNameView;
    private TextView kcTitleView;
    private TextView kcTimeView;
    private TextView buyCountView;
    private TextView limitBuyView;
    private TextView salePriceView;
    private TextView enterView;
    private TextView liveStatusView;
    private CircleImageView teacherHeadView;
    private LinearLayout enrollLayout;
    private ImageView rightImageView;
    private String cid;
    /**
     * Starts as an empty instance so the first adapter and onClick have an object before any
     * result arrives; handleMessage replaces the field with a new instance rather than filling
     * this one.
     */
    private CourseData course = new CourseData();
    private String token;
    private SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kc_detail;
    }

    @Override
    public void initView() {
        // Read here because initData needs it; it is null when the intent carries no "cid" extra.
        cid = getIntent().getStringExtra("cid");

        backView = (TextView) findViewById(R.id.tv_back);
        tabLayout = (XTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        enrollButton = (TextView) findViewById(R.id.tv_baoming);
        teacherHeadView = (CircleImageView) findViewById(R.id.iv_teacher_head);
        teacherNameView = (TextView) findViewById(R.id.tv_teacher_name);
        kcTitleView = (TextView) findViewById(R.id.tv_kc_title);
        kcTimeView = (TextView) findViewById(R.id.tv_kc_time);
        buyCountView = (TextView) findViewById(R.id.tv_goumai);
        limitBuyView = (TextView) findViewById(R.id.tv_xiangou);
        salePriceView = (TextView) findViewById(R.id.tv_sale_price);
        RelativeLayout liveStatusLayout = (RelativeLayout) findViewById(R.id.rl_zb_status);
        enterView = (TextView) findViewById(R.id.tv_enter);
        enrollLayout = (LinearLayout) findViewById(R.id.ll_baoming);
        liveStatusView = (TextView) findViewById(R.id.tv_live_status);
        rightImageView = (ImageView) findViewById(R.id.iv_right);

        enrollButton.setOnClickListener(this);
        enterView.setOnClickListener(this);
        enrollLayout.setOnClickListener(this);
        rightImageView.setVisibility(View.GONE);

        // Uses the listener's KcDetailActivity constructor, whose join point is null, so a back
        // click finishes the activity directly without passing through the click aspect.
        backView.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void initData() {
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "user");
        // Defaults to "" when nothing is stored under "token"; the detail and enroll requests pass
        // whatever value is read here.
        token = sharedPreferencesHelper.getSharedPreference("token", "").toString();
        sharedPreferencesHelper.getSharedPreference("accid", "").toString();
        sharedPreferencesHelper.getSharedPreference("acctoken", "").toString();
        // Only an empty or null cid skips the request; the tabs and pager below are still built,
        // holding the empty placeholder course.
        if (!TextUtils.isEmpty(cid)) {
            mPresenter.getCourseDetail(token, cid);
        } else {
            AppToast.show("cid为空");
        }

        tabLayout.addTab(tabLayout.newTab().setText(R.string.kcjs));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.kclb));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.kcty));
        // The adapter receives the course object current at this moment, so it keeps the
        // placeholder; a loaded course only shows once handleMessage builds a new adapter.
        KcDetailFragmentAdapter kcDetailFragmentAdapter = new KcDetailFragmentAdapter(getSupportFragmentManager(), course, cid, getString(R.string.kcjs), getString(R.string.kcty), getString(R.string.kclb));
        viewPager.setAdapter(kcDetailFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 显示直播课状态
     */
    private void refreshLiveStatus() {
        // Only live status "1", "2" or "3" sets a label; any other value leaves the label as it
        // was, while the button below is relabeled in every case.
        if (course != null) {
            if ("1".equals(course.getLiveStatus())) {
                liveStatusView.setText("·未开始");
            } else if ("2".equals(course.getLiveStatus())) {
                liveStatusView.setText("·直播中");
            } else if ("3".equals(course.getLiveStatus())) {
                liveStatusView.setText("·已结束");
            }
        }
        enrollButton.setText("立即学习");
        enrollButton.setBackground(getResources().getDrawable(R.drawable.shape_kc_yigoumai));
    }

    /**
     * 支付
     *
     * @param orderInfo
     */
    private void doPay(final String orderInfo) {
        // payV2 blocks until the payment flow ends, so it runs off the UI thread; the result map
        // is sent as message code 1, the only code messageHandler acts on.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(KcDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                messageHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();//同步返回需要验证的信息
                    // "9000" reloads the course so its buy status reflects the purchase; other
                    // known codes map to fixed toasts, and any unknown code, including null, is
                    // shown after the failure text.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        mPresenter.getCourseDetail(token, cid);
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.show("支付结果确认中");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.show("交易取消");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            ToastUtils.show("网络异常");
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            ToastUtils.show("重新请求");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            ToastUtils.show("系统繁忙，请稍后再试");
                        } else {
                            ToastUtils.show("支付失败" + resultStatus);
                        }
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void handleMessage(EventMessage eventMessage) {
        switch (eventMessage.type) {
            case 0://课程详情
                // A null result is ignored, so the previous course and pager stay in place.
                CourseData courseData = (CourseData) eventMessage.data;
                if (courseData != null) {
                    course = courseData;
                    // A fresh adapter is needed because the existing one still holds the replaced
                    // course object.
                    KcDetailFragmentAdapter kcDetailFragmentAdapter = new KcDetailFragmentAdapter(getSupportFragmentManager(), course, cid, getString(R.string.kcjs), getString(R.string.kcty), getString(R.string.kclb));
                    viewPager.setAdapter(kcDetailFragmentAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    //判断是否已报名
                    if (course.getBuyStatus() == 1) {
                        refreshLiveStatus();
                    }

                    // If any call in this block throws, the stack trace is printed and the header
                    // fields after the throwing line stay unset.
                    try {
                        kcTitleView.setText(course.getTitle());
                        kcTimeView.setText("开课时间:" + course.getStartTime());
                        buyCountView.setText("已有" + course.getBuyCount() + "人购买");
                        limitBuyView.setText("限购" + course.getLimitCount());
                        salePriceView.setText("" + course.getSalePrice());
                        if (course.getTeacherName() == null) {

                        } else {
                            teacherNameView.setText(course.getTeacherName());
                        }
                        // The first character of the teacher head path is dropped before it is
                        // joined to the site base; a null path throws into the catch below.
                        ImageLoader.load(this, "http://www.course-site.example" + course.getTeacherHead().substring(1), R.drawable.head_teacher, teacherHeadView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1://报名
                // The data is an order number; "0" marks a free course, and a null value does
                // nothing.
                String out_trade_no_free = (String) eventMessage.data;
                if (out_trade_no_free != null) {
                    // 是免费课，不支付
                    if ("0".equals(out_trade_no_free)) {
                        ToastUtils.show("报名成功");
                        mPresenter.getCourseDetail(token, cid);
                    } else {
                        // 收费课，调用后台支付
                        mPresenter.createPayOrder(token, out_trade_no_free);
                    }
                }
                break;
            case 2://创建收费课订单
                String orderInfo = (String) eventMessage.data;
                if (orderInfo != null) {
                    // Only a non-null order string starts the payment thread.
                    doPay(orderInfo);
                }
                break;
        }

    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected CoursePresenter2 getPresenter() {
        return new CoursePresenter2(this);
    }

    @Override
    public void onClick(View view) {
        // buyStatus 0 sends an enroll request; buyStatus 1 acts on the live status, and the room
        // and anchor toasts appear for every status value, including ones not matched here.
        if (view.getId() == R.id.tv_baoming) {
            if (course != null) {
                if (course.getBuyStatus() == 0) {//未报名
                    mPresenter.enroll(token, cid);
                } else if (course.getBuyStatus() == 1) {//已报名
                    if ("1".equals(course.getLiveStatus())) {
                        ToastUtils.show("直播未开始");
                    } else if ("2".equals(course.getLiveStatus())) {
                        // Live status "2" opens the chat room, with the anchor id turned into a
                        // string.
                        ChatRoomActivity.start(this, course.getRoomId(), false, course.getAnchorId() + "", course.getTitle(), course.getRoomExtra());
                    } else if ("3".equals(course.getLiveStatus())) {
                        // Live status "3" opens playback, passing the course's playback URL as the
                        // "url" extra.
                        Intent intent = new Intent(this, PlaybackActivity.class);
                        intent.putExtra("url", course.getPlaybackUrl());
                        startActivity(intent);
                    }
                    AppToast.show("房间号：" + course.getRoomId());
                    AppToast.show("主播id：" + course.getAnchorId());
                }
            }
        } else if (view.getId() == R.id.tv_enter) {
            // The enter view only shows the room id and the anchor id as toasts.
            AppToast.show(course.getRoomId() + "");
            AppToast.show(course.getAnchorId() + "");
        }
    }


}
