/*
 * Builds a view Intent for a local file. The file's suffix picks a MIME type and the path becomes
 * a content or file Uri. Document types go to a fixed viewer app when isInstall finds its package,
 * and everything else goes to any app that handles the type. The caller starts the returned
 * Intent; nothing is launched here.
 */
package com.melrafen.net.student.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class WpsUtil {

    /**
     * 根据文件后缀名判断对应关系
     */
    private static String getMIMEType(File file) {

        String type = "*/*";
        String fName = file.getName();
        // 获取后缀名前的分隔符“.”在fName中的位置。
        int dotIndex = fName.lastIndexOf(".");
        // 获得文件后缀名（没有“.”时为整个文件名）
        String end = fName.substring(dotIndex + 1, fName.length()).toLowerCase();

        // 按后缀名匹配对应的type类型
        if ("pdf".equals(end)) {
            type = "application/pdf";
        } else if ("m4a".equals(end) || "mp3".equals(end) || "mid".equals(end)
                || "xmf".equals(end) || "ogg".equals(end) || "wav".equals(end)) {
            type = "audio/*";
        } else if ("3gp".equals(end) || "mp4".equals(end)) {
            type = "video/*";
        } else if ("jpg".equals(end) || "gif".equals(end) || "png".equals(end)
                || "jpeg".equals(end) || "bmp".equals(end)) {
            type = "image/*";
        } else if ("apk".equals(end)) {
            type = "application/vnd.android.package-archive";
        } else if ("pptx".equals(end) || "ppt".equals(end)) {
            type = "application/vnd.ms-powerpoint";
        } else if ("docx".equals(end) || "doc".equals(end)) {
            type = "application/msword";
        } else if ("xlsx".equals(end) || "xls".equals(end)) {
            type = "application/vnd.ms-excel";
        } else if ("txt".equals(end)) {
            type = "text/plain";
        } else if ("html".equals(end) || "htm".equals(end)) {
            type = "text/html";
        }else {
            type = "*/*";
        }
        return type;
    }

    /**
     * 根据路径，打开word文档
     *
     * @param path    要打开的word文档的路径
     */
    public static Intent getWordFileIntent(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent("android.intent.action.VIEW");
        // NEW_TASK lets a non-Activity context start it, and the read grant lets the receiving app
        // open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // From Android 7 on, another app is given the file through the FileProvider
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        // The Uri built above comes from getUriForFile, which throws IllegalArgumentException when
        // no provider with the authority packageName + ".fileprovider" covers the file's path.
        String type = getMIMEType(file);

                // The pdf, office, text and html types from getMIMEType take this branch. The
                // fixed component is given only the data, while the fallback also sets the type so
                // the system can match a handler.
                if (type.contains("pdf")||type.contains("vnd.ms-powerpoint")||type.contains("msword")||
                        type.contains("vnd.ms-excel")|| type.contains("text/plain")||type.contains("text/html")) {
                    // 判断是否存在wps
                    if (isInstall(context, "cn.wps.moffice_eng")) {
                        intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");
                        intent.setData(uri);
                    } else {// 没有安装wps就单纯的调用系统具有的方式打开
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setDataAndType(uri, type);
                    }
                }else{
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setDataAndType(uri, type);
                }
        return intent;
    }

    /**
     * 检测包名
     *
     * @return true： install;  false： no install;
     */
    public static boolean isInstall(Context context, String packageName) {

        // Scans every installed package and compares names ignoring case. On newer platform
        // versions the list holds only packages visible to this app, so a hidden package reads as
        // not installed.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }
}
