/*
 * Starts UpdateServices to download a package, naming the download after the last path segment of
 * its URL.
 */
package com.melrafen.net.student.utils;

import android.content.Context;
import android.content.Intent;

import com.melrafen.net.student.utils.update.UpdateServices;

public class AppUtil {

    /**
     * Downloads the package in the background and opens the installer when done (via UpdateServices)
     */
    public static void downloadApk(Context context, String url) {
        // A URL ending in /dl/student.apk gives student.apk and then student; with no slash,
        // lastIndexOf returns -1 and the whole URL is kept.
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
