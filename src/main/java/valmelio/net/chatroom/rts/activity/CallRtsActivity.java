/*
 * A screen that calls another account over an audio plus data session and waits for the callee's
 * answer. Intent extras supply the callee account and the teacher details shown on screen. getData
 * starts the session, keeps its id, then registers calleeAckObserver under that id, and onDestroy
 * unregisters it. An accepted call with a ready tunnel moves on to RTSActivity, while a rejection
 * or failed start closes the page. The back button and the back key both open the exit dialog,
 * whose confirmation closes the session.
 */
package valmelio.net.chatroom.rts.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.rts.RTSCallback;
import com.netease.nimlib.sdk.rts.RTSManager;
import com.netease.nimlib.sdk.rts.constant.RTSEventType;
import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;
import com.netease.nimlib.sdk.rts.model.RTSCalleeAckEvent;
import com.netease.nimlib.sdk.rts.model.RTSData;
import com.netease.nimlib.sdk.rts.model.RTSNotifyOption;
import com.netease.nimlib.sdk.rts.model.RTSOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseActivity;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.util.AppToast;
import valmelio.net.chatroom.widget.CustomPop;
import valmelio.net.chatroom.widget.GraduallyTextView;

/**
 * RTS 呼叫页
 * 发起会话并等待对方回复，对方接受后进入RTS会话
 */

public class CallRtsActivity extends BaseActivity {

    private TextView backView, titleView, scoreView, answerCountView, teacherNameView;
    private ImageView mouseView;
    private CircleImageView teacherHeadView;
    private String account;
    private String teacherName;
    private String teacherHeadUrl;
    private String score;
    private String answerNum;
    Animation rotateAnimation;
    /**
     * Id returned by RTSManager.start. It is null until startSession runs and stays null if the
     * start fails. It keys both the ack observer and the close call.
     */
    private String sessionId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_callrts;
    }

    @Override
    public void initData() {
        // A missing extra comes back as null. score and answerNum then appear as the text "null",
        // because getData concatenates them with an empty string.
        account = getIntent().getStringExtra("account");
        teacherName = getIntent().getStringExtra("teacher_name");
        teacherHeadUrl = getIntent().getStringExtra("teacher_head_url");
        score = getIntent().getStringExtra("score");
        answerNum = getIntent().getStringExtra("answer_num");
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.tv_back);
        titleView = findViewById(R.id.tv_title);
        scoreView = findViewById(R.id.tv_pingfen);
        answerCountView = findViewById(R.id.tv_hdcs);
        teacherHeadView = findViewById(R.id.iv_teacher_head);
        teacherNameView = findViewById(R.id.tv_teacher_name);
        ImageView rightView = findViewById(R.id.iv_right);
        mouseView = findViewById(R.id.mouse);
        GraduallyTextView graduallyTextView = findViewById(R.id.graduallyTextView);
        backView.setOnClickListener(new BackClickListener(this));
        rightView.setVisibility(View.GONE);
        titleView.setText("呼叫对方");
        // Spins the mouse image about its own centre, one full turn every 1500 ms, repeated
        // without end at constant speed through the linear interpolator. onResume attaches it to
        // the view.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1500);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);


    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {
        // startSession must run first, because observeCalleeAck registers under the sessionId it
        // assigns. Swapping the two would register against the previous value.
        startSession();
        observeCalleeAck(true);
        Log.e("CallRtsActivity", "doBusiness: "+teacherHeadUrl );
        Glide.with(this).load(teacherHeadUrl).into(teacherHeadView);
        scoreView.setText(score + "");
        answerCountView.setText(answerNum + "");
        teacherNameView.setText(teacherName);

    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Resetting the animation and clearing it from the view stops the spin while the page is
        // paused. onResume attaches the same animation again.
        rotateAnimation.reset();
        mouseView.clearAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        mouseView.setAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        // Passing false removes the registration made in getData, using the same sessionId and
        // observer instance.
        observeCalleeAck(false);
        super.onDestroy();
    }



    // 注册呼叫回复的观察者
    private void observeCalleeAck(boolean register) {
        RTSManager.getInstance().observeCalleeAckNotification(sessionId, calleeAckObserver, register);
    }

    // 被叫方对于通话请求的回复通知
    private Observer<RTSCalleeAckEvent> calleeAckObserver = new Observer<RTSCalleeAckEvent>() {
        @Override
        public void onEvent(RTSCalleeAckEvent event) {
            // Agreement moves on only when the tunnel is ready; otherwise a toast is shown and the
            // page stays open. A rejection closes the page, and any other event type is ignored.
            if (event.getEvent() == RTSEventType.CALLEE_ACK_AGREE) {
                if (!event.isTunReady()) {
                    AppToast.show("通道开启失败!请查看LOG,");
                } else {
                    Log.e("CallRtsActivity", "onEvent: 对方已经接受");

                    // Hands over the same sessionId, then finishes so the calling page does not
                    // stay behind the session screen.
                    RTSActivity.launch(CallRtsActivity.this, account, teacherName, teacherHeadUrl, 1, sessionId);
                    finish();
                }

            } else if (event.getEvent() == RTSEventType.CALLEE_ACK_REJECT) {
                Toast.makeText(CallRtsActivity.this, R.string.callee_reject, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    };

    private void startSession() {
        // Capacity 1 is only a starting size; the list grows to hold both the audio and the data
        // tunnel.
        List<RTSTunnelType> tunTypeList = new ArrayList<>(1);
        tunTypeList.add(RTSTunnelType.AUDIO);
        tunTypeList.add(RTSTunnelType.DATA);

        String apnsContent = account + "发起一个会话";

        // 创建一些可选的会话参数。
        RTSOptions options = new RTSOptions();
        options.setRecordAudioTun(false);
        options.setRecordDataTun(true);
        // 创建一个可选的通知属性参数。
        RTSNotifyOption notifyOption = new RTSNotifyOption();
        notifyOption.apnsContent = apnsContent;
        notifyOption.extendMessage = "extra_data";

        // 发起会话
        sessionId = RTSManager.getInstance().start(account, tunTypeList, options, notifyOption, new RTSCallback<RTSData>() {
            @Override
            public void onSuccess(RTSData rtsData) {
                AppToast.show("发起成功:" + rtsData.toString());
            }

            @Override
            public void onFailed(int code) {
                // Code 11001 gets its own message with no code in it. Any other code is appended,
                // so 408 shows as "code=408".
                if (code == 11001) {
                    AppToast.show("无可送达的被叫方,e=");
                } else {
                    AppToast.show("发起会话失败,code=" + code);
                }
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                AppToast.show("发起会话异常,e=" + exception.toString());
                finish();
            }
        });
        // A null id is treated as an immediate failure: two messages are shown and the page closes
        // without waiting for any callback.
        if (sessionId == null) {
            AppToast.show("挂断请求错误，发起会话失败：");
            Toast.makeText(CallRtsActivity.this, "发起会话失败!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    private void endSession() {
        // 结束会话
        RTSManager.getInstance().close(sessionId, new RTSCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        finish();

    }

    final void showExitDialog() {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
        BasePopupView basePopupView = new CustomPop(this, "确定退出吗?", "确定", new CustomPop.OnFinishListener() {
            @Override
            public void onFinish(boolean cancel) {
                // Only a true value from the pop-up ends the session and closes the page; false
                // leaves the session running.
                if (cancel) {
                    endSession();
                }
            }
        });
        builder.asCustom(basePopupView);
        basePopupView.show();
    }
}
