/*
 * Wires a ClearCatchFragment to its layout. The constructor finds iv_login_register and
 * iv_clear_cache, casts them to ImageView and stores them in the fragment. It gives those two, and
 * also srl_refresh_layout, a click listener that forwards to onViewClicked. Each clicked view is
 * also kept in a view field, so unbind can detach its listener after clearing the fragment's
 * fields.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class ClearCatchFragment_ViewBinding implements Unbinder {
  private ClearCatchFragment target;

  /**
   * view2131296962, view2131296922 and view2131297617 keep the three clicked views, in the order
   * they are bound below.
   */
  private View view2131296962;

  private View view2131296922;

  private View view2131297617;

  @UiThread
  public ClearCatchFragment_ViewBinding(final ClearCatchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_login_register, "field 'mIvLoginRegister' and method 'onViewClicked'");
    target.mIvLoginRegister = Utils.castView(view, R.id.iv_login_register, "field 'mIvLoginRegister'", ImageView.class);
    view2131296962 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_cache, "field 'mIvClearCache' and method 'onViewClicked'");
    target.mIvClearCache = Utils.castView(view, R.id.iv_clear_cache, "field 'mIvClearCache'", ImageView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up only for its click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.srl_refresh_layout, "method 'onViewClicked'");
    view2131297617 = view;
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
    ClearCatchFragment target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLoginRegister = null;
    target.mIvClearCache = null;

    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
  }
}
