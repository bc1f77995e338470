package valmelio.net.chatroom.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * FastClickAspect 放行点击时执行 PlaybackBackClickListener.finishActivity
 */
class PlaybackBackClickClosure extends AroundClosure {
    PlaybackBackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // 点击时保存的 this、view、joinPoint
        Object[] state = this.state;
        PlaybackBackClickListener.finishActivity((PlaybackBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
