/*
 * Stand-in for the unserved dl7 Ijk player (com.dl7.player), written for this build on the
 * framework's VideoView: a title bar over a video picture; plays the video at a path or URL,
 * optionally keeping its window full screen. mVideoView is the picture (disabled, it ignores the
 * user's taps).
 */
package com.dl7.player.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class IjkPlayerView extends FrameLayout {

    /** The picture; when disabled it ignores the user's taps */
    public final VideoView mVideoView;
    private final TextView mTitleView;
    private String mVideoPath;

    public IjkPlayerView(Context context) {
        this(context, null);
    }

    public IjkPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(0xFFFFFFFF);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Call before playing: back to the not-playing state */
    public IjkPlayerView init() {
        mVideoView.stopPlayback();
        mVideoPath = null;
        return this;
    }

    public IjkPlayerView setTitle(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
        return this;
    }

    /** Always plays full screen */
    public IjkPlayerView alwaysFullScreen() {
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return this;
    }

    public IjkPlayerView setVideoPath(String path) {
        mVideoPath = path;
        mVideoView.setVideoPath(path);
        return this;
    }

    /** Quality: 0 smooth, 1 SD, 2 HD, 3 super HD, 4 Blu-ray (the local VideoView has just one) */
    public IjkPlayerView setMediaQuality(int quality) {
        return this;
    }

    public void start() {
        if (mVideoPath != null) {
            mVideoView.start();
        }
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void stop() {
        mVideoView.stopPlayback();
        if (mVideoPath != null) {
            // after a stop, the same path can be started again
            mVideoView.setVideoPath(mVideoPath);
        }
    }

    /** Releases the player when the page is destroyed */
    public void onDestroy() {
        mVideoView.stopPlayback();
        mVideoPath = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
