/*
 * Binds classTable and back on a TableActivity and sends clicks on back to onViewClicked through a
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. The back view is kept in
 * view35b so that unbind can remove that listener after nulling the fields. A second unbind throws
 * IllegalStateException.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class TableActivity_ViewBinding implements Unbinder {
  private TableActivity target;

  private View view35b;

  @UiThread
  public TableActivity_ViewBinding(TableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableActivity_ViewBinding(final TableActivity target, View source) {
    this.target = target;

    View view;
    target.classTable = Utils.findRequiredViewAsType(source, R.id.class_table, "field 'classTable'", LRecyclerView.class);
    // The view is looked up once and then cast separately, because the same view serves both the
    // back field and the click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view35b = view;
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
    TableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classTable = null;
    target.back = null;

    // Clears the click listener so the anonymous listener no longer holds the activity.
    view35b.setOnClickListener(null);
    view35b = null;
  }
}
