/*
 * Static helpers that resolve a color or drawable resource id against a Context through
 * ContextCompat.
 */
package rjw.net.baselibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resource helper
 */
public class Utils {

    /**
     * Private so the class is used only through its static methods.
     */
    private Utils() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawble(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
