/*
 * Looks up DDFragment's order list and empty-state image by id and assigns them to its fields.
 * unbind clears both fields and throws if it was already called.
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

public class DDFragment_ViewBinding implements Unbinder {
  private DDFragment target;

  @UiThread
  public DDFragment_ViewBinding(DDFragment target, View source) {
    this.target = target;

    target.mYwjlLv = Utils.findRequiredViewAsType(source, R.id.ywjl_lv, "field 'mYwjlLv'", LRecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDFragment target = this.target;
    // Nulling target first makes any later unbind call fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYwjlLv = null;
    target.iv_bg = null;
  }
}
