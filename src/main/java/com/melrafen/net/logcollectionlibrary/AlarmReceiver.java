package com.melrafen.net.logcollectionlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Scheduled reporting: on the alarm broadcast com.melrafen.net.student.alarm.action, uploads the
 * locally cached logs
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.melrafen.net.student.alarm.action".equals(intent.getAction())) {
            UploadUtil.getInstance().uploadData(context);
        }
    }
}
