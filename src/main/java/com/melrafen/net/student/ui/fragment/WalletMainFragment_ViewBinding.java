/*
 * Connects a WalletMainFragment to the views in its inflated layout and sends their clicks back to
 * it. The constructor finds each view by id in the source hierarchy and stores a typed reference
 * in the matching fragment field. For clickable views it installs a listener that forwards to the
 * fragment's one onViewClicked(View) handler, and keeps the view here. unbind() undoes all of this
 * and may run only once. Binding runs on the UI thread and must finish before the fragment reads
 * any bound field.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class WalletMainFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. unbind() sets it to null, and that null is how a second unbind()
     * call is detected.
     */
    private WalletMainFragment target;
    /**
     * The clickable views are held here so unbind() can still detach their listeners after the
     * fragment's own fields have been cleared.
     */
    private View view7f0903f4;
    private View view7f0902ed;
    private View view7f0900be;
    private View view7f0903f6;
    private View view7f0902ee;
    private View view7f0900bf;
    private View view7f09039f;

    @UiThread
    public WalletMainFragment_ViewBinding(final WalletMainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the layout has
        // no such id. A layout that lacks any of these views therefore fails at bind time, not at
        // first use.
        view = Utils.findRequiredView(source, R.id.time_r_dian_detail, "field 'timeRDianDetail' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView. The same view object then fills
        // the field and receives the listener.
        target.timeRDianDetail = Utils.castView(view, R.id.time_r_dian_detail, "field 'timeRDianDetail'", ImageView.class);
        view7f0903f4 = view;
        // Every clickable view calls the same onViewClicked, which must tell them apart by the
        // clicked view's id. ButterKnife's debouncing listener drops a click that arrives before
        // the previous click's re-enable post has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_now, "field 'rechargeNow' and method 'onViewClicked'");
        target.rechargeNow = Utils.castView(view, R.id.recharge_now, "field 'rechargeNow'", TextView.class);
        view7f0902ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.trans_to_rd, "field 'transToRd' and method 'onViewClicked'");
        target.transToRd = Utils.castView(view, R.id.trans_to_rd, "field 'transToRd'", TextView.class);
        view7f0902ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f0900be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These eight views are bound for display only. findRequiredViewAsType does the lookup and
        // the type check in one step and attaches no listener.
        target.my_wallet = Utils.findRequiredViewAsType(source, R.id.my_wallet, "field 'my_wallet'", TextView.class);
        target.tv_score_text = Utils.findRequiredViewAsType(source, R.id.tv_score_text, "field 'tv_score_text'", TextView.class);
        target.yuERb = Utils.findRequiredViewAsType(source, R.id.yu_e_rb, "field 'yuERb'", TextView.class);
        target.rDianValue = Utils.findRequiredViewAsType(source, R.id.r_dian_value, "field 'rDianValue'", TextView.class);
        target.timeRDianValue = Utils.findRequiredViewAsType(source, R.id.time_r_dian_value, "field 'timeRDianValue'", TextView.class);
        target.coadada = Utils.findRequiredViewAsType(source, R.id.coadada, "field 'coadada'", FrameLayout.class);
        target.zzz = Utils.findRequiredViewAsType(source, R.id.zzz, "field 'zzz'", LinearLayout.class);
        target.rl_bottom_lay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_lay, "field 'rl_bottom_lay'", RelativeLayout.class);
        // time_r and my_detail are clickable but have no field in the fragment. They are found
        // without a cast and kept only here, for unbinding.
        view = Utils.findRequiredView(source, R.id.time_r, "method 'onViewClicked'");
        view7f0900bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_detail, "method 'onViewClicked'");
        view7f09039f = view;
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
        // The target is copied to a local before this.target is cleared, so the fragment's fields
        // can still be reached and nulled below.
        WalletMainFragment target = this.target;
        // A repeated unbind() finds target already null and fails loudly instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the old view hierarchy be garbage-collected while the
        // fragment instance lives on, for example across a view recreation.
        target.timeRDianDetail = null;
        target.rechargeNow = null;
        target.transToRd = null;
        target.back = null;
        target.my_wallet = null;
        target.tv_score_text = null;
        target.yuERb = null;
        target.rDianValue = null;
        target.timeRDianValue = null;
        target.coadada = null;
        target.zzz = null;
        target.rl_bottom_lay = null;

        // Each anonymous listener holds the fragment, so detaching it breaks that reference. The
        // field is nulled only after the call because the call needs the view.
        view7f0903f4.setOnClickListener(null);
        view7f0903f4 = null;
        view7f0902ed.setOnClickListener(null);
        view7f0902ed = null;
        view7f0902ee.setOnClickListener(null);
        view7f0902ee = null;
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
    }
}
