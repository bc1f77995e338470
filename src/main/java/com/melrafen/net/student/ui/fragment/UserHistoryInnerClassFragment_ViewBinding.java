/*
 * Binds the session list of a UserHistoryInnerClassFragment from a root view, and clears it once
 * in unbind.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class UserHistoryInnerClassFragment_ViewBinding implements Unbinder {
  private UserHistoryInnerClassFragment target;

  @UiThread
  public UserHistoryInnerClassFragment_ViewBinding(UserHistoryInnerClassFragment target,
      View source) {
    this.target = target;

    // Throws if rl_user_history_list is missing from source or has a type other than
    // LRecyclerView.
    target.mRlUserHistoryList = Utils.findRequiredViewAsType(source, R.id.rl_user_history_list, "field 'mRlUserHistoryList'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHistoryInnerClassFragment target = this.target;
    // Repeating unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlUserHistoryList = null;
  }
}
