/*
 * Handles taps on the course list's back text. Each click becomes an AspectJ join point and a
 * closure handed to FastClickAspect.aroundViewOnClick, rather than finishing ZbListActivity
 * directly. The static part describing the advised onClick is created once in the static
 * initializer and shared by all clicks, and finishActivity carries the body that finishes the
 * activity.
 */
package valmelio.net.chatroom.ui.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TvBackClickListener
        implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    final ZbListActivity activity;

    TvBackClickListener(final ZbListActivity activity) {
        super();
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ZbListActivity.java", TvBackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "valmelio.net.chatroom.ui.activity.ZbListActivity$1", "android.view.View", "v", "", "void"), 98);
    }

    static final void finishActivity(final TvBackClickListener listener, final View view, final JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(final View view) {
        // Routes the click through FastClickAspect before the handler runs
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            final FastClickAspect aspect = FastClickAspect.aspectOf();
            final Object[] args = { this, view, joinPoint };
            // The closure carries the listener, the view and the join point in the order
            // finishActivity takes them.
            aspect.aroundViewOnClick(new TvBackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates to the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
