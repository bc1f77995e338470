/*
 * Copies three views of an item, found by id, into the matching fields of a HeadLinesListAdapter;
 * unbind sets those fields back to null.
 */
package com.melrafen.net.student.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class HeadLinesListAdapter_ViewBinding implements Unbinder {
  private HeadLinesListAdapter target;

  @UiThread
  public HeadLinesListAdapter_ViewBinding(HeadLinesListAdapter target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.newsTime = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'newsTime'", TextView.class);
    target.itemNews = Utils.findRequiredViewAsType(source, R.id.item_news, "field 'itemNews'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLinesListAdapter target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later call sees the bindings as
    // gone.
    this.target = null;

    target.newsTitle = null;
    target.newsTime = null;
    target.itemNews = null;
  }
}
