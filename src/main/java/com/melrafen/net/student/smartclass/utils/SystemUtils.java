/*
 * Builds the list of installed apps as AppInfo entries, using the package name as id and the
 * visible label as name. It walks every installed package from PackageManager and sorts each one
 * into one of two branches. If the package is non-system or its name matches one of the listed
 * names or fragments, it is kept only when its name contains "rjw". A system package that matches
 * none of them is always kept.
 */
package com.melrafen.net.student.smartclass.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melrafen.net.student.smartclass.reqAndresp.AppManagerRequest;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.utils.LogUtil;

public class SystemUtils {

    //获取手机的应用程序数据
    public static List<AppManagerRequest.AppInfo> getInstalledAppList(Context context) {
        List<AppManagerRequest.AppInfo> list= new ArrayList<>();
        final PackageManager pm = context.getPackageManager();

        // Flags 0 requests no extra package details; only packageName and applicationInfo are read
        // below.
        final List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

        for (PackageInfo packageInfo : packageInfos) {

            // contains() matches anywhere in the name, so any package with "android" in it lands
            // here. For example, a user-installed app without "rjw" in its name is only logged,
            // while a system package matching no fragment falls to the else branch and is listed.
            if (((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) ||
                    (("com.clovsoft.core.system".equals(packageInfo.packageName))) ||
                    ("com.sddkt.smartclass.student".equals(packageInfo.packageName)) ||
                    (packageInfo.packageName.contains("android")) ||
                    (packageInfo.packageName.contains("com.szhr")) ||
                    (packageInfo.packageName.contains("sprd")) ||
                    (packageInfo.packageName.contains("com.adups.fota")) ||
                    (packageInfo.packageName.contains("com.studyhelper"))) {
                if (packageInfo.packageName.contains("rjw")) {
                    AppManagerRequest.AppInfo info = new AppManagerRequest.AppInfo();
                    info.setApp_id(packageInfo.applicationInfo.packageName);
                    // 设置应用程序的名字
                    info.setApp_name(packageInfo.applicationInfo.loadLabel(pm).toString());
                    list.add(info);
                    // Debug logging only; it does not change the result.
                    LogUtil.debug("1111111111111144" + rjw.net.baselibrary.utils.GsonUtils.getJson(packageInfo.packageName));

                } else {
                    LogUtil.debug("1111111111111122" + rjw.net.baselibrary.utils.GsonUtils.getJson(packageInfo.packageName));
                }
            } else {
                AppManagerRequest.AppInfo info = new AppManagerRequest.AppInfo();
                // 设置应用程序的包名
                info.setApp_id(packageInfo.applicationInfo.packageName);
                // 设置应用程序的名字
                info.setApp_name(packageInfo.applicationInfo.loadLabel(pm).toString());
                list.add(info);
                LogUtil.debug("1111111111111133" + rjw.net.baselibrary.utils.GsonUtils.getJson(info));
            }
        }
        // Entries keep PackageManager's return order; the list is empty, not null, when nothing is
        // kept.
        return list;
    }
}
