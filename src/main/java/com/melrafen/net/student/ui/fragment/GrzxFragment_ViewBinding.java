/*
 * Links GrzxFragment's annotated fields to the views found by id in source and routes clicks on
 * five of those views to onViewClicked. Each field lookup fails with a message naming the field if
 * the view is missing or has another type. References to the clickable views are kept so that
 * unbind can detach their listeners after clearing the fields.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;
import com.melrafen.net.student.widget.MyRadioButton;

public class GrzxFragment_ViewBinding implements Unbinder {
  private GrzxFragment target;

  private View rbPerInfoView;

  private View rbWalletView;

  private View rbClearCacheView;

  private View rbQrView;

  private View rbLoginClassView;

  @UiThread
  public GrzxFragment_ViewBinding(final GrzxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it to the declared type. It throws
    // if the view is absent or the type does not match.
    target.mRgSecendItem = Utils.findRequiredViewAsType(source, R.id.rg_secend_item, "field 'mRgSecendItem'", RadioGroup.class);
    View view;
    // rb_per_info is both a field and a click source, so the view is found once, stored, cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rb_per_info, "field 'rb_per_info' and method 'onViewClicked'");
    target.rb_per_info = Utils.castView(view, R.id.rb_per_info, "field 'rb_per_info'", RelativeLayout.class);
    rbPerInfoView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNiceNameText = Utils.findRequiredViewAsType(source, R.id.tv_nice_name_text, "field 'mTvNiceNameText'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right_grzx, "field 'mRlRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_wallet, "field 'mRbWallet' and method 'onViewClicked'");
    target.mRbWallet = Utils.castView(view, R.id.rb_wallet, "field 'mRbWallet'", RadioButton.class);
    rbWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbChangePwd = Utils.findRequiredViewAsType(source, R.id.rb_change_pwd, "field 'mRbChangePwd'", RadioButton.class);
    target.mRbMyDd = Utils.findRequiredViewAsType(source, R.id.rb_my_dd, "field 'mRbMyDd'", RadioButton.class);
    target.mRbYgkc = Utils.findRequiredViewAsType(source, R.id.rb_ygkc, "field 'mRbYgkc'", RadioButton.class);
    target.mRbCourseCollect = Utils.findRequiredViewAsType(source, R.id.rb_course_collect, "field 'mRbCourseCollect'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_clear_cache, "field 'mRbClearCache' and method 'onViewClicked'");
    target.mRbClearCache = Utils.castView(view, R.id.rb_clear_cache, "field 'mRbClearCache'", RadioButton.class);
    rbClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb_yhfk = Utils.findRequiredViewAsType(source, R.id.rb_yhfk, "field 'rb_yhfk'", RadioButton.class);
    target.rb_sign = Utils.findRequiredViewAsType(source, R.id.rb_sign, "field 'rb_sign'", MyRadioButton.class);
    target.mRbCheckNew = Utils.findRequiredViewAsType(source, R.id.rb_check_new, "field 'mRbCheckNew'", RadioButton.class);
    target.mRbAboutUs = Utils.findRequiredViewAsType(source, R.id.rb_about_us, "field 'mRbAboutUs'", RadioButton.class);
    target.mTvSchoolNameText = Utils.findRequiredViewAsType(source, R.id.tv_school_name_text, "field 'mTvSchoolNameText'", TextView.class);
    target.mTvClassNameText = Utils.findRequiredViewAsType(source, R.id.tv_class_name_text, "field 'mTvClassNameText'", TextView.class);
    target.mRbMyBadge = Utils.findRequiredViewAsType(source, R.id.rb_my_badge, "field 'mRbMyBadge'", MyRadioButton.class);
    // rb_qr and rb_login_class have no field in the fragment, so only their listeners are attached
    // and their views kept for unbind.
    view = Utils.findRequiredView(source, R.id.rb_qr, "method 'onViewClicked'");
    rbQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_login_class, "method 'onViewClicked'");
    rbLoginClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrzxFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgSecendItem = null;
    target.rb_per_info = null;
    target.mTvNiceNameText = null;
    target.tv_level = null;
    target.mRlRight = null;
    target.mRbWallet = null;
    target.mRbChangePwd = null;
    target.mRbMyDd = null;
    target.mRbYgkc = null;
    target.mRbCourseCollect = null;
    target.mRbClearCache = null;
    target.rb_yhfk = null;
    target.rb_sign = null;
    target.mRbCheckNew = null;
    target.mRbAboutUs = null;
    target.mTvSchoolNameText = null;
    target.mTvClassNameText = null;
    target.mRbMyBadge = null;

    // The listeners capture target, so they are removed to release the fragment from these views.
    rbPerInfoView.setOnClickListener(null);
    rbPerInfoView = null;
    rbWalletView.setOnClickListener(null);
    rbWalletView = null;
    rbClearCacheView.setOnClickListener(null);
    rbClearCacheView = null;
    rbQrView.setOnClickListener(null);
    rbQrView = null;
    rbLoginClassView.setOnClickListener(null);
    rbLoginClassView = null;
  }
}
