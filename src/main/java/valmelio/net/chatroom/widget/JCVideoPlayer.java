/*
 * Extends the standard JZVideo player with a completion callback, a silent mode and sizing of the
 * shared texture view. Finishing playback reports 0 and an error reports 1 to an optional
 * OnCompleteListener, after the base class has handled the event. When silent is set, the playing,
 * start, play-here and fullscreen hooks give up audio focus and mute by setting the volume on
 * JZMediaManager's shared media player. Because that player and JZMediaManager.textureView are
 * static and shared, these calls act on whichever video is loaded. On a video size change the
 * texture view is sized to the container's current width and height. On entering fullscreen it is
 * reset with (-1, -1).
 */
package valmelio.net.chatroom.widget;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

public class JCVideoPlayer extends JZVideoPlayerStandard {

    /**
     * Read at each playback hook; changing it does not alter a video that is already playing until
     * the next hook runs.
     */
    private boolean silent = false;

    /**
     * 监听处理视频播放完成的接口
     */
    private OnCompleteListener completeListener = null;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCVideoPlayer(Context context) {
        super(context);
    }

    /**
     * 视频播放完成时，回调参数0
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        //完成监听回调
        if(completeListener!=null){
            completeListener.complete(0);
        }
    }

    /**
     * 视频播放出错时，回调参数1
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if(completeListener!=null){
            completeListener.complete(1);
        }
    }

    public interface  OnCompleteListener{
        void complete(int code);
    }

    /**
     * 静音模式下，开始播放时将音量设为静音
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (silent) {
            // Muting on the playing state applies only for the screen values 0 and 1.
            if (currentScreen == 0 || currentScreen == 1) {
                setVolume(true);
            }
        }
    }

    /**
     * 视频尺寸改变，按视频容器的宽高更新视频显示尺寸
     * */
    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        // The shared texture view may be null, so resizing is skipped then.
        if (JZMediaManager.textureView != null) {
            Log.e("视频改变","视频改变");
            JZMediaManager.textureView.setVideoSize(new Point(textureViewContainer.getWidth(),textureViewContainer.getHeight()));
        }
    }

    /**
     * 在此播放器上播放，静音模式下放弃音频焦点并静音
     */
    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        if (silent) {
            // Focus is released first, then the shared player is muted.
            setAudioFocus(false);
            setVolume(true);
        }
    }

    /**
     * 静音处理，volume为true时静音，为false时恢复音量
     * @param volume
     */
    public void setVolume(boolean volume) {
        // An IllegalStateException from the media player is swallowed, leaving the volume as it
        // was.
        try {
            if (volume) {
                JZMediaManager.instance().mediaPlayer.setVolume(0, 0);
            } else {
                JZMediaManager.instance().mediaPlayer.setVolume(1, 1);
            }
        } catch (IllegalStateException e) {

        }
    }

    /**
     * 是否获取音频焦点，true为获取，false为放弃
     * @param requestAudio
     */
    public void setAudioFocus(boolean requestAudio) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (requestAudio) {
            // Requests transient focus on the music stream, using the listener inherited from the
            // base player.
            audioManager.requestAudioFocus(onAudioFocusChangeListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request transient focus.
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            // Abandons focus with the same listener object that was used to request it.
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    /**
     * 设置完成监听回调
     * */
    public void setOnCompleteListener(OnCompleteListener completedListener){
        // Replaces any earlier listener; passing null turns off the callbacks.
        this.completeListener = completedListener;
    }

    /**
     * 开始播放视频，静音模式下放弃音频焦点
     */
    @Override
    public void startVideo() {
        super.startVideo();
        if (silent) {
            setAudioFocus(false);
        }
    }

    /**
     * 进入全屏，重置视频显示尺寸，静音模式下放弃音频焦点并静音
     */
    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        if (JZMediaManager.textureView != null) {
            Log.e("视频改变12","视频改变12");
            // In fullscreen, the size is reset to (-1, -1) instead of the container's size.
            JZMediaManager.textureView.setVideoSize(new Point(-1,-1));
        }
        if (silent) {
            setAudioFocus(false);
            setVolume(true);
        }
    }

    /**
     * 设置沉默播放模式，可供外部使用
     * @param silent
     */
    public void setSilencePattern(boolean silent) {
        this.silent = silent;
    }
}
