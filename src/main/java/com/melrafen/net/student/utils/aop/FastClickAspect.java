/*
 * Keeps a single aspect instance, made by the static initializer, and wraps click handlers so the
 * original handler runs only when FastClickCheckUtil accepts the click.
 */
package com.melrafen.net.student.utils.aop;

import android.view.View;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class FastClickAspect {

    public static FastClickAspect ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            // If creating the instance fails, the cause is kept here and aspectOf later reports it
            // inside NoAspectBoundException, so the class itself still loads.
            ajc$initFailureCause = throwable;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new FastClickAspect();
    }

    public static FastClickAspect aspectOf() {
        FastClickAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.melrafen.net.student.utils.aop.FastClickAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public void aroundViewOnClick(ProceedingJoinPoint joinPoint) throws Throwable {
        // 2秒内重复点击同一个 View 时不执行原有的点击方法
        if (!FastClickCheckUtil.isFastClick((View) joinPoint.getArgs()[0], 2000L)) {
            joinPoint.proceed();
        }
    }

    public void methodViewOnClick() {}
}
