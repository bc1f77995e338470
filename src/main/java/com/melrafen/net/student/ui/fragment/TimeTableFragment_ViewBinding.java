/*
 * Connects a TimeTableFragment to the views under a root view, filling its text fields, its image
 * and its to_table layout, and sends clicks on to_table to the fragment's onViewClicked. The
 * constructor does all lookups and wiring at once, and unbind undoes them. Unbind may run only
 * once after construction. Every field is nulled and the click listener is detached so the views
 * stop referring to the fragment.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class TimeTableFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, where null marks the bindings as cleared.
   */
  private TimeTableFragment target;

  /**
   * Kept apart from target.toTable because unbind nulls that field before it detaches the
   * listener, and it still needs the view to do so.
   */
  private View toTableClickView;

  @UiThread
  public TimeTableFragment_ViewBinding(final TimeTableFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the message names the field, here 'titleTimetable'.
    target.titleTimetable = Utils.findRequiredViewAsType(source, R.id.title_timetable, "field 'titleTimetable'", TextView.class);
    target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.third = Utils.findRequiredViewAsType(source, R.id.third, "field 'third'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.fourth = Utils.findRequiredViewAsType(source, R.id.fourth, "field 'fourth'", TextView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", TextView.class);
    target.allTimetable = Utils.findRequiredViewAsType(source, R.id.all_timetable, "field 'allTimetable'", TextView.class);
    target.enterTimetable = Utils.findRequiredViewAsType(source, R.id.enter_timetable, "field 'enterTimetable'", ImageView.class);
    target.fifth = Utils.findRequiredViewAsType(source, R.id.fifth, "field 'fifth'", TextView.class);
    target.name5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'name5'", TextView.class);
    target.sixth = Utils.findRequiredViewAsType(source, R.id.sixth, "field 'sixth'", TextView.class);
    target.name6 = Utils.findRequiredViewAsType(source, R.id.name6, "field 'name6'", TextView.class);
    target.seventh = Utils.findRequiredViewAsType(source, R.id.seventh, "field 'seventh'", TextView.class);
    target.name7 = Utils.findRequiredViewAsType(source, R.id.name7, "field 'name7'", TextView.class);
    target.eigth = Utils.findRequiredViewAsType(source, R.id.eigth, "field 'eigth'", TextView.class);
    target.name8 = Utils.findRequiredViewAsType(source, R.id.name8, "field 'name8'", TextView.class);
    target.ninth = Utils.findRequiredViewAsType(source, R.id.ninth, "field 'ninth'", TextView.class);
    target.name9 = Utils.findRequiredViewAsType(source, R.id.name9, "field 'name9'", TextView.class);
    // to_table is found once as a plain View and then cast, so the field and the click listener
    // share the same view instance.
    view = Utils.findRequiredView(source, R.id.to_table, "field 'toTable' and method 'onViewClicked'");
    target.toTable = Utils.castView(view, R.id.to_table, "field 'toTable'", LinearLayout.class);
    toTableClickView = view;
    // A debouncing listener drops rapid repeated taps, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the final constructor parameter rather than this.target, so the call does
        // not depend on that field while the listener is attached.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableFragment target = this.target;
    // A second unbind fails here instead of clearing a fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call stops at the check above.
    this.target = null;

    target.titleTimetable = null;
    target.first = null;
    target.name1 = null;
    target.second = null;
    target.name2 = null;
    target.third = null;
    target.name3 = null;
    target.fourth = null;
    target.name4 = null;
    target.allTimetable = null;
    target.enterTimetable = null;
    target.fifth = null;
    target.name5 = null;
    target.sixth = null;
    target.name6 = null;
    target.seventh = null;
    target.name7 = null;
    target.eigth = null;
    target.name8 = null;
    target.ninth = null;
    target.name9 = null;
    target.toTable = null;

    // Detaching the listener ends the view's reference to the fragment through the anonymous
    // listener.
    toTableClickView.setOnClickListener(null);
    toTableClickView = null;
  }
}
