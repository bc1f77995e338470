/*
 * Extends the JZ standard player with an end-of-play callback and a silent mode. onAutoCompletion
 * and onError each run the base handling first, then report 0 or 1 to the single listener, if one
 * is set. After setSilencePattern(true), the start, play, fullscreen and playing-state hooks each
 * run the base step first. They then give up audio focus, mute the shared media player, or both,
 * overriding what the base step just set. Video size changes and fullscreen also resize the shared
 * texture view.
 */
package valmelio.net.chatroom.util;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

public class JCVideoPlayer extends JZVideoPlayerStandard {
    public JCVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Only setSilencePattern changes this, and it takes effect at the next start, play, fullscreen
     * or playing hook, not on audio already playing.
     */
    private boolean silenced = false;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //视频播放完对的接口回调
    public interface OnCompleteListener {
        /**
         * type is 0 when the video played to its end and 1 when playback failed.
         */
        void complete(int type);
    }

    //视频播放完对的接口回调
    private OnCompleteListener onCompleteListener = null;

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    //若不为空,触发接口回调

    /**
     * 视频播放完的回调
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (onCompleteListener != null) {
            onCompleteListener.complete(0);
        }
    }

    /**
     * 视频播放失败的回调
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (onCompleteListener != null) {
            onCompleteListener.complete(1);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        if (JZMediaManager.textureView != null) {
            Log.e("视频改变", "视频改变");
            // Sets the shared texture view to the container's current width and height in pixels,
            // after the base call has applied its own size.
            JZMediaManager.textureView.setVideoSize(new Point(textureViewContainer.getWidth(), textureViewContainer.getHeight()));

        }
    }

    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();

        if (silenced) {   //静音模式下放弃音频焦点并静音
            setAudioFocus(false);
            setVolume(true);
        }

    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (silenced) {
            setAudioFocus(false);
        }
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();

        if (JZMediaManager.textureView != null) {
            Log.e("视频改变12", "视频改变12");
            JZMediaManager.textureView.setVideoSize(new Point(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }

        if (silenced) {
            setAudioFocus(false);
            setVolume(true);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Here the player is only muted, without giving up audio focus, and only for the two
        // screen states listed.
        if (silenced) {

            if (currentScreen == 0
                    || currentScreen == 1) {
                setVolume(true);
            }

        }
    }

    public void setVolume(boolean isSilence) {
        try {
            if (isSilence) {
                // The player comes from JZMediaManager's shared instance, so this mutes whatever
                // that instance is currently playing.
                JZMediaManager.instance().mediaPlayer.setVolume(0, 0);
            } else {
                JZMediaManager.instance().mediaPlayer.setVolume(1, 1);
            }
        } catch (IllegalStateException e) {
            //if MediaPlayer was passed an uninitialized state
        }
    }


    public void setSilencePattern(boolean isSilencePattern) {
        silenced = isSilencePattern;
    }

    //请求或放弃音频焦点
    public void setAudioFocus(boolean isFocus) {
        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (isFocus) {
            // Abandoning below passes the same static listener, which is how AudioManager matches
            // it to this transient request.
            mAudioManager.requestAudioFocus(JZVideoPlayer.onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            mAudioManager.abandonAudioFocus(JZVideoPlayer.onAudioFocusChangeListener);
        }
    }
}
