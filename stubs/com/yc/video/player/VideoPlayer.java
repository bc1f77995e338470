/*
 * Stand-in for the unserved yc video player (com.yc.video), written for this build on the
 * framework's VideoView: plays the video at a URL or path, with a controller laid over it.
 */
package com.yc.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.yc.video.ui.view.BasisVideoController;

/**
 * Wraps a VideoView with the controller laid over it; start, pause, release and playback
 * completion each make the controller refresh its button, start does nothing before a non-null
 * setUrl, and detaching stops playback.
 */
public class VideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private BasisVideoController controller;
    private String url;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnCompletionListener(mp -> notifyState());
    }

    public void setController(BasisVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setVideoPlayer(this);
        }
    }

    public void setUrl(String url) {
        this.url = url;
        if (url != null) {
            videoView.setVideoPath(url);
        }
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        if (url == null) {
            return;
        }
        videoView.start();
        notifyState();
    }

    public void pause() {
        videoView.pause();
        notifyState();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void release() {
        videoView.stopPlayback();
        notifyState();
    }

    private void notifyState() {
        if (controller != null) {
            controller.updateState();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
