package rjw.net.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Centered dialog whose content is the given layout, with a size given by the caller (pixels)
 */
public class DialogCircle extends Dialog {

    /**
     * @param width  dialog width (pixels)
     * @param height dialog height (pixels)
     * @param layout content of the dialog
     * @param style  style of the dialog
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
