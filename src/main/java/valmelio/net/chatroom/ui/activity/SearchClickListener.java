/*
 * Handles taps on the course list's search icon by wrapping each click in an AspectJ join point
 * and handing a closure to FastClickAspect.aroundViewOnClick, rather than calling callSearch
 * itself. The static part for the advised onClick is built once at class initialization and shared
 * by every click. callSearch forwards to ZbListActivity.search, which reads the search box.
 */
package valmelio.net.chatroom.ui.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchClickListener
        implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    final ZbListActivity activity;

    SearchClickListener(final ZbListActivity activity) {
        super();
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        final Factory factory = new Factory("ZbListActivity.java", SearchClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "valmelio.net.chatroom.ui.activity.ZbListActivity$3", "android.view.View", "v", "", "void"), 113);
    }

    /**
     * Holds the click body: it runs the activity's keyword search and ignores the view and the
     * join point.
     */
    static final void callSearch(final SearchClickListener listener, final View view, final JoinPoint joinPoint) {
        listener.activity.search();
    }

    @Override
    public void onClick(final View view) {
        // Routes the click through FastClickAspect before the handler runs
        try {
            // Each click gets a fresh join point that records this listener as both this and
            // target, plus the clicked view.
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            final FastClickAspect aspect = FastClickAspect.aspectOf();
            final Object[] args = { this, view, joinPoint };
            aspect.aroundViewOnClick(new SearchClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
