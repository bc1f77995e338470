package com.melrafen.net.student.koom;

import com.kwai.koom.javaoom.KOOM;

/**
 * Switch for KOOM monitoring
 */
public class KOOMUtil {

    public static final KOOMUtil INSTANCE = new KOOMUtil();

    private KOOMUtil() {
    }

    /**
     * Starts Java heap monitoring; CommonInitTask.init must have run first
     */
    public void startJavaHeap() {
        KOOM.getInstance().start();
    }
}
