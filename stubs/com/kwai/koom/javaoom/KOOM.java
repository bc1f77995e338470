/*
 * Stand-in for KOOM, the memory monitor (not served here). init keeps the application; start
 * begins the Java heap check, which here logs the heap use once instead of dumping and analysing.
 */
package com.kwai.koom.javaoom;

import android.app.Application;
import android.util.Log;

public class KOOM {

    private static KOOM instance;
    private final Application application;
    private boolean started;

    private KOOM(Application application) {
        this.application = application;
    }

    public static void init(Application application) {
        if (instance == null) {
            instance = new KOOM(application);
        }
    }

    public static KOOM getInstance() {
        return instance;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        Log.d("KOOM", application.getPackageName() + " java heap used " + used + " of " + runtime.maxMemory());
    }
}
