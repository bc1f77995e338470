package valmelio.net.chatroom.banner;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ItemClickListener.dispatchItemClick once FastClickAspect lets the click through (state holds
 * listener, view, joinPoint in that order)
 */
class ItemClickClosure extends AroundClosure {
    ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemClickListener.dispatchItemClick((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
