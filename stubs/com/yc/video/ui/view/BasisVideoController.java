/*
 * Stand-in for the unserved yc video player (com.yc.video), written for this build on the
 * framework's views: the controls laid over a VideoPlayer (a play/pause button; a tap on the
 * picture shows or hides it).
 */
package com.yc.video.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.yc.video.player.VideoPlayer;

public class BasisVideoController extends FrameLayout {

    private final ImageButton playButton;
    private VideoPlayer player;

    public BasisVideoController(Context context) {
        super(context);
        playButton = new ImageButton(context);
        playButton.setBackgroundColor(0x00000000);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        setOnClickListener(v -> playButton.setVisibility(playButton.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE));
    }

    /** Called by VideoPlayer.setController */
    public void setVideoPlayer(VideoPlayer player) {
        this.player = player;
        updateState();
    }

    /** The playing state changed: the button gets the matching icon */
    public void updateState() {
        boolean playing = player != null && player.isPlaying();
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
