/*
 * Converts density-independent pixels to physical pixels using the display density from the
 * context's resources.
 */
package rjw.net.baselibrary.utils;

import android.content.Context;

/**
 * Size conversion
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * dp to px (rounded)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, for example 5dp at density 1.5
        // gives 7.5 + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
