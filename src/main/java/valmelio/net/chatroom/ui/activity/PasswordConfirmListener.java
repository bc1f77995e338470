/*
 * OK-button handler for the class password dialog. It passes the typed password to the activity's
 * check, then reads the activity's enrollStatus. A code of 0 shows a loading popup and, two
 * seconds later, opens the chat room for the current course. Any other code shows a retry toast
 * and closes the dialog.
 */
package valmelio.net.chatroom.ui.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import valmelio.net.chatroom.ChatRoomActivity;
import valmelio.net.chatroom.util.AppToast;

class PasswordConfirmListener implements DialogInterface.OnClickListener {
        final KcDetailNewActivity activity;
        final EditText et;

    PasswordConfirmListener(KcDetailNewActivity activity, EditText et) {
        this.activity = activity;
        this.et = et;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String password = et.getText().toString();

        activity.checkPassword(password);
        //根据返回码判断
        if (activity.enrollStatus.getCode() == 0) {

                final BasePopupView popupView = new XPopup.Builder(activity)
                        .asLoading("正在进入房间").show();
                // Same sequence as EnterRoomRunnable: after 2000 ms the popup is dismissed, and
                // the chat room opens from the dismiss callback using the course data held at that
                // moment.
                popupView.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                popupView.dismissWith(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppToast.show("消失了");
                                        ChatRoomActivity.start(activity, activity.courseInfo.getCourseId(),
                                                false, activity.courseInfo.getRoomId()+"",activity.courseInfo.getTitle(),activity.courseInfo.getTeacherName());
                                    }
                                });
                            }
                        },
                        2000);


        } else {
                Toast.makeText(activity, "密码错误，请重试", Toast.LENGTH_SHORT).show();
                // The dialog is closed explicitly here; an AlertDialog button click also dismisses
                // it.
                dialog.dismiss();
        }
    }

}
