package valmelio.net.chatroom.util;

import rjw.net.baselibrary.utils.ToastUtils;

/**
 * The chat-room module's toasts: ordinary messages short, error messages long; callable from any
 * thread
 */
public class AppToast {

    private AppToast() {
    }

    public static void show(String msg) {
        ToastUtils.show(msg);
    }

    public static void showError(String msg) {
        ToastUtils.showLong(msg);
    }
}
