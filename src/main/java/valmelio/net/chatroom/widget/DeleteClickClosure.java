package valmelio.net.chatroom.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * FastClickAspect 放行后执行 DeleteClickListener.dismissAndNotify（state 依次为 listener、view、joinPoint）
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
