package valmelio.net.chatroom.ui.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the back view next to the search box. Each click is passed to
 * FastClickAspect.aroundViewOnClick. The work of finishing the activity lives in finishActivity.
 */
class BackClickListener
        implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    final ZbListActivity activity;

    BackClickListener(final ZbListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Runs from the static initializer, so ajc$tjp_0 is ready before any onClick builds a join
     * point.
     */
    private static void ajc$preClinit() {
        final Factory factory = new Factory("ZbListActivity.java", BackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "valmelio.net.chatroom.ui.activity.ZbListActivity$2", "android.view.View", "v", "", "void"), 107);
    }

    static final void finishActivity(final BackClickListener listener, final View view, final JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(final View view) {
        // Routes the click through FastClickAspect before the handler runs
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            final FastClickAspect aspect = FastClickAspect.aspectOf();
            // The order is this, view, joinPoint, as finishActivity takes them.
            final Object[] args = { this, view, joinPoint };
            aspect.aroundViewOnClick(new BackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect pass through unchanged, whether checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
