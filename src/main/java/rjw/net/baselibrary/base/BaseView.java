package rjw.net.baselibrary.base;

/**
 * 接收EventMessage的页面
 */
public interface BaseView {

    /**
     * 在主线程收到发给自己的消息
     */
    void handleMessage(EventMessage message);
}
