/*
 * Opens a local file by choosing a viewer from the suffix of its name. Office documents go to an
 * office app, installing it first if needed. Video and images open in-app screens, APKs open the
 * installer, and audio and unknown types go to whatever app handles ACTION_VIEW. Every launch
 * passes through start, which adds a new-task flag for non-Activity contexts. An optional
 * OnOpenAppListener hears success or error, and any exception during dispatch becomes a toast plus
 * onError.
 */
package com.melrafen.net.student.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.melrafen.net.student.IFace.OnOpenAppListener;
import com.melrafen.net.student.ui.activity.ShowPicActivity;
import com.melrafen.net.student.ui.activity.VideoActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;

import rjw.net.baselibrary.utils.ToastUtils;

public class OpenFileUtil {

    public static void openFile(Context context, String filePath) {

        // The callback's value is ignored, so callers get no signal whether the reader opened the
        // file.
        QbSdk.openFileReader(context, filePath, null, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    /**
     * Delegates with no listener, so no success or error callbacks are made.
     */
    public static void showFile(Context context, String fileName, String filePath) {
        showFile(context, fileName, filePath, null);
    }

    public static void showFile(Context context, String fileName, String filePath, OnOpenAppListener onOpenAppListener) {


        Log.d("zhd", "showFile:文件路径 " + filePath);

        try {

            //判断文件为什么类型
            if (fileName.endsWith("xlsx") || fileName.endsWith("xls") || fileName.endsWith("pdf") || fileName.endsWith("txt") || fileName.endsWith("ppt") || fileName.endsWith("pptx") || fileName.endsWith("word") || fileName.endsWith("doc") || fileName.endsWith("docx")) {
                // When the office app is missing, the listener gets onError, a download of the app
                // starts, and the method returns without opening the file.
                if (!WpsUtil.isInstall(context, "cn.wps.moffice_eng")) {
                    ToastUtils.showLong("您尚未安装wps，请稍等，下载安装中");
                    if (onOpenAppListener != null) {
                        onOpenAppListener.onError();
                    }
                    AppUtil.downloadApk(context, "http://downloads.example/app/wps_office.apk");
                    return;
                } else {
                    if (onOpenAppListener != null) {
                        // success fires before launching, so if start then throws, the catch below
                        // also calls onError on the same listener.
                        onOpenAppListener.success();
                    }
                }
                start(context, WpsUtil.getWordFileIntent(context, filePath));

            } else if (fileName.endsWith("mp4") || fileName.endsWith("avi") || fileName.endsWith("mov") || fileName.endsWith("ram")) {
                Log.d("zhd", "showFile:检测到改文件为视频文件，打开系统播放器开始播放 " + filePath);
                // Video files open the in-app VideoActivity, which reads the path from the "path"
                // extra.
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("path", filePath);
                start(context, intent);
            } else if (fileName.endsWith("mp3") || fileName.endsWith("wma") || fileName.endsWith("wmv") || fileName.endsWith("aac") || fileName.endsWith("acc") || fileName.endsWith("m4a")) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);//动作，查看
                // Uri.parse keeps a plain path as given, with no file scheme added.
                Uri uri2 = Uri.parse(filePath);
                intent.setDataAndType(uri2, "video/*");//设置类型
                start(context, intent);
            } else if (fileName.endsWith("png") || fileName.endsWith("jpg") || fileName.endsWith("jpeg") || fileName.endsWith("webp") || fileName.endsWith("gif")) {

                // Images open ShowPicActivity, which receives the path under the "filePath" bundle
                // key.
                Intent intent = new Intent(context, ShowPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("filePath", filePath);
                intent.putExtras(bundle);
                start(context, intent);
            } else if (fileName.endsWith("apk")) {
                File file = new File(filePath);
                Uri fileUri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // setFlags replaces all flags; start later adds FLAG_ACTIVITY_NEW_TASK on top
                    // only for non-Activity contexts.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                }
                start(context, intent);
            } else {
                // Unmatched types set data without a MIME type and leave resolution to the system.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);//动作，查看
                Uri uri2 = Uri.parse(filePath);
                intent.setData(uri2);
                start(context, intent);

            }
        } catch (Exception exception) {
            // Covers, for example, ActivityNotFoundException when no app accepts the intent, or
            // IllegalArgumentException from FileProvider when the path is outside its configured
            // roots.
            Log.d("zhd", "showFile: " + exception.toString());
            ToastUtils.showLong("请下载对应的软件查看");
            if (onOpenAppListener != null) {
                onOpenAppListener.onError();
            }
        }


    }

    /**
     * Opening a screen from a Context that isn't an Activity (e.g. the application Context that
     * SmartClassReceiver uses) needs a new task
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // addFlags keeps flags already set, such as the read grant from the APK branch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
