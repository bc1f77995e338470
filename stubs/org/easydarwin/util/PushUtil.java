/*
 * Stand-in for the unserved EasyDarwin screen pusher (org.easydarwin), written for this build:
 * starts "pushing" the screen (video and audio as SPUtil says). There is no streaming server or
 * encoder here; the stand-in keeps what a push would carry so a run can see that it started.
 */
package org.easydarwin.util;

import android.content.Context;
import android.util.Log;

public class PushUtil {

    private static final String TAG = "PushUtil";
    private static final PushUtil INSTANCE = new PushUtil();

    private boolean pushing;
    private boolean videoPushed;
    private boolean audioPushed;

    public static PushUtil getInstance() {
        return INSTANCE;
    }

    /** 按SPUtil的设置开始推送屏幕 */
    public synchronized void startPusher(Context context) {
        videoPushed = SPUtil.getEnableVideo(context);
        audioPushed = SPUtil.getEnableAudio(context);
        pushing = videoPushed || audioPushed;
        Log.i(TAG, "startPusher: video=" + videoPushed + " audio=" + audioPushed);
    }

    public synchronized void stopPusher() {
        pushing = false;
    }

    public synchronized boolean isPushing() {
        return pushing;
    }

    public synchronized boolean isVideoPushed() {
        return pushing && videoPushed;
    }

    public synchronized boolean isAudioPushed() {
        return pushing && audioPushed;
    }
}
