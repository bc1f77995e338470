/*
 * Binds ListFragment's honorRecycler field to the R.id.honor_recycler view under the given root
 * when constructed, and unbind clears that field again.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class ListFragment_ViewBinding implements Unbinder {
  private ListFragment target;

  @UiThread
  public ListFragment_ViewBinding(ListFragment target, View source) {
    this.target = target;

    target.honorRecycler = Utils.findRequiredViewAsType(source, R.id.honor_recycler, "field 'honorRecycler'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFragment target = this.target;
    // target is set to null before the field is cleared, so a second unbind call throws instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honorRecycler = null;
  }
}
