/*
 * Turns system package-added and package-removed broadcasts into EventBus events with id
 * Constants.EVENT_ID_INSTALL_OR_UNINSTALL. Each event carries code 1 for an install or 2 for a
 * removal, plus the intent's data string naming the package.
 */
package com.melrafen.net.student.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrafen.net.student.IFace.Constants;
import com.melrafen.net.student.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import rjw.net.baselibrary.utils.LogUtil;

public class BootReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // The two action checks are independent, and an intent has a single action, so at most one
        // event is posted per broadcast.
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            String dataString = intent.getDataString();
            LogUtil.debug("安装了:" + dataString + "包名的程序");
            // Subscribers tell install from removal only by the second argument: 1 here, 2 in the
            // removal branch.
            EventBus.getDefault().post( MessageEvent.getInstance(Constants.EVENT_ID_INSTALL_OR_UNINSTALL,1,dataString));
        }

        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            String dataString = intent.getDataString();
            LogUtil.debug("卸载了:" + dataString + "包名的程序");
            EventBus.getDefault().post( MessageEvent.getInstance(Constants.EVENT_ID_INSTALL_OR_UNINSTALL,2,dataString));
        }
    }
}
