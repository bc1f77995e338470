/*
 * Dialog that shows a caller's view centered, in a title-less BaseDialogStyle window sized to wrap
 * that view.
 */
package rjw.net.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melrafen.net.student.R;

/**
 * Version update dialog: shows the given layout centered, sized to the layout
 */
public class DialogUpdate extends Dialog {

    public DialogUpdate(Context context, View layout) {
        super(context, R.style.BaseDialogStyle);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Writes the edited attributes back so the window applies them.
        window.setAttributes(params);
    }
}
