/*
 * Routes a click on the popup's delete button through FastClickAspect's around advice, in the same
 * way as the cancel listener. onClick makes a JoinPoint from the class's static part, wraps the
 * listener, view and join point in a DeleteClickClosure and passes it to aroundViewOnClick.
 * dismissAndNotify closes the popup and then tells the popup's finish listener, if one is set,
 * that the user confirmed with true.
 */
package valmelio.net.chatroom.widget;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements  View.OnClickListener {
    final CustomPop pop;

    DeleteClickListener(CustomPop pop) {
        this.pop = pop;
    }

    // Invoked through the aspect closure once the click is let through
    static final void dismissAndNotify(DeleteClickListener listener, View v, JoinPoint joinPoint) {
        // The popup is dismissed before the callback, so the listener runs after the close has
        // been requested.
        listener.pop.dismiss();
        // A popup built with a null listener just closes.
        if (listener.pop.finishListener != null) {
            listener.pop.finishListener.onFinish(true);
        }
    }

    private static JoinPoint.StaticPart pointcutStaticPart = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CustomPop.java", DeleteClickListener.class);
        // The signature names onClick of CustomPop$2 as the advised method.
        pointcutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "valmelio.net.chatroom.widget.CustomPop$2", "android.view.View", "v", "", "void"), 70);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint= Factory.makeJP(pointcutStaticPart, this, this, view);
            FastClickAspect fastClickAspect = FastClickAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            fastClickAspect.aroundViewOnClick(new DeleteClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Rethrows anything the advice throws without wrapping it, even checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
