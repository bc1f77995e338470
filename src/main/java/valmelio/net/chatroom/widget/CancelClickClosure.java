package valmelio.net.chatroom.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * FastClickAspect 放行后执行 CancelClickListener.dismissOnClick（state 依次为 listener、view、joinPoint）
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
