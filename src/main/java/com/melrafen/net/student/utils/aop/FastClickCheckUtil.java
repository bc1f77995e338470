/*
 * Decides whether a click on a View comes too soon after the last accepted one, keeping that
 * click's time in the view's tag.
 */
package com.melrafen.net.student.utils.aop;

import android.view.View;

import androidx.annotation.NonNull;

import com.melrafen.net.student.R;

public class FastClickCheckUtil {
    public static boolean isFastClick(@NonNull View view, long timeLimitation) {
        long lastClickTime = System.currentTimeMillis();

        if (view.getTag(R.id.view_click_time) == null) {
            view.setTag(R.id.view_click_time, lastClickTime);
            return false;
        }

        long timeInterval = lastClickTime - (Long) view.getTag(R.id.view_click_time);
        // The tag changes only for accepted clicks: with a 2000 ms limit, clicks at 1000, 2500 and
        // 3100 give false, true, false, since 2500−1000=1500 and 3100−1000=2100.
        if (timeInterval < timeLimitation) {
            return true;
        } else {
            view.setTag(R.id.view_click_time, lastClickTime);
            return false;
        }
    }
}
