/*
 * Plays one video whose address comes from the "url" intent extra, in a screen with a fixed title
 * and a back text that PlaybackBackClickListener wires to finish the activity. The header's right
 * image and the player's own back controls are hidden. Back presses go to the player library
 * first, and every video is released whenever the activity pauses, not only when it finishes.
 */
package valmelio.net.chatroom.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.base.BasePresenter;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.util.JCVideoPlayer;

public class PlaybackActivity extends BaseMvpActivity {
    JCVideoPlayer videoPlayer;
    private TextView backView;
    private TextView titleView;
    private ImageView rightImageView;

    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_palyback;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        backView = findViewById(R.id.tv_back);
        titleView = findViewById(R.id.tv_title);
        rightImageView = findViewById(R.id.iv_right);
        videoPlayer = findViewById(R.id.player_list_video);
        titleView.setText("课程回放");
        rightImageView.setVisibility(View.GONE);
        backView.setOnClickListener(new PlaybackBackClickListener(this));
        videoPlayer.backButton.setVisibility(View.GONE);
        videoPlayer.tinyBackImageView.setVisibility(View.GONE);
        // With a null or empty url the player is never set up and stays blank.
        if(!TextUtils.isEmpty(url)){
            videoPlayer.setUp(url, 1, "");
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // this page sends no requests, so BaseMvpActivity gets an empty presenter
        return new BasePresenter();
    }

    @Override
    public void onBackPressed() {
        // When the player library reports that it handled the press, the activity stays open;
        // otherwise the default back handling runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
}
