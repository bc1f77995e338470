/*
 * Links KCDetailFragment's four view fields and its click handler to the layout. Each lookup
 * throws if the id is missing or the view has the wrong type. Two views, R.id.iv_collect and
 * R.id.zzzzz, get DebouncingOnClickListener instances that forward to onViewClicked. Their
 * references are kept so that unbind can remove the listeners. unbind clears the fields and the
 * listeners and may run only once.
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

public class KCDetailFragment_ViewBinding implements Unbinder {
  private KCDetailFragment target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View ivCollectView;

  private View zzzzzView;

  @UiThread
  public KCDetailFragment_ViewBinding(final KCDetailFragment target, View source) {
    this.target = target;

    target.mYwjlLv = Utils.findRequiredViewAsType(source, R.id.kc_lv, "field 'mYwjlLv'", RecyclerView.class);
    target.tvVvvvv = Utils.findRequiredViewAsType(source, R.id.vvvvv, "field 'tvVvvvv'", TextView.class);
    // One lookup serves both the field and the click method, so the error text names both.
    View view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // sends a single collect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.playerListVideo = Utils.findRequiredViewAsType(source, R.id.player_list_video, "field 'playerListVideo'", JCVideoPlayer.class);
    // R.id.zzzzz has a click method but no field, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.zzzzz, "method 'onViewClicked'");
    zzzzzView = view;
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
    KCDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYwjlLv = null;
    target.tvVvvvv = null;
    target.mIvCollect = null;
    target.playerListVideo = null;

    // Removing the listeners stops the views from calling back into the fragment once its fields
    // are cleared.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    zzzzzView.setOnClickListener(null);
    zzzzzView = null;
  }
}
