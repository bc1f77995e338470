package com.melrafen.net.logcollectionlibrary.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Device state for the logs: memory, network, battery
 */
public class SystemUtil {
    private static volatile SystemUtil instance;

    private SystemUtil() {
    }

    public static SystemUtil getInstance() {
        if (instance == null) {
            synchronized (SystemUtil.class) {
                if (instance == null) {
                    instance = new SystemUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Total memory (bytes)
     */
    public long getMemoryTotal(Context context) {
        return getMemoryInfo(context).totalMem;
    }

    /**
     * Share of memory in use, between 0 and 1; e.g. 0.5 means half of it is used
     */
    public double getMemoryUseRate(Context context) {
        ActivityManager.MemoryInfo info = getMemoryInfo(context);
        if (info.totalMem <= 0) {
            return 0;
        }
        return (double) (info.totalMem - info.availMem) / info.totalMem;
    }

    /**
     * Current network type: WIFI, 2G, 3G, 4G or 5G; an empty string when there is no network
     */
    public String getCurrentNetType(Context context) {
        return rjw.net.baselibrary.utils.SystemUtil.getCurrentNetType(context);
    }

    /**
     * Current battery level in percent (0-100)
     */
    public int getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level >= 0 && scale > 0) {
                return level * 100 / scale;
            }
        }
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    private ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }
}
