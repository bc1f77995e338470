package valmelio.net.chatroom.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PlaybackBackClickListener.finishActivity when FastClickAspect lets the click through
 */
class PlaybackBackClickClosure extends AroundClosure {
    PlaybackBackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // the this, view and joinPoint saved at the click
        Object[] state = this.state;
        PlaybackBackClickListener.finishActivity((PlaybackBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
