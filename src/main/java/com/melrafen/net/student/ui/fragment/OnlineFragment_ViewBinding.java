/*
 * Binds twelve click targets of OnlineFragment's layout, sends every click on them to
 * target.onViewClicked, and undoes all of it in unbind. The constructor looks up each view by id
 * in source. It stores two of them, rl_live and rl_fyjy, in the fragment's mRlLive and mRlFyjy
 * fields as RelativeLayout, and keeps all twelve in its own fields so their listeners can be
 * removed later. Each listener is a ButterKnife DebouncingOnClickListener, which drops a second
 * click that arrives before the first has been handled. The object holds the fragment until
 * unbind, which may run only once.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class OnlineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private OnlineFragment target;

  /**
   * Kept so unbind can detach the click listener; the same view object is also stored in
   * target.mRlLive.
   */
  private View rlLiveView;

  private View rlFyjyView;

  /**
   * This view and the ones after it get a click listener but no fragment field, so these fields
   * are the references unbind uses to clear their listeners.
   */
  private View rlZhenaishengmingView;

  private View rlPdjyView;

  private View rlKcxxView;

  private View rlYsjyView;

  private View rlXljkjyView;

  private View rlJdydView;

  private View rlJtjyView;

  private View rlYxjyView;

  private View rlDzjcView;

  private View rlSmyaqView;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing from source, and the
   * description string, such as "field 'mRlLive' and method 'onViewClicked'", goes into that
   * error, so a layout lacking any of the twelve ids fails here rather than at click time.
   */
  @UiThread
  public OnlineFragment_ViewBinding(final OnlineFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'mRlLive' and method 'onViewClicked'");
    // castView fails with an error naming mRlLive if the view with id rl_live is not a
    // RelativeLayout.
    target.mRlLive = Utils.castView(view, R.id.rl_live, "field 'mRlLive'", RelativeLayout.class);
    rlLiveView = view;
    // Every listener passes the clicked view itself, so onViewClicked has to tell the twelve apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fyjy, "field 'mRlFyjy' and method 'onViewClicked'");
    target.mRlFyjy = Utils.castView(view, R.id.rl_fyjy, "field 'mRlFyjy'", RelativeLayout.class);
    rlFyjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only get a click listener; no fragment field is set.
    view = Utils.findRequiredView(source, R.id.rl_zhenaishengming, "method 'onViewClicked'");
    rlZhenaishengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pdjy, "method 'onViewClicked'");
    rlPdjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kcxx, "method 'onViewClicked'");
    rlKcxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ysjy, "method 'onViewClicked'");
    rlYsjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xljkjy, "method 'onViewClicked'");
    rlXljkjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jdyd, "method 'onViewClicked'");
    rlJdydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jtjy, "method 'onViewClicked'");
    rlJtjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yxjy, "method 'onViewClicked'");
    rlYxjyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dzjc, "method 'onViewClicked'");
    rlDzjcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smyaq, "method 'onViewClicked'");
    rlSmyaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copying target to a local and then clearing the field makes a second call throw
   * IllegalStateException instead of touching a fragment twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the two fragment fields this class set; the fragment's other fields are left
    // alone.
    target.mRlLive = null;
    target.mRlFyjy = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, and then
    // the view reference itself is released.
    rlLiveView.setOnClickListener(null);
    rlLiveView = null;
    rlFyjyView.setOnClickListener(null);
    rlFyjyView = null;
    rlZhenaishengmingView.setOnClickListener(null);
    rlZhenaishengmingView = null;
    rlPdjyView.setOnClickListener(null);
    rlPdjyView = null;
    rlKcxxView.setOnClickListener(null);
    rlKcxxView = null;
    rlYsjyView.setOnClickListener(null);
    rlYsjyView = null;
    rlXljkjyView.setOnClickListener(null);
    rlXljkjyView = null;
    rlJdydView.setOnClickListener(null);
    rlJdydView = null;
    rlJtjyView.setOnClickListener(null);
    rlJtjyView = null;
    rlYxjyView.setOnClickListener(null);
    rlYxjyView = null;
    rlDzjcView.setOnClickListener(null);
    rlDzjcView = null;
    rlSmyaqView.setOnClickListener(null);
    rlSmyaqView = null;
  }
}
