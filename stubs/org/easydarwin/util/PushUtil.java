/*
 * Stand-in for the unserved EasyDarwin screen pusher (org.easydarwin), written for this build:
 * starts "pushing" the screen (video and audio as SPUtil says). There is no streaming server or
 * encoder here; the stand-in logs what a push would carry so a run can see that it started.
 */
package org.easydarwin.util;

import android.content.Context;
import android.util.Log;

public class PushUtil {

    private static final String TAG = "PushUtil";
    private static final PushUtil INSTANCE = new PushUtil();

    public static PushUtil getInstance() {
        return INSTANCE;
    }

    /** Starts pushing the screen with SPUtil's settings */
    public void startPusher(Context context) {
        Log.i(TAG, "startPusher: video=" + SPUtil.getEnableVideo(context) + " audio=" + SPUtil.getEnableAudio(context));
    }
}
