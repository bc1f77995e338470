/*
 * Binds NewEDFragment's layout views to its fields and sends their clicks to its onViewClicked.
 * The constructor looks up an EditText and four clickable views by id. It keeps each clickable
 * view in a private field and gives it a debouncing listener. unbind later nulls the fragment's
 * fields and detaches those listeners. The constructor runs on the UI thread once the layout
 * exists, and unbind may run only once per binding.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class NewEDFragment_ViewBinding implements Unbinder {
  private NewEDFragment target;

  private View backView;

  private View xxItemTitleView;

  private View saveIvView;

  private View saveTvView;

  @UiThread
  public NewEDFragment_ViewBinding(final NewEDFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when source lacks the id, quoting the description string, so
    // a layout without ed_book fails at bind time rather than at first use.
    target.edBook = Utils.findRequiredViewAsType(source, R.id.ed_book, "field 'edBook'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // All four listeners forward to the same onViewClicked, which must tell the views apart by id;
    // the debouncing base drops repeat clicks that land before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xx_item_title, "field 'xxItemTitle' and method 'onViewClicked'");
    target.xxItemTitle = Utils.castView(view, R.id.xx_item_title, "field 'xxItemTitle'", TextView.class);
    xxItemTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_iv, "field 'saveIv' and method 'onViewClicked'");
    target.saveIv = Utils.castView(view, R.id.save_iv, "field 'saveIv'", ImageView.class);
    saveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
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
    NewEDFragment target = this.target;
    // target doubles as the bound flag: it is nulled before anything else, so a second unbind
    // throws instead of touching cleared listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edBook = null;
    target.back = null;
    target.xxItemTitle = null;
    target.saveIv = null;
    target.saveTv = null;

    // The private view references are needed here because the fragment's own fields were just
    // nulled; removing the listeners drops their hold on the fragment.
    backView.setOnClickListener(null);
    backView = null;
    xxItemTitleView.setOnClickListener(null);
    xxItemTitleView = null;
    saveIvView.setOnClickListener(null);
    saveIvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
