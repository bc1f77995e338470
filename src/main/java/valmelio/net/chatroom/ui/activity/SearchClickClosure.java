package valmelio.net.chatroom.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * FastClickAspect 放行点击时执行 SearchClickListener.callSearch
 */
class SearchClickClosure extends AroundClosure {
    SearchClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // 点击时保存的 this、view、joinPoint
        Object[] state = this.state;
        SearchClickListener.callSearch((SearchClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
