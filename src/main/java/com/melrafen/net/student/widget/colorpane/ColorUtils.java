package com.melrafen.net.student.widget.colorpane;

import android.graphics.Color;

/**
 * Conversion between color values and hex text
 */
public class ColorUtils {

    /**
     * "#RRGGBB" without alpha, e.g. 0xFFFF0000 gives "#FF0000"
     */
    public static String convertToRGB(int color) {
        return String.format("#%02X%02X%02X", Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * "#AARRGGBB" with alpha, e.g. 0x80FF0000 gives "#80FF0000"
     */
    public static String convertToARGB(int color) {
        return String.format("#%02X%02X%02X%02X", Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
    }
}
