/*
 * Cancel-button handler that only dismisses its dialog; the course detail screen attaches it to
 * the class password prompt.
 */
package valmelio.net.chatroom.ui.activity;

import android.content.DialogInterface;

/**
 * 取消对话框监听
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    CancelDialogListener(KcDetailNewActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
