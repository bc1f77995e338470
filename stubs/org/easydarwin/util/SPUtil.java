/*
 * Stand-in for the unserved EasyDarwin screen pusher (org.easydarwin), written for this build on
 * SharedPreferences: whether the push carries the screen's video and the microphone's audio.
 */
package org.easydarwin.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private static final String FILE_NAME = "easydarwin_pusher";
    private static final String KEY_ENABLE_VIDEO = "key_enable_video";
    private static final String KEY_ENABLE_AUDIO = "key_enable_audio";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setEnableVideo(Context context, boolean enable) {
        prefs(context).edit().putBoolean(KEY_ENABLE_VIDEO, enable).apply();
    }

    public static boolean getEnableVideo(Context context) {
        return prefs(context).getBoolean(KEY_ENABLE_VIDEO, true);
    }

    public static void setEnableAudio(Context context, boolean enable) {
        prefs(context).edit().putBoolean(KEY_ENABLE_AUDIO, enable).apply();
    }

    public static boolean getEnableAudio(Context context) {
        return prefs(context).getBoolean(KEY_ENABLE_AUDIO, true);
    }
}
