package com.melrafen.net.student.ui.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import f.a.a.a_2;
import f.a.a.c_2;
import f.a.b.b.b_2;

class SKActivity$15 implements View.OnClickListener {
    private static a_2.a_3 clickStaticPart = null;
    final SKActivity activity;
    final String url;

    static {
        initJoinPoint();
    }

    SKActivity$15(final SKActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    private static void initJoinPoint() {
        b_2 factory = new b_2("SKActivity.java", SKActivity$15.class);
        clickStaticPart = factory.a("method-execution",factory.a("1", "onClick", "com.melrafen.net.student.ui.activity.SKActivity$15","android.view.View", "view", "", "void"), 1022);
    }

    private static final void onClickBody(SKActivity$15 listener, final View view, final a_2 joinPoint) {
        listener.activity.newDialog.dismiss();
        listener.activity.newDialog.cancel();
        listener.activity.newDialog = null;
        listener.activity.onDownLoad(listener.url);
    }

    //2秒内重复点击不处理
    private static final void onClickWithCheck(SKActivity$15 listener, final View view,final a_2 joinPoint, final FastClickAspect aspect, final c_2 proceedingJoinPoint) {
        if (!FastClickCheckUtil.isFastClick((View) proceedingJoinPoint.a()[0], 2000L)) {
            onClickBody(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(final View view) {
        final a_2 joinPoint = b_2.a(clickStaticPart, this, this, view);
        onClickWithCheck(this, view, joinPoint, FastClickAspect.aspectOf(), (c_2) joinPoint);
    }
}
