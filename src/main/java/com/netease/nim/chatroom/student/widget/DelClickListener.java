/*
 * Handles taps on CustomPop's delete button: it closes the popup and reports true to the popup's
 * listener. Like the cancel handler, each click creates a JoinPoint from a static part built once.
 * It wraps the listener, view and join point in a DelClickClosure and hands that to
 * FastClickAspect.aroundViewOnClick, which decides whether onClickBody runs.
 */
package com.netease.nim.chatroom.student.widget;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DelClickListener implements View.OnClickListener {
    final CustomPop pop;
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    DelClickListener(CustomPop customPop) {
        this.pop = customPop;
    }

    /**
     * Called from the static initializer, so the StaticPart describing onClick(View)'s execution
     * exists before the first click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomPop.java", DelClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.netease.nim.chatroom.student.widget.CustomPop$2", "android.view.View", "v", "", "void"), 59);
    }

    static final void onClickBody(DelClickListener listener, View view, JoinPoint point) {
        // Dismiss comes before the callback, so the popup is already closing when onFinish(true)
        // runs; with a null listener the report is simply skipped.
        listener.pop.dismiss();
        if (null != listener.pop.mListener) {
            listener.pop.mListener.onFinish(true);
        }

    }

    // The click is routed through FastClickAspect to suppress repeated taps.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.aroundViewOnClick((new DelClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the caught Throwable unchanged without wrapping it; the return type exists only so
     * onClick can end its catch block with throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
