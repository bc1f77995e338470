package rjw.net.baselibrary.base;

/**
 * Separate from BaseIView; implementers receive messages through handleMessage.
 */
public interface IView {
    void handleMessage(Message message);
    void test();
}
