/*
 * Dialog that, each time it is shown, fills two of its text views with the current time string and
 * a lunar calendar date from the base library utilities.
 */
package com.melrafen.net.student.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrafen.net.student.R;

import rjw.net.baselibrary.utils.LunarUtil;
import rjw.net.baselibrary.utils.TimeUtils;
import rjw.net.baselibrary.widget.BaseDialog;

public class LockDialog extends BaseDialog {

    private TextView tv_text3;
    private TextView tv_time2;
    private TextView tv_name;
    private TextView tv_time3;

    public LockDialog(@NonNull Context context) {
        super(context);
    }

    public LockDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // super.show() runs first so the dialog's layout exists before findViewById looks up the
        // views, and the values are refreshed on every show.
        super.show();
        tv_text3 = this.findViewById(R.id.tv_text3);
        tv_time2 = this.findViewById(R.id.tv_time2);
        tv_time3 = this.findViewById(R.id.tv_time3);

        tv_time2.setText(TimeUtils.getTimeString());
        tv_time3.setText(LunarUtil.getLunar());
    }
}
