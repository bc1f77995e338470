/*
 * Binds HonorRankListFragment's single list field to R.id.honor_recycler, throwing if the view is
 * missing or is not an LRecyclerView; unbind releases that reference once.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class HonorRankListFragment_ViewBinding implements Unbinder {
  private HonorRankListFragment target;

  @UiThread
  public HonorRankListFragment_ViewBinding(HonorRankListFragment target, View source) {
    this.target = target;

    target.honorRecycler = Utils.findRequiredViewAsType(source, R.id.honor_recycler, "field 'honorRecycler'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorRankListFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honorRecycler = null;
  }
}
