/*
 * Looks up CommitFragment's RecyclerView and SwipeRefreshLayout by id under the source view and
 * assigns them to its fields. unbind clears both fields and can run only once per binding object.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class CommitFragment_ViewBinding implements Unbinder {
  private CommitFragment target;

  @UiThread
  public CommitFragment_ViewBinding(CommitFragment target, View source) {
    this.target = target;

    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", RecyclerView.class);
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlList = null;
    target.srl_refresh_layout = null;
  }
}
