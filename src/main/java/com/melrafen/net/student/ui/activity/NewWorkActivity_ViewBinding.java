/*
 * Binds NewWorkActivity's back button, recycler and two filter tabs under a root view, and sends
 * clicks on the three buttons to onViewClicked. unbind undoes all of it. The three view fields
 * keep the clicked views so unbind can remove their listeners; a second unbind throws.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class NewWorkActivity_ViewBinding implements Unbinder {
  private NewWorkActivity target;

  private View view2131296405;

  private View view2131298005;

  private View view2131297997;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public NewWorkActivity_ViewBinding(NewWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWorkActivity_ViewBinding(final NewWorkActivity target, View source) {
    this.target = target;

    View view;
    // back is bound as a TextView; if the view with this id is another class, castView throws.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // workRecycler gets only a field; the activity sets its own listeners on it.
    target.workRecycler = Utils.findRequiredViewAsType(source, R.id.work_recycler, "field 'workRecycler'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.work_today, "field 'workToday' and method 'onViewClicked'");
    target.workToday = Utils.castView(view, R.id.work_today, "field 'workToday'", LinearLayout.class);
    view2131298005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_all, "field 'workAll' and method 'onViewClicked'");
    target.workAll = Utils.castView(view, R.id.work_all, "field 'workAll'", LinearLayout.class);
    view2131297997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the four fields and the three listeners. Each listener holds target, so leaving them
   * would keep the finished activity reachable from its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.workRecycler = null;
    target.workToday = null;
    target.workAll = null;

    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
  }
}
