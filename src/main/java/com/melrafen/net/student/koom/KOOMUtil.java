package com.melrafen.net.student.koom;

import com.kwai.koom.javaoom.KOOM;

/**
 * KOOM检测的开关
 */
public class KOOMUtil {

    public static final KOOMUtil INSTANCE = new KOOMUtil();

    private KOOMUtil() {
    }

    /**
     * 开启Java堆检测，需先执行 CommonInitTask.init
     */
    public void startJavaHeap() {
        KOOM.getInstance().start();
    }
}
