package com.melrafen.net.student.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Width and height of the screen (pixels)
 */
public class WidthHeight {

    private final DisplayMetrics metrics;

    public WidthHeight() {
        metrics = Resources.getSystem().getDisplayMetrics();
    }

    public int width() {
        return metrics.widthPixels;
    }

    public int height() {
        return metrics.heightPixels;
    }
}
