/*
 * Closes SKActivity's newDialog and then starts SKActivity.onDownLoad for the URL given at
 * construction. It applies the same 2000 ms repeat-tap check as the close listener. The tapped
 * view travels inside an AspectJ join point, and FastClickCheckUtil decides from it whether the
 * body runs.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SKPictureDownloadListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final SKActivity activity;
    final String url;

    static {
        // Runs once when the class loads, so every instance shares one static part.
        initJoinPoint();
    }

    SKPictureDownloadListener(final SKActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SKActivity.java", SKPictureDownloadListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrafen.net.student.ui.activity.SKPictureDownloadListener","android.view.View", "view", "", "void"), 1022);
    }

    private static final void onClickBody(SKPictureDownloadListener listener, final View view, final JoinPoint joinPoint) {
        // The dialog is closed and released before the download starts, so newDialog must be
        // non-null whenever this runs.
        listener.activity.newDialog.dismiss();
        listener.activity.newDialog.cancel();
        listener.activity.newDialog = null;
        listener.activity.onDownLoad(listener.url);
    }

    //2秒内重复点击不处理
    private static final void onClickWithCheck(SKPictureDownloadListener listener, final View view,final JoinPoint joinPoint, final FastClickAspect aspect, final ProceedingJoinPoint proceedingJoinPoint) {
        if (!FastClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], 2000L)) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(final View view) {
        // The join point carries this listener as both this and target, with the view as its only
        // argument.
        final JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onClickWithCheck(this, view, joinPoint, FastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
