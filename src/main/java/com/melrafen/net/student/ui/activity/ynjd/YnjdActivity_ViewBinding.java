/*
 * Binds YnjdActivity's three view fields and the back click to views found under a root view, and
 * clears them again on unbind. The back view forwards to YnjdActivity.onClick through a
 * DebouncingOnClickListener.
 */
package com.melrafen.net.student.ui.activity.ynjd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class YnjdActivity_ViewBinding implements Unbinder {
    private YnjdActivity target;

    private View backView;

    @UiThread
    public YnjdActivity_ViewBinding(YnjdActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YnjdActivity_ViewBinding(final YnjdActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is absent or has another type; the quoted text names the
        // field in that error.
        target.mTvTimeYnjd = Utils.findRequiredViewAsType(source, R.id.tv_time_ynjd, "field 'mTvTimeYnjd'", TextView.class);
        target.mTvXf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'mTvXf'", TextView.class);
        target.mRvListTeacher = Utils.findRequiredViewAsType(source, R.id.rv_list_teacher, "field 'mRvListTeacher'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YnjdActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTimeYnjd = null;
        target.mTvXf = null;
        target.mRvListTeacher = null;

        // Removes the listener so the back view no longer holds the activity through it.
        backView.setOnClickListener(null);
        backView = null;
    }
}
