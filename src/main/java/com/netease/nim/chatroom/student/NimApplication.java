package com.netease.nim.chatroom.student;

import android.app.Application;
import android.content.Context;

/**
 * The chat-room module's Application: on start it records the application Context, for LoadService
 * and DemoCache
 */
public class NimApplication extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        DemoCache.setContext(this);
    }
}
