package com.netease.nim.chatroom.student;

import android.content.Context;

/**
 * The app Context kept for the whole chat-room module (put in when NimApplication starts)
 */
public class DemoCache {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }
}
