/*
 * Binds CoursePlayFragment's six view fields by id, casting each to its declared type. Clicks on
 * tv_zf, iv_collect and back are routed to onViewClicked through debouncing listeners. The three
 * clicked views are kept so unbind can detach their listeners. unbind nulls the fields and clears
 * the listeners, and it throws if called a second time.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;
import com.melrafen.net.student.widget.JCVideoPlayer;

public class CoursePlayFragment_ViewBinding implements Unbinder {
  private CoursePlayFragment target;

  private View tvZfView;

  private View ivCollectView;

  private View backView;

  @UiThread
  public CoursePlayFragment_ViewBinding(final CoursePlayFragment target, View source) {
    this.target = target;

    View view;
    target.playerListVideo = Utils.findRequiredViewAsType(source, R.id.player_list_video, "field 'playerListVideo'", JCVideoPlayer.class);
    target.xkItemPrice = Utils.findRequiredViewAsType(source, R.id.xk_item_price, "field 'xkItemPrice'", TextView.class);
    target.tvVvvvv = Utils.findRequiredViewAsType(source, R.id.vvvvv, "field 'tvVvvvv'", TextView.class);
    // Finding and casting in separate steps lets the same view receive both the field and the
    // click listener. The description string names both in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_zf, "field 'tv_zf' and method 'onViewClicked'");
    target.tv_zf = Utils.castView(view, R.id.tv_zf, "field 'tv_zf'", TextView.class);
    tvZfView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlCourseList = Utils.findRequiredViewAsType(source, R.id.rl_course_list, "field 'mRlCourseList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // back has only a method binding and no field, so only its view reference is kept, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerListVideo = null;
    target.xkItemPrice = null;
    target.tvVvvvv = null;
    target.tv_zf = null;
    target.mRlCourseList = null;
    target.mIvCollect = null;

    // Removing the listeners stops these views from holding references to the fragment through the
    // anonymous classes.
    tvZfView.setOnClickListener(null);
    tvZfView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
