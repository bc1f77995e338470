/*
 * Links the three @BindView fields of HonorLikeFragment to views in an inflated layout and clears
 * them again. The constructor finds each view by id and throws if one is missing or has the wrong
 * type. unbind nulls the fields and may be called only once per binding.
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

public class HonorLikeFragment_ViewBinding implements Unbinder {
  private HonorLikeFragment target;

  @UiThread
  public HonorLikeFragment_ViewBinding(HonorLikeFragment target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTabLayout'", TabLayout.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorLikeFragment target = this.target;
    // The target is nulled on the first unbind, so a second call finds null and throws; each
    // binding needs exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.xian = null;
    target.mainViewpager = null;
  }
}
