/*
 * Shows a centered confirm popup with a message and a delete label, both optional. onCreate fills
 * the two TextViews only when their strings are non-null, so a null keeps the layout's own text.
 * It then wires the buttons: cancel only dismisses, while delete dismisses and reports
 * onFinish(true) to finishListener. Both listeners keep a reference to this popup and work only
 * after onCreate has inflated the layout.
 */
package valmelio.net.chatroom.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import valmelio.net.chatroom.R;

public class CustomPop extends CenterPopupView {
    private String content;
    private String deleteText;
    /**
     * Package-private so DeleteClickListener can read it; it may be null and is checked before
     * each call.
     */
    OnFinishListener finishListener;
    

    public CustomPop(@NonNull Context context, String content, String deleteText,OnFinishListener finishListener) {
        super(context);
        this.finishListener = finishListener;
        this.content = content;
        this.deleteText = deleteText;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.item_chat_del;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        if (content != null) {
            TextView textView = (TextView) findViewById(R.id.tv_content);
            textView.setText(content);
        }

        if(deleteText!=null){
            TextView tv = findViewById(R.id.tv_del);
            tv.setText(deleteText);
        }

        // Each listener keeps this popup so it can dismiss it when clicked.
        findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.tv_del).setOnClickListener(new DeleteClickListener(this));
    }

    public interface  OnFinishListener{
        /**
         * In the shown code it is only called with true, from the delete button.
         */
        void onFinish(boolean yes);
    }

}
