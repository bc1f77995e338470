/*
 * Replacement of the unserved cn.alien95 util library: init keeps the application context
 * that the library's helpers use.
 */
package cn.alien95.util;

import android.content.Context;

public class Utils {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
