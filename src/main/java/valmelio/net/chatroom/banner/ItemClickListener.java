/*
 * Handles a click on one banner page by routing it through FastClickAspect's around advice instead
 * of acting on it directly. A static join-point descriptor is built once when the class loads.
 * Each click packs the listener, the view and a new join point into a closure that is handed to
 * the aspect. dispatchItemClick passes the stored position and the wrapper's item list to the
 * wrapper's banner listener.
 */
package valmelio.net.chatroom.banner;

import android.view.View;

import com.melrafen.net.student.utils.aop.FastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {

    final LoopAdapterWrapper wrapper;
    final int position;

    ItemClickListener(LoopAdapterWrapper wrapper, int position) {
        this.wrapper = wrapper;
        this.position = position;
    }

    static {
        // Has to run before any click, because onClick builds every join point from
        // clickJoinPoint.
        initJoinPoints();
    }

    //点击事件交由FastClickAspect切面处理
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundViewOnClick(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect, including checked ones, leaves onClick unwrapped
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("LoopAdapterWrapper.java", ItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onClick",
                "valmelio.net.chatroom.banner.LoopAdapterWrapper$1",
                "android.view.View",
                "v",
                "",
                "void"),
                75);
    }

    //切面放行后执行的实际点击逻辑
    static final void dispatchItemClick(ItemClickListener this_, View v, JoinPoint joinPoint) {
        // position is the real item index given by LoopAdapterWrapper, not the pager position. If
        // no listener is set, the click does nothing.
        if (this_.wrapper.clickListener != null)
            this_.wrapper.clickListener.onBannerClick(this_.position, this_.wrapper.items);
    }

    //不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through a method that declares none.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
