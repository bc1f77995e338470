package valmelio.net.chatroom.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs DeleteClickListener.dismissAndNotify once FastClickAspect lets the click through (state
 * holds listener, view, joinPoint in that order)
 */
class DeleteClickClosure extends AroundClosure {
    DeleteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteClickListener.dismissAndNotify((DeleteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
