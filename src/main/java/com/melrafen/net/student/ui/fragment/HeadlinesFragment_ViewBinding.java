/*
 * Connects HeadlinesFragment's annotated fields and its click handler to views in the inflated
 * layout, and undoes that in unbind.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class HeadlinesFragment_ViewBinding implements Unbinder {
  private HeadlinesFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the fragment's field is
   * nulled.
   */
  private View view2131297158;

  @UiThread
  public HeadlinesFragment_ViewBinding(final HeadlinesFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from source or the
    // view has another type, so the layout must contain all four ids.
    target.moreNews = Utils.findRequiredViewAsType(source, R.id.more_news, "field 'moreNews'", TextView.class);
    target.moreHot = Utils.findRequiredViewAsType(source, R.id.more_hot, "field 'moreHot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_headlines, "field 'moreHeadlines' and method 'onViewClicked'");
    target.moreHeadlines = Utils.castView(view, R.id.more_headlines, "field 'moreHeadlines'", RelativeLayout.class);
    view2131297158 = view;
    // Drops a click that follows another too closely, then forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsList = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'newsList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadlinesFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreNews = null;
    target.moreHot = null;
    target.moreHeadlines = null;
    target.newsList = null;

    view2131297158.setOnClickListener(null);
    view2131297158 = null;
  }
}
