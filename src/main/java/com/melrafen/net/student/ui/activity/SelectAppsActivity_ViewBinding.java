/*
 * Binds all nine views of SelectAppsActivity's layout into its fields and sends clicks on back and
 * the save button to its onViewClicked. The constructor searches under the given root, so the
 * layout must already be set. unbind clears every field and both listeners and may run only once.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class SelectAppsActivity_ViewBinding implements Unbinder {
  private SelectAppsActivity target;

  private View backClickView;
  private View sureClickView;

  @UiThread
  public SelectAppsActivity_ViewBinding(SelectAppsActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAppsActivity_ViewBinding(final SelectAppsActivity target, View source) {
    this.target = target;

    View view;
    // mGrayBg is a plain View, so no cast is needed; a missing id throws an exception naming the
    // field.
    target.mGrayBg = Utils.findRequiredView(source, R.id.gray_bg, "field 'mGrayBg'");
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
    backClickView = view;
    // The debouncing listener drops clicks that come in quick succession, so one tap on save
    // writes the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and fails if, for example, title is not
    // a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCourseTopLinear = Utils.findRequiredViewAsType(source, R.id.course_top_linear, "field 'mCourseTopLinear'", RelativeLayout.class);
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    target.mRlAllReadyChoose = Utils.findRequiredViewAsType(source, R.id.rl_all_ready_choose, "field 'mRlAllReadyChoose'", RecyclerView.class);
    target.mTvChoose2 = Utils.findRequiredViewAsType(source, R.id.tv_choose2, "field 'mTvChoose2'", TextView.class);
    target.mRlNoChoose = Utils.findRequiredViewAsType(source, R.id.rl_no_choose, "field 'mRlNoChoose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureClickView = view;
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
    SelectAppsActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than act on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrayBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mCourseTopLinear = null;
    target.mTvChoose = null;
    target.mRlAllReadyChoose = null;
    target.mTvChoose2 = null;
    target.mRlNoChoose = null;
    target.mTvSure = null;

    // Removing the listeners means the views no longer hold a path back to the activity through
    // the click handlers.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
