package com.netease.nim.chatroom.student;

import android.content.Context;

/**
 * 聊天室模块全局保存的应用 Context（NimApplication 启动时放入）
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
