package valmelio.net.chatroom.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs KcDetailNewActivity.onViewClicked when FastClickAspect lets the click through
 */
class KcDetailNewActivity$$AjcClosure1 extends AroundClosure {
    KcDetailNewActivity$$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // the this, view and joinPoint saved at the click
        Object[] state = this.state;
        KcDetailNewActivity.onViewClicked((KcDetailNewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
