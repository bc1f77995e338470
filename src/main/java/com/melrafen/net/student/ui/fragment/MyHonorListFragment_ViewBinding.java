/*
 * Binds MyHonorListFragment's honorRecycler field to the R.id.honor_recycler LRecyclerView under
 * the given root when constructed, and unbind clears that field again.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class MyHonorListFragment_ViewBinding implements Unbinder {
  private MyHonorListFragment target;

  @UiThread
  public MyHonorListFragment_ViewBinding(MyHonorListFragment target, View source) {
    this.target = target;

    target.honorRecycler = Utils.findRequiredViewAsType(source, R.id.honor_recycler, "field 'honorRecycler'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHonorListFragment target = this.target;
    // The target reference is cleared before the field, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honorRecycler = null;
  }
}
