/*
 * Binds the iv_show_pic2 image view into PrinterActivity's mIvShowPic field and clears it again on
 * unbind.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class PrinterActivity_ViewBinding implements Unbinder {
  private PrinterActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public PrinterActivity_ViewBinding(PrinterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterActivity_ViewBinding(PrinterActivity target, View source) {
    this.target = target;

    target.mIvShowPic = Utils.findRequiredViewAsType(source, R.id.iv_show_pic2, "field 'mIvShowPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrinterActivity target = this.target;
    // Nulling target before clearing the field makes a repeated unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShowPic = null;
  }
}
