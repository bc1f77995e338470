package rjw.net.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 居中显示的对话框，内容是传入的布局，大小由调用者给出（像素）
 */
public class DialogCircle extends Dialog {

    /**
     * @param width  对话框宽度（像素）
     * @param height 对话框高度（像素）
     * @param layout 对话框的内容
     * @param style  对话框的样式
     */
    public DialogCircle(Context context, int width, int height, View layout, int style) {
        super(context, style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
