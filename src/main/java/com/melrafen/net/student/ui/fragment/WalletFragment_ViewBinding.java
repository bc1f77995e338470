/*
 * Connects WalletFragment's annotated fields to views found under a source view, and sends clicks
 * on trans_to_rd and ljcz to onViewClicked through debouncing listeners. The constructor does all
 * lookups at once, and unbind reverses them by nulling the fields and detaching the listeners.
 * unbind works only once, because the cleared target marks the binding as released.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already released.
   */
  private WalletFragment target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View view7f0905e9;

  private View view7f090310;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    target.czZh = Utils.findRequiredViewAsType(source, R.id.cz_zh, "field 'czZh'", TextView.class);
    target.czJe = Utils.findRequiredViewAsType(source, R.id.cz_je, "field 'czJe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trans_to_rd, "field 'transToRd' and method 'onViewClicked'");
    target.transToRd = Utils.castView(view, R.id.trans_to_rd, "field 'transToRd'", TextView.class);
    view7f0905e9 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zfje = Utils.findRequiredViewAsType(source, R.id.zfje, "field 'zfje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ljcz, "field 'ljcz' and method 'onViewClicked'");
    target.ljcz = Utils.castView(view, R.id.ljcz, "field 'ljcz'", TextView.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mYwjlLv = Utils.findRequiredViewAsType(source, R.id.kc_lv, "field 'mYwjlLv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind call fails here instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.czZh = null;
    target.czJe = null;
    target.transToRd = null;
    target.zfje = null;
    target.ljcz = null;
    target.mYwjlLv = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
  }
}
