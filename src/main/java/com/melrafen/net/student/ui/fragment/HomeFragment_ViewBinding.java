/*
 * Attaches HomeFragment's annotated view fields and the add-more click to views in the inflated
 * layout, and detaches them in unbind.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;
import com.zhpan.bannerview.BannerViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the add-more view so unbind can clear its listener after the fragment's field is nulled.
   */
  private View view2131296909;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from source or the
    // view has another type, so the layout must include all four ids.
    target.mRlListV = Utils.findRequiredViewAsType(source, R.id.rl_list_v, "field 'mRlListV'", LRecyclerView.class);
    target.srl_refresh_layout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_layout'", SwipeRefreshLayout.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerViewPager'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add_more, "field 'mIvAddMore' and method 'onViewClicked'");
    target.mIvAddMore = Utils.castView(view, R.id.iv_add_more, "field 'mIvAddMore'", ImageView.class);
    view2131296909 = view;
    // Ignores a click that comes too soon after the previous one and calls onViewClicked with no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlListV = null;
    target.srl_refresh_layout = null;
    target.mBannerViewPager = null;
    target.mIvAddMore = null;

    view2131296909.setOnClickListener(null);
    view2131296909 = null;
  }
}
