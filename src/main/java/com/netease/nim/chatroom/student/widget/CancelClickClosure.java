/*
 * Carries the listener, view and join point captured in CancelClickListener.onClick. When
 * FastClickAspect's around advice proceeds, run ignores its argument and passes them to
 * onClickBody.
 */
package com.netease.nim.chatroom.student.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CancelClickListener.onClickBody((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
