package valmelio.net.chatroom.rts.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

class BackClickListener implements View.OnClickListener {

    final CallRtsActivity activity;

    BackClickListener(CallRtsActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once in the static initializer and shared by all listeners.
     */
    private static f.a.a.a_2.a_3 clickJoinPoint = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        f.a.b.b.b_2 factory = new f.a.b.b.b_2("CallRtsActivity.java", BackClickListener.class);
        clickJoinPoint = factory.a("method-execution", factory.a("1", "onClick", "valmelio.net.chatroom.rts.activity.CallRtsActivity$1", "android.view.View", "v", "", "void"), 83);
    }

    /**
     * Static entry point that opens the exit dialog of the listener's activity.
     */
    static final void invokeExitDialog(BackClickListener listener, View view, f.a.a.a_2 joinPoint) {
        listener.activity.showExitDialog();
    }

    // 点击经由 FastClickAspect 处理，防止重复点击
    @Override
    public void onClick(View view) {
        try {
            f.a.a.a_2 joinPoint = f.a.b.b.b_2.a(clickJoinPoint, this, this, view);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The click runs through the aspect's around advice instead of calling showExitDialog
            // directly.
            aspect.aroundViewOnClick(new BackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape onClick without
     * declaring it. The return type lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
