package com.melrafen.net.logcollectionlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 定时上报：收到闹钟广播 com.melrafen.net.student.alarm.action 时上传本地缓存的日志
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.melrafen.net.student.alarm.action".equals(intent.getAction())) {
            UploadUtil.getInstance().uploadData(context);
        }
    }
}
