/*
 * Converts dp to physical pixels with the display density of the given context.
 */
package rjw.net.baselibrary.utils;

import android.content.Context;

/**
 * Screen size conversion
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp to px (rounded)
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds, for example 3dp at density 2.75 gives 8.25 + 0.5,
        // which truncates to 8.
        return (int) (dipValue * scale + 0.5f);
    }
}
