/*
 * Handles clicks on the call page's back button by routing them through FastClickAspect. A static
 * join point describing onClick(View) is built once, when the class loads. Each click wraps the
 * listener, the view and a fresh join point into a BackClickClosure and passes it to the aspect's
 * around advice. invokeExitDialog does the actual work, asking the owning activity to show its
 * exit dialog.
 */
package valmelio.net.chatroom.rts.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {

    final CallRtsActivity activity;

    BackClickListener(CallRtsActivity activity) {
        this.activity = activity;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CallRtsActivity.java", BackClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "valmelio.net.chatroom.rts.activity.CallRtsActivity$1", "android.view.View", "v", "", "void"), 83);
    }

    static final void invokeExitDialog(BackClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.showExitDialog();
    }

    // 点击经由 FastClickAspect 处理，防止重复点击
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundViewOnClick(new BackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws any Throwable unchecked through an erased generic cast, so checked exceptions from
     * the aspect propagate unchanged instead of being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
