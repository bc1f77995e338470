/*
 * launch puts the call's details into the intent, and initData reads back the session id, name and
 * avatar URL. getData then puts the name on screen and loads the avatar with Glide. The hang-up
 * button and the back key both go through endSession, which asks RTSManager to close the session
 * and finishes the page right away, without waiting for the close result.
 */
package valmelio.net.chatroom.rts.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.rts.RTSCallback;
import com.netease.nimlib.sdk.rts.RTSManager;

import de.hdodenhof.circleimageview.CircleImageView;

import rjw.net.baselibrary.base.BaseActivity;

import valmelio.net.chatroom.R;

/**
 * RTS session page: opened once the other side accepts the call, it shows their avatar and name;
 * hanging up or going back ends the session
 */
public class RTSActivity extends BaseActivity {

    /**
     * Read once in initData; it is the only state endSession needs, and it is null if the intent
     * carried no session_id.
     */
    private String sessionId;
    private String teacherName;
    private String teacherHeadUrl;

    /**
     * @param mode 1 for a session started by this side
     */
    public static void launch(Context context, String account, String name, String headUrl, int mode, String sessionId) {
        Intent intent = new Intent(context, RTSActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("teacher_name", name);
        intent.putExtra("teacher_head_url", headUrl);
        intent.putExtra("mode", mode);
        intent.putExtra("session_id", sessionId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rts;
    }

    @Override
    public void initData() {
        sessionId = getIntent().getStringExtra("session_id");
        teacherName = getIntent().getStringExtra("teacher_name");
        teacherHeadUrl = getIntent().getStringExtra("teacher_head_url");
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_rts_hangup).setOnClickListener(v -> endSession());
    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {
        TextView nameView = findViewById(R.id.tv_rts_name);
        nameView.setText(teacherName);
        CircleImageView headView = findViewById(R.id.iv_rts_head);
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(teacherHeadUrl).into(headView);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just leaves the page; endSession both closes the
        // session and finishes.
        endSession();
    }

    // 结束会话
    private void endSession() {
        // All three callbacks are empty, so a failed or throwing close goes unnoticed.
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
        // Runs straight after the close request rather than in onSuccess, so the page closes even
        // when closing the session fails.
        finish();
    }
}
