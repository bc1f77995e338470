/*
 * Connects PSHisDetailActivity's five @BindView fields to views in its layout and disconnects them
 * again. The one-argument constructor uses the window's decor view as the search root. Each lookup
 * requires the id to exist with the expected widget class, so a layout lacking one of them fails
 * as soon as binding starts. unbind nulls all five fields and may be called only once per binding.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melrafen.net.student.R;
import com.melrafen.net.student.widget.WrapContentHeightViewPager;

public class PSHisDetailActivity_ViewBinding implements Unbinder {
  private PSHisDetailActivity target;

  @UiThread
  public PSHisDetailActivity_ViewBinding(PSHisDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSHisDetailActivity_ViewBinding(PSHisDetailActivity target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTabLayout'", TabLayout.class);
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mainViewpager'", WrapContentHeightViewPager.class);
    target.iv_ques_view = Utils.findRequiredViewAsType(source, R.id.iv_ques_view, "field 'iv_ques_view'", ImageView.class);
    target.iv_ps = Utils.findRequiredViewAsType(source, R.id.iv_ps, "field 'iv_ps'", ImageView.class);
    target.back2 = Utils.findRequiredViewAsType(source, R.id.back2, "field 'back2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PSHisDetailActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws rather than repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released.
    target.mainTabLayout = null;
    target.mainViewpager = null;
    target.iv_ques_view = null;
    target.iv_ps = null;
    target.back2 = null;
  }
}
