/*
 * Routes a click on the popup's cancel button through FastClickAspect's around advice instead of
 * acting on it directly. onClick builds a JoinPoint from the static part made once in the static
 * initializer, packs the listener, view and join point into a CancelClickClosure and passes it to
 * aroundViewOnClick. dismissOnClick closes the CustomPop this listener holds.
 */
package valmelio.net.chatroom.widget;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    final CustomPop pop;

    CancelClickListener(CustomPop pop) {
        this.pop = pop;
    }

    // Invoked through the aspect closure once the click is let through
    static final  void dismissOnClick(CancelClickListener listener, View v, JoinPoint joinPoint) {
        listener.pop.dismiss();
    }

    /**
     * Built once when the class loads and shared by every instance; makeJP reads it on each click,
     * so the static block must run first.
     */
    private static JoinPoint.StaticPart pointcutStaticPart = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CustomPop.java", CancelClickListener.class);
        // Describes onClick of CustomPop$1 taking a View named v and returning void, as the join
        // point's signature.
        pointcutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "valmelio.net.chatroom.widget.CustomPop$1", "android.view.View", "v", "", "void"), 64);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint= Factory.makeJP(pointcutStaticPart, this, this, view);
            FastClickAspect fastClickAspect = FastClickAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            fastClickAspect.aroundViewOnClick(new CancelClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Lets checked throwables from the advice leave onClick, which cannot declare them.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
