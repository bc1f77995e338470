/*
 * Builds and posts one notification whose tap fires the caller's intent through a PendingIntent.
 * On Android 8.0 and later it uses the AndroidX compat builder on a channel whose id is the
 * package name, and registers that channel before posting. Earlier versions use the framework
 * builder and add a large icon decoded from the same resource as the small icon.
 */
package com.melrafen.net.student.JPush;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;

public class NotificationManagerUtils {
    @SuppressLint("WrongConstant")
    public static void startNotificationManager(String urls, String title, String content, String time, int icon, Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT means every call for the same target activity
        // shares one PendingIntent, whose extras are overwritten by the newest intent's url.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The pattern alternates off and on durations in milliseconds: start at once, vibrate 500
        // ms, pause 1000 ms, then vibrate 1500 ms.
        long[] vibratePattern = {0, 500, 1000, 1500};// 震动

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "111");
        //===================安卓8.0======================
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = builder
                    .setContentTitle(title)//标题
                    .setContentText(content)//内容
                    .setWhen(System.currentTimeMillis())//系统接收通知的时间
                    .setSmallIcon(icon)
                    .setVibrate(vibratePattern)
                    .setContentIntent(pendingIntent) //设置pendingInent
                    .setPriority(NotificationCompat.PRIORITY_MAX)//设置优先级
                    .setDefaults(Notification.DEFAULT_ALL)//设置默认的三色灯与振动器提示
                    .setChannelId(context.getPackageName())
                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)
                    .build();
            // The channel id equals the id set on the notification above. The channel must exist
            // before notify, or Android 8.0 and later drops the notification. Creating it again on
            // later calls keeps the importance first set.
            NotificationChannel channel = new NotificationChannel
                    (context.getPackageName(),"示例学堂", NotificationManager.IMPORTANCE_MAX);//定义类型
            manager.createNotificationChannel(channel);
            // The fixed id 0 makes each new notification replace the previous one rather than
            // stack beside it.
            manager.notify(0, notification);
        } else {
            Notification notification = new Notification.Builder(context)
                    .setContentTitle(title)//标题
                    .setContentText(content)//内容
                    .setWhen(System.currentTimeMillis())//系统接收通知的时间
                    .setSmallIcon(icon)//小图标
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))//大图标
                    .setVibrate(vibratePattern)
                    .setContentIntent(pendingIntent)//设置pendingInent
                    .setWhen(System.currentTimeMillis())//时间
                    .setPriority(NotificationCompat.PRIORITY_MAX)//设置优先级
                    .setDefaults(Notification.DEFAULT_ALL)//设置默认的三色灯与振动器提示
                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)//设置声音
                    .build();
            manager.notify(0, notification);
        }
    }
}
