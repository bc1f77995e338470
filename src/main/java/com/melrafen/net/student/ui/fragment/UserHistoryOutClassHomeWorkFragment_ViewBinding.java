/*
 * Connects the fragment's list field to its view and releases it again. The constructor requires
 * R.id.rl_user_history_list to exist in the given root view and to be an LRecyclerView.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class UserHistoryOutClassHomeWorkFragment_ViewBinding implements Unbinder {
  private UserHistoryOutClassHomeWorkFragment target;

  @UiThread
  public UserHistoryOutClassHomeWorkFragment_ViewBinding(
      UserHistoryOutClassHomeWorkFragment target, View source) {
    this.target = target;

    target.mRlUserHistoryList = Utils.findRequiredViewAsType(source, R.id.rl_user_history_list, "field 'mRlUserHistoryList'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHistoryOutClassHomeWorkFragment target = this.target;
    // Unbinding works once only; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's reference to the list view.
    target.mRlUserHistoryList = null;
  }
}
