package valmelio.net.chatroom.ui.activity;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory pointFac = new Factory("KcDetailNewActivity.java", BackClickListener.class);
        onClickJoinPoint = pointFac.makeSJP( "method-execution",
                pointFac.makeMethodSig("1", "onClick",
                "valmelio.net.chatroom.ui.activity.KcDetailNewActivity$1",
                "android.view.View", "v", "", "void"), 130);
    }
    final KcDetailNewActivity activity;

    BackClickListener(KcDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            FastClickAspect aspectOf = FastClickAspect.aspectOf();
            Object[] objArr =  new Object[]{this,view,joinPoint};
            aspectOf.aroundViewOnClick(
                    new BackClickListener$$AjcClosure1(objArr)
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void finishActivity(BackClickListener _this, View v, JoinPoint joinPoint) {
        _this.activity.finish();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
