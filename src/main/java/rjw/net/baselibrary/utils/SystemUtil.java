/*
 * Gathers device, network, app and process facts as strings or numbers, falling back to other
 * values rather than throwing when a source fails. The device ID goes from ANDROID_ID, or else
 * Build.SERIAL, to an MD5 hex string. The trace ID reads the stored user through UserUtils and
 * caches a generated value in the shared static LogCollectionConstants.App_trace_id, so later
 * calls return that same value until the field is emptied.
 */
package rjw.net.baselibrary.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;

import rjw.net.baselibrary.iview.LogCollectionConstants;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * System information helper: timestamp, device, network, version, trace ID
 */
public class SystemUtil {

    private SystemUtil() {
    }

    /**
     * Current timestamp (milliseconds)
     */
    public static long getTimeStemp() {
        return System.currentTimeMillis();
    }

    /**
     * Device model
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * OS version, e.g. "9"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * CPU name: the Hardware line of /proc/cpuinfo, or Build.HARDWARE when it cannot be read
     */
    public static String getCpuName() {
        // Returns the text after the colon on the first line that starts with Hardware and
        // contains a colon; if there is no such line or reading fails, it falls through to
        // Build.HARDWARE.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware")) {
                    int index = line.indexOf(':');
                    if (index >= 0) {
                        // For example "Hardware : abc" yields "abc" once the surrounding spaces
                        // are trimmed.
                        return line.substring(index + 1).trim();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Build.HARDWARE;
    }

    /**
     * Plain (unhashed) device ID: ANDROID_ID, or the serial number when it is unavailable
     */
    public static String getDevIDByUnSign(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // TextUtils.isEmpty treats both null and an empty string as missing.
        if (TextUtils.isEmpty(id)) {
            id = Build.SERIAL;
        }
        return id;
    }

    /**
     * Device ID: MD5 of the plain device ID (32 lowercase characters)
     */
    public static String getDevID(Context context) {
        // Concatenating with an empty string turns a null ID into the text "null", so md5 never
        // receives null.
        return md5("" + getDevIDByUnSign(context));
    }

    /**
     * Current network type: WIFI, 2G, 3G, 4G, 5G; an empty string when there is no network
     */
    public static String getCurrentNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Mobile subtypes are grouped into generations; an unlisted subtype returns the
            // platform's subtype name, and a connected network that is neither Wi-Fi nor mobile
            // returns its type name.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return info.getSubtypeName();
            }
        }
        return info.getTypeName();
    }

    /**
     * Whether a network is available
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Version name of this app
     */
    public static String getApkVersonName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Name of the current process (the package name for the main process)
     */
    public static String getProName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                // Looks for this process's PID in the running-process list; if the manager, the
                // list or a match is missing, it returns the package name, which is only the name
                // of the default process.
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        return process.processName;
                    }
                }
            }
        }
        return context.getPackageName();
    }

    /**
     * File size as text, e.g. 1536 -> "1.50KB"
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are powers of 1024 computed in long arithmetic, so 5242880 bytes is at least
        // 1024*1024 and below 1024^3 and prints "5.00MB"; sizes under 1024, negatives included,
        // print as whole bytes with no decimals.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }

    /**
     * App trace ID of the logged-in user
     */
    public static String getAppTraceId(Context context) {
        Register register = UserUtils.getInstance().getUser(context);
        // With no stored user, null is passed on so that the device ID becomes the prefix of the
        // trace ID.
        return getAppTraceId(context, register == null ? null : register.getResult());
    }

    /**
     * App trace ID: unchanged within one login (kept in LogCollectionConstants.App_trace_id,
     * cleared on logout);
     * when empty, it is generated from the user ID (the device ID when there is no user)
     * + timestamp + random number
     */
    public static String getAppTraceId(Context context, Register.ResultBean user) {
        // An ID is generated only when the shared field is null or empty, so the user given on
        // later calls is ignored while an ID is cached.
        if (TextUtils.isEmpty(LogCollectionConstants.App_trace_id)) {
            String owner = user != null ? String.valueOf(user.getUser_id()) : getDevIDByUnSign(context);
            // The suffix is round((1 + r) * 1000) for r in [0, 1), which ranges from 1000 to 2000;
            // for example user 42, timestamp 1000 and r = 0.25 give "42" + "1000" + "1250" =
            // "4210001250".
            LogCollectionConstants.App_trace_id = owner + getTimeStemp() + Math.round((1 + Math.random()) * 1000);
        }
        return LogCollectionConstants.App_trace_id;
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Each digest byte is masked to 0..255 and written as two lowercase hex digits, so the
            // 16-byte MD5 becomes 32 characters; UTF-8 fixes which bytes are hashed.
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the input comes back unhashed, so getDevID would return the
            // plain ID.
            return text;
        }
    }
}
