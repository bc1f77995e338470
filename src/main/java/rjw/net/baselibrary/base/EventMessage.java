package rjw.net.baselibrary.base;

import android.os.Handler;
import android.os.Looper;

/**
 * 发给某个页面（BaseView）的消息，在主线程交给它的handleMessage。
 * 各个版本的页面对消息的类型和数据用了不同的字段名：
 * 类型是code、type或eventCode，数据是data或object；
 * 发送方和接收方用同一对字段即可。
 */
public class EventMessage {

    /**
     * 消息类型
     */
    public int code;
    /**
     * 消息类型
     */
    public int type;
    /**
     * 消息类型
     */
    public int eventCode;
    /**
     * 消息携带的数据
     */
    public Object data;
    /**
     * 消息携带的数据
     */
    public Object object;

    private BaseView target;

    private EventMessage(BaseView target) {
        this.target = target;
    }

    /**
     * 取得一条发给target的消息
     */
    public static EventMessage obtain(BaseView target) {
        return new EventMessage(target);
    }

    /**
     * 发送：在主线程调用时立即交给目标，在其他线程调用时转到主线程交给目标
     */
    public void send() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver();
        } else {
            post();
        }
    }

    /**
     * 投递到主线程的消息队列，稍后交给目标
     */
    public void post() {
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        // 没有目标的消息无处可交
        if (target != null) {
            target.handleMessage(this);
        }
    }
}
