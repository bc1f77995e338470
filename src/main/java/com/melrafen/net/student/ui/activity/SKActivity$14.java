package com.melrafen.net.student.ui.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import f.a.a.a_2;
import f.a.a.c_2;
import f.a.b.b.b_2;

class SKActivity$14 implements View.OnClickListener {
    private static a_2.a_3 clickStaticPart = null;
    final SKActivity activity;

    static {
        initJoinPoint();
    }

    SKActivity$14(final SKActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        b_2 factory = new b_2("SKActivity.java", SKActivity$14.class);
        clickStaticPart = factory.a("method-execution", factory.a("1", "onClick", "com.melrafen.net.student.ui.activity.SKActivity$14","android.view.View", "view", "","void"), 1014);
    }

    private static final void onClickBody(SKActivity$14 listener, final View view,final a_2 joinPoint) {
        listener.activity.newDialog.dismiss();
        listener.activity.newDialog.cancel();
        listener.activity.newDialog = null;
    }

    //2秒内重复点击不处理
    private static final void onClickWithCheck(SKActivity$14 listener, final View view, final a_2 joinPoint, FastClickAspect aspect, c_2 proceedingJoinPoint) {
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
