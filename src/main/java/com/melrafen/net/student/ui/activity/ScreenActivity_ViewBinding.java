/*
 * Binds ScreenActivity's two clickable layouts into its fields and sends clicks on them, and on
 * the back view, to its onViewClicked. unbind nulls both fields, detaches all three listeners, and
 * may run only once.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  private View startShotClickView;
  private View historyClickView;
  private View backClickView;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    // Uses the window's decor view as root, so any id in the activity's content can be found; the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_screen_start_shot, "field 'iv_screen_start_shot' and method 'onViewClicked'");
    target.iv_screen_start_shot = Utils.castView(view, R.id.iv_screen_start_shot, "field 'iv_screen_start_shot'", RelativeLayout.class);
    startShotClickView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap opens the
    // sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ps_his, "field 'll_ps_his' and method 'onViewClicked'");
    target.ll_ps_his = Utils.castView(view, R.id.ll_ps_his, "field 'll_ps_his'", LinearLayout.class);
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets only a listener because ScreenActivity has no field for it, so unbind has
    // no field to clear for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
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
    ScreenActivity target = this.target;
    // target is cleared before the views, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen_start_shot = null;
    target.ll_ps_his = null;

    startShotClickView.setOnClickListener(null);
    startShotClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
