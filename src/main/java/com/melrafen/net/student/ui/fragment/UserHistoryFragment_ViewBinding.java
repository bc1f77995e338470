/*
 * Binds a UserHistoryFragment's tab layout, divider view and pager from a root view, and clears
 * them once in unbind.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melrafen.net.student.R;

public class UserHistoryFragment_ViewBinding implements Unbinder {
  private UserHistoryFragment target;

  @UiThread
  public UserHistoryFragment_ViewBinding(UserHistoryFragment target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTabLayout'", TabLayout.class);
    // xian is bound as a plain View, so only its presence is checked, not its type.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHistoryFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.xian = null;
    target.mainViewpager = null;
  }
}
