package com.melrafen.net.student.start.startup.iface;

import android.content.Context;

import java.util.List;

/**
 * A startup task
 */
public interface Startup<T> {

    /**
     * Runs the initialization and returns its result
     */
    T create(Context context);

    /**
     * Whether it runs on the main thread
     */
    boolean callCreateOnMainThread();

    /**
     * Whether the main thread has to wait for this task to finish
     */
    boolean needMainThreadWait();

    /**
     * The tasks this one depends on; null when there are none
     */
    List<Class<? extends Startup<?>>> dependencies();

    /**
     * Number of tasks depended on (in-degree)
     */
    int getDependenciesCount();
}
