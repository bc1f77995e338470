package com.netease.nim.chatroom.student;

import android.app.Application;
import android.content.Context;

/**
 * 聊天室模块的 Application：启动时记下应用 Context，供 LoadService 和 DemoCache 使用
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
