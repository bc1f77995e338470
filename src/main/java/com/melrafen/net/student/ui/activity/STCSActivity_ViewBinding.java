/*
 * Binds the views of STCSActivity's layout into its fields and routes clicks on two of them to its
 * onViewClicked. The constructor looks up each id under the given root view, so the layout must
 * already be set. unbind reverses every assignment and may be called only once.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class STCSActivity_ViewBinding implements Unbinder {
  private STCSActivity target;

  private View backClickView;
  private View tvTjClickView;

  @UiThread
  public STCSActivity_ViewBinding(STCSActivity target) {
    // With no root given, the whole window's decor view is searched, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public STCSActivity_ViewBinding(final STCSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the layout lacks the id,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stcsLv = Utils.findRequiredViewAsType(source, R.id.stcs_lv, "field 'stcsLv'", ListView.class);
    target.stcsLvT = Utils.findRequiredViewAsType(source, R.id.stcs_lv_t, "field 'stcsLvT'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_tj, "field 'tvTj' and method 'onViewClicked'");
    target.tvTj = Utils.castView(view, R.id.tv_tj, "field 'tvTj'", TextView.class);
    tvTjClickView = view;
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
    STCSActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of working on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.stcsLv = null;
    target.stcsLvT = null;
    target.tvTj = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    tvTjClickView.setOnClickListener(null);
    tvTjClickView = null;
  }
}
