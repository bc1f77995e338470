/*
 * Attaches a YgkcFragment to its layout: finds the course list and the background image by id and
 * stores them on the target; unbind nulls both fields and drops the target.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class YgkcFragment_ViewBinding implements Unbinder {
    private YgkcFragment target;

    @UiThread
    public YgkcFragment_ViewBinding(YgkcFragment target, View source) {
        this.target = target;

        // Either lookup throws if the view is missing or has another type.
        target.mYwjlLv = Utils.findRequiredViewAsType(source, R.id.ywjl_lv, "field 'mYwjlLv'", LRecyclerView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YgkcFragment target = this.target;
        // A second unbind call fails here, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mYwjlLv = null;
        target.iv_bg = null;
    }
}
