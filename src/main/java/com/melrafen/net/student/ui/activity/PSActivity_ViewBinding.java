/*
 * Connects PSActivity's five @BindView fields to views in its layout and disconnects them again.
 * The one-argument constructor searches the window's decor view. Each lookup checks both that the
 * id exists and that the view has the expected type, so a layout without one of these ids, or with
 * a different widget class, fails at bind time. unbind nulls every field and works once per
 * binding.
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

public class PSActivity_ViewBinding implements Unbinder {
  private PSActivity target;

  @UiThread
  public PSActivity_ViewBinding(PSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSActivity_ViewBinding(PSActivity target, View source) {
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
    PSActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mainTabLayout = null;
    target.mainViewpager = null;
    target.iv_ques_view = null;
    target.iv_ps = null;
    target.back2 = null;
  }
}
