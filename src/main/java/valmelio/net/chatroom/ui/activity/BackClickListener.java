package valmelio.net.chatroom.ui.activity;

import android.view.View;

@SuppressWarnings("WeakerAccess")
class BackClickListener implements View.OnClickListener {
    final KcDetailActivity activity;

    BackClickListener(KcDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
