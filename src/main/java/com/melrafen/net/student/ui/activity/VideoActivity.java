/*
 * Plays a video from the launching intent's path extra in a VideoPlayer driven by a
 * BasisVideoController. Playback is started in onCreate and again in each onResume, paused in
 * onPause, and the player is released in onDestroy. The player follows the activity's visible
 * lifecycle.
 */
package com.melrafen.net.student.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrafen.net.student.R;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.BasisVideoController;

public class VideoActivity extends AppCompatActivity {

  @BindView(R.id.video_player)
  VideoPlayer mVideoPlayer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video);
    ButterKnife.bind(this);
    Intent intent = getIntent();
    String path = intent.getStringExtra("path");
    BasisVideoController controller = new BasisVideoController(this);
    mVideoPlayer.setController(controller);
    mVideoPlayer.setUrl(path);
    mVideoPlayer.start();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mVideoPlayer.start();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mVideoPlayer.pause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mVideoPlayer.release();
  }
}
