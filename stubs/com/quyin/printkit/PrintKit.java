/*
 * Stand-in for the printer vendor's kit (not served here; a device is not rebuilt).
 * i(Context) is its init: it keeps the application context for the printer calls.
 */
package com.quyin.printkit;

import android.content.Context;

public class PrintKit {

    private static Context context;

    public static void i(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
