/*
 * Extends JZVideoPlayerStandard from the cn.jzvd library with a silent mode and a completion
 * callback. In silent mode, starting the video gives up audio focus. Playing on this instance or
 * entering fullscreen also mutes the shared media player, and reaching the playing state mutes it
 * again for currentScreen values 0 and 1. Playback end and errors are reported through
 * OnCompleteListener with codes 0 and 1.
 */
package com.melrafen.net.student.widget;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

public class JCVideoPlayer extends JZVideoPlayerStandard{

    /**
     * Read by the overrides below each time they run, so changing it affects only later start,
     * play, playing and fullscreen events.
     */
    private boolean isSilencePattern = false;
    private OnCompleteListener mOnCompleteListener = null;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSilencePattern(boolean silencePattern) {
        isSilencePattern = silencePattern;
    }

    /**
     * Sets the volume on the player held by JZMediaManager, which every player instance shares. An
     * IllegalStateException from that player is swallowed, so the call then has no effect.
     */
    public void setVolume(boolean silence) {
        try {
            if (silence) {
                JZMediaManager.instance().mediaPlayer.setVolume(0f, 0f);
            } else {
                JZMediaManager.instance().mediaPlayer.setVolume(1f, 1f);
            }
        } catch (IllegalStateException e) {

        }
    }

    public void setAudioFocus(boolean focus) {
        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Requests transient focus on the music stream, or gives it up, through the library's
        // static focus listener, so both calls refer to the same listener.
        if (focus)
            mAudioManager.requestAudioFocus(JZVideoPlayer.onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        else
            mAudioManager.abandonAudioFocus(JZVideoPlayer.onAudioFocusChangeListener);
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        if (JZMediaManager.textureView != null) {
            Log.e("视频改变", "视频改变");
            // Sizes the shared texture to the container's current pixel size each time the video
            // size changes.
            JZMediaManager.textureView.setVideoSize(new Point(textureViewContainer.getWidth(), textureViewContainer.getHeight()));
        }
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // startVideo only gives up audio focus; muting happens in the later play callbacks.
        if (isSilencePattern) {
            setAudioFocus(false);
        }
    }

    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        if (isSilencePattern) {
            setAudioFocus(false);
            setVolume(true);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (isSilencePattern && (currentScreen == 0 || currentScreen == 1)) {
            setVolume(true);
        }
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        if (JZMediaManager.textureView != null) {
            Log.e("视频改变12", "视频改变12");
            // Passes -1, -1 as the size to the shared texture view after the fullscreen switch.
            JZMediaManager.textureView.setVideoSize(new Point(-1, -1));
        }
        if (isSilencePattern) {
            setAudioFocus(false);
            setVolume(true);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mOnCompleteListener != null) {
            // Code 0 marks normal completion and onError below reports 1; both run after the base
            // class has handled the event.
            mOnCompleteListener.complete(0);
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (mOnCompleteListener != null) {
            mOnCompleteListener.complete(1);
        }
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        mOnCompleteListener = onCompleteListener;
    }

    public interface OnCompleteListener{
        void complete(int code);
    }
}
