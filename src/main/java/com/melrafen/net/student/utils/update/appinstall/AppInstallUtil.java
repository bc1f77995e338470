package com.melrafen.net.student.utils.update.appinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import rjw.net.baselibrary.utils.ToastUtils;

/**
 * 安装下载好的 apk
 */
public class AppInstallUtil {

    /**
     * 打开系统安装界面安装 apkPath；文件不存在时提示，不打开安装界面
     */
    public static void installNormal(Context context, String apkPath) {
        File file = new File(apkPath);
        if (!file.isFile()) {
            ToastUtils.showShort("安装包不存在，请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 可能从 Service 或 Adapter 的 Context 调用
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
