/*
 * Printer that writes every line it gets to the debug log under the tag "log" with a "println: "
 * prefix.
 */
package com.melrafen.net.student.IFace;

import android.util.Log;
import android.util.Printer;

public class MyPriinter implements Printer {
    private String TAG = "log";
    @Override
    public void println(String x) {
        Log.d(TAG, "println: "+x);
    }
}
