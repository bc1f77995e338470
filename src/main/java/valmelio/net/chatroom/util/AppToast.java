package valmelio.net.chatroom.util;

import rjw.net.baselibrary.utils.ToastUtils;

/**
 * 聊天室模块的吐司：普通提示短显示，出错提示长显示，任何线程都可调用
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
