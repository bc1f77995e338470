/*
 * Fills nine of SKActivity's view fields, including the IjkPlayerView, from one root view. unbind
 * nulls the same nine, so the activity stops pointing at its views. No listeners are set, so
 * nothing besides target needs to be kept.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl7.player.media.IjkPlayerView;
import com.melrafen.net.student.R;

/**
 * Binds the @BindView fields of SKActivity. SKActivity has no @OnClick methods.
 */
public class SKActivity_ViewBinding implements Unbinder {
  private SKActivity target;

  /**
   * The decor view is the root, so ids are searched across the whole window; the content view must
   * already be set.
   */
  @UiThread
  public SKActivity_ViewBinding(SKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SKActivity_ViewBinding(SKActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given type, so a mismatched layout shows up at bind time.
    target.skSubject = Utils.findRequiredViewAsType(source, R.id.sk_subject, "field 'skSubject'", TextView.class);
    target.skName = Utils.findRequiredViewAsType(source, R.id.sk_name, "field 'skName'", TextView.class);
    target.skTeacher = Utils.findRequiredViewAsType(source, R.id.sk_teacher, "field 'skTeacher'", TextView.class);
    target.cyng = Utils.findRequiredViewAsType(source, R.id.cyng, "field 'cyng'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", IjkPlayerView.class);
    target.mFlControl = Utils.findRequiredViewAsType(source, R.id.fl_control, "field 'mFlControl'", FrameLayout.class);
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
    target.mRlClassBegin = Utils.findRequiredViewAsType(source, R.id.rl_class_begin, "field 'mRlClassBegin'", RelativeLayout.class);
    target.mRlClassOver = Utils.findRequiredViewAsType(source, R.id.rl_class_over, "field 'mRlClassOver'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SKActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skSubject = null;
    target.skName = null;
    target.skTeacher = null;
    target.cyng = null;
    target.playerView = null;
    target.mFlControl = null;
    target.iv_lock = null;
    target.mRlClassBegin = null;
    target.mRlClassOver = null;
  }
}
