/*
 * Binds the annotated view fields of YnjdTcActivity to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity's decor view as that
 * root. Each lookup is required, so a missing id or a view of another type makes binding fail at
 * construction instead of leaving a null field.
 */
package com.melrafen.net.student.ui.activity.ynjd;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class YnjdTcActivity_ViewBinding implements Unbinder {
  private YnjdTcActivity target;

  @UiThread
  public YnjdTcActivity_ViewBinding(YnjdTcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YnjdTcActivity_ViewBinding(YnjdTcActivity target, View source) {
    this.target = target;

    // tv_modifl_gid is not bound here; the activity looks that view up itself in initView.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mRvListTc = Utils.findRequiredViewAsType(source, R.id.rv_list_tc, "field 'mRvListTc'", RecyclerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvGoumai = Utils.findRequiredViewAsType(source, R.id.tv_goumai, "field 'mTvGoumai'", TextView.class);
    target.mTvUserGid = Utils.findRequiredViewAsType(source, R.id.tv_user_gid, "field 'mTvUserGid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be released only
    // once. Nulling the fields drops the activity's references to the views.
    YnjdTcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRlHead = null;
    target.mRvListTc = null;
    target.mTvPrice = null;
    target.mTvGoumai = null;
    target.mTvUserGid = null;
  }
}
