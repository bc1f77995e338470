/*
 * Replacement of the unserved LRecyclerView library (com.github.jdsjlzx), written for this build:
 * the library's Handler on the main thread; the screens subclass it and override handleMessage.
 */
package com.github.jdsjlzx.util;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler extends Handler {

    public WeakHandler() {
        super(Looper.getMainLooper());
    }

    public WeakHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
