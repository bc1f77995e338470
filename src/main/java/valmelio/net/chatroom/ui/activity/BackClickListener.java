package valmelio.net.chatroom.ui.activity;

import android.app.Activity;
import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the back views of KcDetailActivity, KcDetailNewActivity and ZbListActivity.
 * On KcDetailNewActivity and ZbListActivity each click is passed to
 * FastClickAspect.aroundViewOnClick with that screen's join point; the work of finishing the
 * activity lives in finishActivity. KcDetailActivity's clicks finish it directly.
 */
@SuppressWarnings("WeakerAccess")
class BackClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initJoinPoint();
        ajc$preClinit();
    }

    private static void initJoinPoint(){
        Factory pointFac = new Factory("KcDetailNewActivity.java", BackClickListener.class);
        onClickJoinPoint = pointFac.makeSJP( "method-execution",
                pointFac.makeMethodSig("1", "onClick",
                "valmelio.net.chatroom.ui.activity.KcDetailNewActivity$1",
                "android.view.View", "v", "", "void"), 130);
    }

    /**
     * Runs from the static initializer, so ajc$tjp_0 is ready before any onClick builds a join
     * point.
     */
    private static void ajc$preClinit() {
        final Factory factory = new Factory("ZbListActivity.java", BackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "valmelio.net.chatroom.ui.activity.ZbListActivity$2", "android.view.View", "v", "", "void"), 107);
    }

    final Activity activity;
    /** The join point of the screen; null on KcDetailActivity, whose clicks are not woven. */
    private final JoinPoint.StaticPart staticPart;

    BackClickListener(KcDetailActivity activity) {
        this.activity = activity;
        this.staticPart = null;
    }

    BackClickListener(KcDetailNewActivity activity) {
        this.activity = activity;
        this.staticPart = onClickJoinPoint;
    }

    BackClickListener(final ZbListActivity activity) {
        super();
        this.activity = activity;
        this.staticPart = ajc$tjp_0;
    }

    @Override
    public void onClick(View view) {
        if (staticPart == null) {
            activity.finish();
            return;
        }
        // Routes the click through FastClickAspect before the handler runs
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            FastClickAspect aspectOf = FastClickAspect.aspectOf();
            // The order is this, view, joinPoint, as finishActivity takes them.
            Object[] objArr =  new Object[]{this,view,joinPoint};
            aspectOf.aroundViewOnClick(new BackClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect pass through unchanged, whether checked or not.
            throw rethrow(throwable);
        }
    }

    static final void finishActivity(BackClickListener _this, View v, JoinPoint joinPoint) {
        _this.activity.finish();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
