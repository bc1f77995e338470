package com.melrafen.net.student.ui.activity.ynjd;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener. It runs finish() only if the fast-click check passes, so taps on the same
 * view within 2000 ms are dropped.
 */
class ModifyGidActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ModifyGidActivity activity;

    static {
        // Built once when the class loads. It describes onClick for the join points made on each
        // click.
        initStaticParts();
    }

    ModifyGidActivity$1(ModifyGidActivity activity) {
        this.activity = activity;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ModifyGidActivity.java", ModifyGidActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrafen.net.student.ui.activity.ynjd.ModifyGidActivity$1",
                        "android.view.View", "v", "", "void"), 75);
    }

    private static final void onClickBody(ModifyGidActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    private static final void onClickAdvice(ModifyGidActivity$1 listener, View view, JoinPoint joinPoint,
            FastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // ignore repeated clicks on the same view within 2000 ms
        if (!FastClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], 2000L)) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        // Each click builds a join point whose first argument is the clicked view, which is the
        // view isFastClick checks.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, FastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
