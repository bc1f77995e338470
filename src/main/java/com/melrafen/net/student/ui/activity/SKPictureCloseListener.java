/*
 * Closes SKActivity's newDialog when the bound view is tapped, ignoring taps that
 * FastClickCheckUtil counts as repeats within 2000 ms. onClick wraps the call in an AspectJ join
 * point whose first argument is the tapped view. The check reads the view back from that join
 * point before running the body.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SKPictureCloseListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final SKActivity activity;

    static {
        // The static part is built once, when the class loads, and is shared by every instance's
        // join points.
        initJoinPoint();
    }

    SKPictureCloseListener(final SKActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SKActivity.java", SKPictureCloseListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrafen.net.student.ui.activity.SKPictureCloseListener","android.view.View", "view", "","void"), 1014);
    }

    private static final void onClickBody(SKPictureCloseListener listener, final View view,final JoinPoint joinPoint) {
        // This body needs a non-null newDialog each time it runs. The dialog is dismissed and
        // cancelled, then the field is nulled so the activity drops its reference.
        listener.activity.newDialog.dismiss();
        listener.activity.newDialog.cancel();
        listener.activity.newDialog = null;
    }

    //2秒内重复点击不处理
    private static final void onClickWithCheck(SKPictureCloseListener listener, final View view, final JoinPoint joinPoint, FastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!FastClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], 2000L)) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(final View view) {
        final JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onClickWithCheck(this, view, joinPoint, FastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
