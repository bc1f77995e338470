/*
 * Handles taps on CustomPop's cancel button by closing the popup. Each click builds a JoinPoint
 * from a static part prepared once at class load. It packs that join point, the listener and the
 * view into a CancelClickClosure. The closure goes to FastClickAspect.aroundViewOnClick, which
 * decides whether onClickBody runs.
 */
package com.netease.nim.chatroom.student.widget;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    final CustomPop pop;
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    CancelClickListener(CustomPop customPop) {
        this.pop = customPop;
    }

    /**
     * Runs once from the static initializer, so the StaticPart describing onClick's execution
     * exists before any click builds its JoinPoint.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomPop.java", CancelClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.netease.nim.chatroom.student.widget.CustomPop$1", "android.view.View", "v", "", "void"), 53);
    }

    /**
     * Holds the real cancel behaviour: it only dismisses the popup and never calls the popup's
     * ChatDelListener.
     */
    static final void onClickBody(CancelClickListener listener, View view, JoinPoint point) {
        listener.pop.dismiss();
    }

    // The click is routed through FastClickAspect to suppress repeated taps.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.aroundViewOnClick((new CancelClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the caught Throwable unchanged, checked or not, without wrapping it. The
     * RuntimeException return type only lets onClick write throw rethrow(...), so the catch block
     * ends in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
