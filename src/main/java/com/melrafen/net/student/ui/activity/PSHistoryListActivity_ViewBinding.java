/*
 * Looks up the views of PSHistoryListActivity's layout and stores them in the activity's fields,
 * wiring four of them (back, tv_delete, delete, collection) to the activity's single onViewClicked
 * handler. The constructor must run after the layout is set, because every lookup is required and
 * fails when its id is absent; unbind reverses the work and may be called only once.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class PSHistoryListActivity_ViewBinding implements Unbinder {
  private PSHistoryListActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still remove its
   * listener after the activity's fields have been set to null.
   */
  private View viewBack;

  private View viewTvDelete;

  private View viewDelete;

  private View viewCollection;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs.
   */
  @UiThread
  public PSHistoryListActivity_ViewBinding(PSHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PSHistoryListActivity_ViewBinding(final PSHistoryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.honor_recycler = Utils.findRequiredViewAsType(source, R.id.honor_recycler, "field 'honor_recycler'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops rapid repeat taps, and all four views share one handler, so
    // onViewClicked must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_show_select = Utils.findRequiredViewAsType(source, R.id.rl_show_select, "field 'rl_show_select'", RelativeLayout.class);
    target.tv_null_text = Utils.findRequiredViewAsType(source, R.id.tv_null_text, "field 'tv_null_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", CheckBox.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", CheckBox.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind call throw instead of touching fields that
    // are already cleared.
    PSHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.honor_recycler = null;
    target.back = null;
    target.rl_show_select = null;
    target.tv_null_text = null;
    target.tv_delete = null;
    target.tv_number = null;
    target.delete = null;
    target.collection = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which capture the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
  }
}
