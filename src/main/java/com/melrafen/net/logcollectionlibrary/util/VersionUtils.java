package com.melrafen.net.logcollectionlibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App version
 */
public class VersionUtils {

    private VersionUtils() {
    }

    /**
     * This app's version name, or an empty string if it can't be read
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
