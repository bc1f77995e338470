package valmelio.net.chatroom.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs CancelClickListener.dismissOnClick once FastClickAspect lets the click through (state holds
 * listener, view, joinPoint in that order)
 */
class CancelClickClosure extends AroundClosure {
    CancelClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelClickListener.dismissOnClick((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
