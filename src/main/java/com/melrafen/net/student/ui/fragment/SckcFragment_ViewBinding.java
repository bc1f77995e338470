/*
 * Binds the course fragment's list and its no-data image by id. It throws with a message naming
 * the field if either view is missing or of the wrong type. unbind nulls both fields and may be
 * called only once.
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

public class SckcFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private SckcFragment target;

  @UiThread
  public SckcFragment_ViewBinding(SckcFragment target, View source) {
    this.target = target;

    target.ywjlLv = Utils.findRequiredViewAsType(source, R.id.ywjl_lv, "field 'ywjlLv'", LRecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SckcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ywjlLv = null;
    target.iv_bg = null;
  }
}
