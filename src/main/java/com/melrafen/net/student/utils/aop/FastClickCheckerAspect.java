/*
 * Provides the single-instance plumbing for an aspect: the static initializer creates the
 * instance, and aspectOf returns it or, if creation failed, throws NoAspectBoundException carrying
 * the recorded cause.
 */
package com.melrafen.net.student.utils.aop;

import org.aspectj.lang.NoAspectBoundException;

public class FastClickCheckerAspect {

    /**
     * 单例代码的规范段，不用动它
     */
    private static Throwable ajc$initFailureCause;

    public static FastClickCheckerAspect ajc$perSingletonInstance = null;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    public static FastClickCheckerAspect aspectOf(){
        FastClickCheckerAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.melrafen.net.student.utils.aop.FastClickCheckerAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    /**
     * Lets callers test for the instance without triggering the exception that aspectOf throws.
     */
    public static boolean hasAspect(){
        return ajc$perSingletonInstance != null;
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new FastClickCheckerAspect();
    }
}
