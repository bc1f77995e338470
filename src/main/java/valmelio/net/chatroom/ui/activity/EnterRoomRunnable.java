/*
 * Delayed step that closes a loading popup and then opens the chat room for the course the detail
 * activity currently holds. onViewClicked shows the popup and posts this runnable two seconds
 * later.
 */
package valmelio.net.chatroom.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import valmelio.net.chatroom.ChatRoomActivity;
import valmelio.net.chatroom.util.AppToast;

/**
 * 关闭加载弹窗后进入聊天室
 */
class EnterRoomRunnable  implements Runnable {
    private  final BasePopupView popupView;
    final KcDetailNewActivity activity;

    EnterRoomRunnable(KcDetailNewActivity activity,BasePopupView popupView) {
        this.activity=activity;
        this.popupView = popupView;
    }

    @Override
    public void run() {
        // The chat room is started from dismissWith's callback, so it opens only after the popup
        // has finished closing. courseInfo is read at that moment, not when the runnable is built.
        popupView.dismissWith(new Runnable() {
            @Override
            public void run() {
                AppToast.show("消失了");
                ChatRoomActivity.start(activity, activity.courseInfo.getCourseId(),
                        false, activity.courseInfo.getRoomId()+"", activity.courseInfo.getTitle(), activity.courseInfo.getTeacherName());
            }
        });
    }
}
