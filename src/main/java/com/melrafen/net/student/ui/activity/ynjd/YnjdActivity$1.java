package com.melrafen.net.student.ui.activity.ynjd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener on mTvXf. It opens YnjdTcActivity whether the button reads as renew or as "购买".
 */
class YnjdActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final YnjdActivity activity;

    static {
        // Runs once when the class loads and prepares the static part that each click's join point
        // is built from.
        initStaticParts();
    }

    YnjdActivity$1(YnjdActivity activity) {
        this.activity = activity;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("YnjdActivity.java", YnjdActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrafen.net.student.ui.activity.ynjd.YnjdActivity$1",
                        "android.view.View", "v", "", "void"), 72);
    }

    private static final void onClickBody(YnjdActivity$1 listener, View view, JoinPoint joinPoint) {
        Activity activity = listener.activity;
        // A new YnjdTcActivity is started on every click that passes the 2000 ms check. No result
        // is requested back.
        activity.startActivity(new Intent(activity, YnjdTcActivity.class));
    }

    private static final void onClickAdvice(YnjdActivity$1 listener, View view, JoinPoint joinPoint,
            FastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // ignore repeated clicks on the same view within 2000 ms
        if (!FastClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], 2000L)) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view becomes the join point's first argument, which isFastClick uses to tell
        // repeated taps apart.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, FastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
