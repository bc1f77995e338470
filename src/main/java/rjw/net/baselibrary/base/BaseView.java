package rjw.net.baselibrary.base;

/**
 * A page that receives EventMessage
 */
public interface BaseView {

    /**
     * Receives a message addressed to it, on the main thread
     */
    void handleMessage(EventMessage message);
}
