/*
 * Binds NewWqFragment's layout views to its fields and sends clicks on four of them to its
 * onViewClicked. The constructor looks up each view by id. A clickable view is also kept in a
 * private field and given a debouncing listener, while the other five are only assigned to the
 * fragment. unbind nulls all nine fragment fields and detaches the four listeners. The constructor
 * runs on the UI thread once the layout exists, and unbind may run only once.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class NewWqFragment_ViewBinding implements Unbinder {
  private NewWqFragment target;

  private View backView;

  private View deleteWqView;

  private View addWqView;

  private View wqSeleteView;

  @UiThread
  public NewWqFragment_ViewBinding(final NewWqFragment target, View source) {
    this.target = target;

    View view;
    // back is bound here as a TextView; the cast fails at bind time if the layout's back view is
    // not one.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up by type; no private reference is kept
    // because nothing needs detaching later.
    target.wqAll = Utils.findRequiredViewAsType(source, R.id.wq_all, "field 'wqAll'", TextView.class);
    target.wqKnow = Utils.findRequiredViewAsType(source, R.id.wq_know, "field 'wqKnow'", TextView.class);
    target.wqLinear = Utils.findRequiredViewAsType(source, R.id.wq_linear, "field 'wqLinear'", LinearLayout.class);
    target.wqRecycler = Utils.findRequiredViewAsType(source, R.id.wq_recycler, "field 'wqRecycler'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete_wq, "field 'deleteWq' and method 'onViewClicked'");
    target.deleteWq = Utils.castView(view, R.id.delete_wq, "field 'deleteWq'", LinearLayout.class);
    deleteWqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_wq, "field 'addWq' and method 'onViewClicked'");
    target.addWq = Utils.castView(view, R.id.add_wq, "field 'addWq'", LinearLayout.class);
    addWqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wq_selete, "field 'wqSelete' and method 'onViewClicked'");
    target.wqSelete = Utils.castView(view, R.id.wq_selete, "field 'wqSelete'", ImageView.class);
    wqSeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWqFragment target = this.target;
    // Nulling target first makes it the bound flag, so a repeated unbind throws instead of
    // clearing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.wqAll = null;
    target.wqKnow = null;
    target.wqLinear = null;
    // After this the fragment's wqRecycler is null, which its list callback checks before calling
    // refreshComplete.
    target.wqRecycler = null;
    target.deleteWq = null;
    target.addWq = null;
    target.wqSelete = null;
    target.ivDefault = null;

    // The private references are used because the fragment fields were just nulled; removing the
    // listeners drops their hold on the fragment.
    backView.setOnClickListener(null);
    backView = null;
    deleteWqView.setOnClickListener(null);
    deleteWqView = null;
    addWqView.setOnClickListener(null);
    addWqView = null;
    wqSeleteView.setOnClickListener(null);
    wqSeleteView = null;
  }
}
