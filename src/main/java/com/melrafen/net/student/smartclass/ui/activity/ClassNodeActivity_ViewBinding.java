/*
 * Connects the note activity to its layout. The constructor finds each required view by ID under a
 * root view, casts it to the field's type and stores it in the activity. For eight clickable IDs
 * it also attaches a debouncing listener that forwards the click to onCLickView, and it keeps
 * those views so unbind can detach the listeners. unbind clears all of this once, and a second
 * call throws IllegalStateException. The constructor has to run before the activity reads any
 * bound field.
 */
package com.melrafen.net.student.smartclass.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class ClassNodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ClassNodeActivity target;

  /**
   * Click-source views are kept only so that unbind can remove their listeners. Four of them
   * (delete, back, next and search) have no field in the activity.
   */
  private View viewRlSearch;

  private View viewCheckNode;

  private View viewStartTime;

  private View viewEndTime;

  private View viewDeleteBtn;

  private View viewBackRl;

  private View viewNext;

  private View viewSearchTv;

  @UiThread
  public ClassNodeActivity_ViewBinding(ClassNodeActivity target) {
    // With no explicit root, the window's decor view is searched, since it contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNodeActivity_ViewBinding(final ClassNodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the layout. The quoted text names the field,
    // and also the method when a listener is attached, for that error message.
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SwipeRefreshLayout.class);
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.class_node_rv, "field 'mRlList'", RecyclerView.class);
    target.class_node_bottom_delete_lay = Utils.findRequiredViewAsType(source, R.id.class_node_bottom_delete_lay, "field 'class_node_bottom_delete_lay'", RelativeLayout.class);
    target.class_node_rl_search_view = Utils.findRequiredViewAsType(source, R.id.class_node_rl_search_view, "field 'class_node_rl_search_view'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.class_node_rl_search, "field 'class_node_rl_search' and method 'onCLickView'");
    target.class_node_rl_search = Utils.castView(view, R.id.class_node_rl_search, "field 'class_node_rl_search'", RelativeLayout.class);
    viewRlSearch = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so one tap reaches onCLickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    target.class_node_select_text = Utils.findRequiredViewAsType(source, R.id.class_node_select_text, "field 'class_node_select_text'", TextView.class);
    target.class_node_search_et = Utils.findRequiredViewAsType(source, R.id.class_node_search_et, "field 'class_node_search_et'", EditText.class);
    target.class_node_checkbox = Utils.findRequiredViewAsType(source, R.id.class_node_checkbox, "field 'class_node_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.class_node_check_node, "field 'class_node_check_node' and method 'onCLickView'");
    target.class_node_check_node = Utils.castView(view, R.id.class_node_check_node, "field 'class_node_check_node'", LinearLayout.class);
    viewCheckNode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    target.class_node_radio_group_top = Utils.findRequiredViewAsType(source, R.id.class_node_radio_group_top, "field 'class_node_radio_group_top'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.class_node_v_start_time, "field 'class_node_v_start_time' and method 'onCLickView'");
    target.class_node_v_start_time = Utils.castView(view, R.id.class_node_v_start_time, "field 'class_node_v_start_time'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_node_v_end_time, "field 'class_node_v_end_time' and method 'onCLickView'");
    target.class_node_v_end_time = Utils.castView(view, R.id.class_node_v_end_time, "field 'class_node_v_end_time'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    target.class_node_radio_group = Utils.findRequiredViewAsType(source, R.id.class_node_radio_group, "field 'class_node_radio_group'", RadioGroup.class);
    // Delete, back, next and search are click-only, so nothing is stored in the activity for them.
    view = Utils.findRequiredView(source, R.id.class_node_delete_btn, "method 'onCLickView'");
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_node_back_rl, "method 'onCLickView'");
    viewBackRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_node_next, "method 'onCLickView'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_node_search_tv, "method 'onCLickView'");
    viewSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNodeActivity target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound before any field is reset.
    this.target = null;

    // Each bound field in the activity is set back to null, so reading one after unbind gives
    // null.
    target.srl_refresh_layout = null;
    target.mRlList = null;
    target.class_node_bottom_delete_lay = null;
    target.class_node_rl_search_view = null;
    target.class_node_rl_search = null;
    target.class_node_select_text = null;
    target.class_node_search_et = null;
    target.class_node_checkbox = null;
    target.class_node_check_node = null;
    target.class_node_radio_group_top = null;
    target.class_node_v_start_time = null;
    target.class_node_v_end_time = null;
    target.class_node_radio_group = null;

    // Each listener is removed before its holder is dropped, so these views stop calling into the
    // activity.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewCheckNode.setOnClickListener(null);
    viewCheckNode = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewDeleteBtn.setOnClickListener(null);
    viewDeleteBtn = null;
    viewBackRl.setOnClickListener(null);
    viewBackRl = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
  }
}
