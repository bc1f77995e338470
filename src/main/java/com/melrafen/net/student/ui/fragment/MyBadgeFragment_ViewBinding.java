/*
 * Binds MyBadgeFragment's mRlHonorList field to the R.id.rl_honor_list RecyclerView under the
 * given root when constructed, and unbind clears that field again.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class MyBadgeFragment_ViewBinding implements Unbinder {
  private MyBadgeFragment target;

  @UiThread
  public MyBadgeFragment_ViewBinding(MyBadgeFragment target, View source) {
    this.target = target;

    target.mRlHonorList = Utils.findRequiredViewAsType(source, R.id.rl_honor_list, "field 'mRlHonorList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBadgeFragment target = this.target;
    // The target reference is cleared before the field, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlHonorList = null;
  }
}
