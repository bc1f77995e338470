/*
 * Connects WQXQFragment's text views and two click handlers to the inflated layout, and undoes
 * that on unbind. Each required view is looked up by id and cast to TextView, so binding fails at
 * once if a view is missing or has another type. The back and delete views also get click
 * listeners that forward to onViewClicked. Both views are kept in fields so that unbind can later
 * remove those listeners.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class WQXQFragment_ViewBinding implements Unbinder {
  private WQXQFragment target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View backView;

  private View deleteCtView;

  @UiThread
  public WQXQFragment_ViewBinding(final WQXQFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView keeps the raw view, which the listener and unbind both
    // need, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after one it has
    // just handled, so a quick double tap on back triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click views share this handler, and it tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ctTv = Utils.findRequiredViewAsType(source, R.id.ct_tv, "field 'ctTv'", TextView.class);
    target.aTv = Utils.findRequiredViewAsType(source, R.id.a_tv, "field 'aTv'", TextView.class);
    target.bTv = Utils.findRequiredViewAsType(source, R.id.b_tv, "field 'bTv'", TextView.class);
    target.cTv = Utils.findRequiredViewAsType(source, R.id.c_tv, "field 'cTv'", TextView.class);
    target.dTv = Utils.findRequiredViewAsType(source, R.id.d_tv, "field 'dTv'", TextView.class);
    target.trueTv = Utils.findRequiredViewAsType(source, R.id.true_tv, "field 'trueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_ct, "field 'deleteCt' and method 'onViewClicked'");
    target.deleteCt = Utils.castView(view, R.id.delete_ct, "field 'deleteCt'", TextView.class);
    deleteCtView = view;
    // Same debounced forwarding for the delete view, so a fast double tap sends one delete request
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wqSource = Utils.findRequiredViewAsType(source, R.id.wq_source, "field 'wqSource'", TextView.class);
    target.wqPoint = Utils.findRequiredViewAsType(source, R.id.wq_point, "field 'wqPoint'", TextView.class);
    target.wqAnalysis = Utils.findRequiredViewAsType(source, R.id.wq_analysis, "field 'wqAnalysis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WQXQFragment target = this.target;
    // Unbinding works once only; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ctTv = null;
    target.aTv = null;
    target.bTv = null;
    target.cTv = null;
    target.dTv = null;
    target.trueTv = null;
    target.deleteCt = null;
    target.wqSource = null;
    target.wqPoint = null;
    target.wqAnalysis = null;

    // Removing the listeners stops a later tap from reaching the fragment after its view fields
    // have been cleared.
    backView.setOnClickListener(null);
    backView = null;
    deleteCtView.setOnClickListener(null);
    deleteCtView = null;
  }
}
