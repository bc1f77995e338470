/*
 * Stores the honor_recycler LRecyclerView from the source view into the fragment's honorRecycler
 * field, failing if the id is missing or the view has another type. unbind clears that field again
 * and throws if it is called a second time.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class ClassHonorListFragment_ViewBinding implements Unbinder {
  private ClassHonorListFragment target;

  @UiThread
  public ClassHonorListFragment_ViewBinding(ClassHonorListFragment target, View source) {
    this.target = target;

    target.honorRecycler = Utils.findRequiredViewAsType(source, R.id.honor_recycler, "field 'honorRecycler'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassHonorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honorRecycler = null;
  }
}
