/*
 * Turns a Service into a foreground service with a minimal notification and lets callers remove
 * that notification later. On Android 8.0 and later, showNotification creates the channel before
 * building the notification, so the builder's channel id refers to an existing channel. hide
 * cancels the same id 10 that startForeground uses. Callers share one lazily created instance.
 */
package com.melrafen.net.student.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import com.melrafen.net.student.R;

public class NotificationUtils {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static NotificationUtils singleton = null;

    /**
     * This id both names the created channel and is set on the builder, so the two uses must stay
     * equal.
     */
    private String notificationId = "serviceid";
    private String notificationName = "servicename";

    private NotificationUtils() {

    }

    public static NotificationUtils getInstance() {
        if (singleton == null) {
            synchronized (NotificationUtils.class) {
                if (singleton == null) {
                    singleton = new NotificationUtils();
                }
            }
        }
        return singleton;
    }

    private Notification getNotification(Context context) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.icon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android8.0，设置渠道
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    public void hide(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 10 is the same id passed to startForeground in showNotification.
        manager.cancel(10);
    }

    public void showNotification(Service service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //兼容android8.0
            NotificationChannel channel = new NotificationChannel(
                    notificationId,
                    notificationName,
                    NotificationManager.IMPORTANCE_HIGH);

            manager.createNotificationChannel(channel);
        }
        //使用startForeground后，android系统会认为当前App在前台运行，则优先级会提高，保活不容易被系统杀掉
        //id不能设置为0 ，如果设置为0 ，不会弹出通知栏;
        service.startForeground(10, getNotification(service));
    }
}
