package valmelio.net.chatroom.banner;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * FastClickAspect 放行后执行 ItemClickListener.dispatchItemClick（state 依次为 listener、view、joinPoint）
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
