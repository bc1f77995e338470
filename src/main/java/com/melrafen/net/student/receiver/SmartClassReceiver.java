/*
 * Handles a broadcast whose "what" extra chooses the action: "0" opens the file named by the
 * "realName" and "path" extras through OpenFileUtil, and "1" opens ShowFileListActivity. Any other
 * value, or a missing extra, does nothing. Both branches use the application Context from
 * BaseApplication instead of the receiver's context.
 */
package com.melrafen.net.student.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.melrafen.net.student.ui.activity.ShowFileListActivity;
import com.melrafen.net.student.utils.OpenFileUtil;

import rjw.net.baselibrary.BaseApplication;

public class SmartClassReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("zhd", "onReceive: " );
        String what = intent.getStringExtra("what");
        // Calling equals on the literal makes a missing "what" extra fall through both branches
        // without an exception.
        if("0".equals(what)){
            String fileName = intent.getStringExtra("realName");
            String path = intent.getStringExtra("path");
            // realName and path are passed on unchecked, so a missing extra arrives as null.
            OpenFileUtil.showFile(BaseApplication.getContextObject(),fileName,path);
        }else if("1".equals(what)){
            Intent i = new Intent(BaseApplication.getContextObject(), ShowFileListActivity.class);
            // Opening a page from the application's Context needs a new task
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getContextObject().startActivity(i);
        }
    }
}
