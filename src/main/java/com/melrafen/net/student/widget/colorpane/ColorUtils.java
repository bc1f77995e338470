package com.melrafen.net.student.widget.colorpane;

import android.graphics.Color;

/**
 * 颜色值和 16 进制文字之间的转换
 */
public class ColorUtils {

    /**
     * 不含透明度的 "#RRGGBB"，如 0xFFFF0000 得 "#FF0000"
     */
    public static String convertToRGB(int color) {
        return String.format("#%02X%02X%02X", Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 含透明度的 "#AARRGGBB"，如 0x80FF0000 得 "#80FF0000"
     */
    public static String convertToARGB(int color) {
        return String.format("#%02X%02X%02X%02X", Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
    }
}
