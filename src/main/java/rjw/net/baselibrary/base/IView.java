package rjw.net.baselibrary.base;

/**
 * Separate from BaseIView; implementers receive messages through handleMessage.
 * The earlier form of BaseView: its Message is the EventMessage of this package.
 */
public interface IView {
    void handleMessage(EventMessage message);
    void test();
}
