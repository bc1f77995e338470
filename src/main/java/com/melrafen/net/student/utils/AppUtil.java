package com.melrafen.net.student.utils;

import android.content.Context;
import android.content.Intent;

import com.melrafen.net.student.utils.update.UpdateServices;

public class AppUtil {

    /**
     * 后台下载安装包，下载完打开安装界面（由 UpdateServices 完成）
     */
    public static void downloadApk(Context context, String url) {
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        if (fileName.endsWith(".apk")) {
            fileName = fileName.substring(0, fileName.length() - 4);
        }
        Intent intent = new Intent(context, UpdateServices.class);
        intent.putExtra(UpdateServices.KEY_APP_NAME, fileName);
        intent.putExtra(UpdateServices.KEY_DOWN_URL, url);
        context.startService(intent);
    }
}
