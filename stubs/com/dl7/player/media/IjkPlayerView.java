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

    /** 画面；停用后不响应用户的点击 */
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

    /** 播放前调用：回到未播放的状态 */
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

    /** 一直全屏播放 */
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

    /** 清晰度：0流畅 1清晰 2高清 3超清 4蓝光（本地VideoView只有一种清晰度） */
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
            // 停止后同一个地址可以再次start
            mVideoView.setVideoPath(mVideoPath);
        }
    }

    /** 页面销毁时释放播放器 */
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
