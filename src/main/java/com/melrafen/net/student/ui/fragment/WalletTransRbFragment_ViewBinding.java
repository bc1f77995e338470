/*
 * Connects a WalletTransRbFragment to its seven layout views. Each view is found by id,
 * type-checked into the fragment's matching field, and given a click listener that forwards to
 * onViewClicked(View). The views are also kept in private fields so unbind() can detach those
 * listeners. unbind() then nulls every field and may be called only once. Binding runs on the UI
 * thread after the layout has been inflated.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class WalletTransRbFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment. It becomes null once unbind() has run, which is how a repeated call is
     * detected.
     */
    private WalletTransRbFragment target;
    /**
     * Each bound view is also kept here, because unbind() still needs it after the fragment's
     * fields have been cleared.
     */
    private View view7f09039d;
    private View view7f090134;
    private View view7f0900d6;
    private View view7f09039e;
    private View view7f090135;
    private View view7f0900d7;
    private View view7f09039c;

    @UiThread
    public WalletTransRbFragment_ViewBinding(final WalletTransRbFragment target, View source) {
        this.target = target;

        View view;
        // This throws IllegalStateException quoting the description if the layout lacks the id.
        // Every label, input and button below is therefore mandatory in the layout.
        view = Utils.findRequiredView(source, R.id.tv_text, "field 'mTvText' and method 'onViewClicked'");
        target.mTvText = Utils.castView(view, R.id.tv_text, "field 'mTvText'", TextView.class);
        view7f09039d = view;
        // The listener forwards to the fragment's shared handler, which dispatches on view id.
        // ButterKnife's debouncing drops a click that comes before the previous click's re-enable
        // post has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_rdian, "field 'mEditRdian' and method 'onViewClicked'");
        // The edit fields get click listeners too. Tapping one reaches onViewClicked, whose cases
        // for the edit fields do nothing.
        target.mEditRdian = Utils.castView(view, R.id.edit_rdian, "field 'mEditRdian'", EditText.class);
        view7f090134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
        target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
        view7f0900d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text2, "field 'mTvText2' and method 'onViewClicked'");
        target.mTvText2 = Utils.castView(view, R.id.tv_text2, "field 'mTvText2'", TextView.class);
        view7f09039e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_rdian2, "field 'mEditRdian2' and method 'onViewClicked'");
        target.mEditRdian2 = Utils.castView(view, R.id.edit_rdian2, "field 'mEditRdian2'", EditText.class);
        view7f090135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm2, "field 'mConfirm2' and method 'onViewClicked'");
        target.mConfirm2 = Utils.castView(view, R.id.confirm2, "field 'mConfirm2'", TextView.class);
        view7f0900d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scpre_ruler, "field 'mTvScpreRuler' and method 'onViewClicked'");
        target.mTvScpreRuler = Utils.castView(view, R.id.tv_scpre_ruler, "field 'mTvScpreRuler'", TextView.class);
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first, so its fields can be nulled after the binding
        // drops its own reference.
        WalletTransRbFragment target = this.target;
        // A second unbind() fails here instead of working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the old view tree be collected while the fragment object
        // survives.
        target.mTvText = null;
        target.mEditRdian = null;
        target.mConfirm = null;
        target.mTvText2 = null;
        target.mEditRdian2 = null;
        target.mConfirm2 = null;
        target.mTvScpreRuler = null;

        // The listeners hold the fragment, so each one is removed before the view reference is
        // dropped.
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f0900d6.setOnClickListener(null);
        view7f0900d6 = null;
        view7f09039e.setOnClickListener(null);
        view7f09039e = null;
        view7f090135.setOnClickListener(null);
        view7f090135 = null;
        view7f0900d7.setOnClickListener(null);
        view7f0900d7 = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
    }
}
