package com.melrafen.net.student.utils.update.appinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import rjw.net.baselibrary.utils.ToastUtils;

/**
 * Installs a downloaded apk
 */
public class AppInstallUtil {

    /**
     * Opens the system installer to install apkPath; when the file doesn't exist, shows a message and
     * doesn't open the installer
     */
    public static void installNormal(Context context, String apkPath) {
        File file = new File(apkPath);
        if (!file.isFile()) {
            ToastUtils.showShort("安装包不存在，请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // it may be called with the Context of a Service or an Adapter
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
