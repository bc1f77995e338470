package rjw.net.baselibrary.base;

import android.os.Handler;
import android.os.Looper;

/**
 * A message for a page (BaseView), handed to its handleMessage on the main thread.
 * The pages of different versions used different field names for the message type and data:
 * the type is code, type or eventCode, the data is data or object;
 * the sender and the receiver just need to use the same pair of fields.
 */
public class EventMessage {

    /**
     * Message type
     */
    public int code;
    /**
     * Message type
     */
    public int type;
    /**
     * Message type
     */
    public int eventCode;
    /**
     * Data carried by the message
     */
    public Object data;
    /**
     * Data carried by the message
     */
    public Object object;

    private BaseView target;

    private EventMessage(BaseView target) {
        this.target = target;
    }

    /**
     * Obtains a message addressed to target
     */
    public static EventMessage obtain(BaseView target) {
        return new EventMessage(target);
    }

    /**
     * Sends: called on the main thread, hands it to the target at once; called on another thread,
     * passes it to the main thread, which hands it to the target
     */
    public void send() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver();
        } else {
            post();
        }
    }

    /**
     * Posts it to the main thread's message queue, to be handed to the target later
     */
    public void post() {
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        // A message without a target has nowhere to go
        if (target != null) {
            target.handleMessage(this);
        }
    }
}
