/*
 * Connects a ShowFileListAdapter.ViewHolder to its row views and later releases them. The
 * constructor looks up four views by id in the source view and stores each one in a holder field.
 * unbind sets those fields and the stored target back to null. A second unbind throws because the
 * target is already null.
 */
package com.melrafen.net.student.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class ShowFileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private ShowFileListAdapter.ViewHolder target;

  @UiThread
  public ShowFileListAdapter$ViewHolder_ViewBinding(ShowFileListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is what the lookup reports if the id is missing from source or the
    // view has a different type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'mTvShow'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowFileListAdapter.ViewHolder target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvShow = null;
    target.tv_title = null;
    target.iv_image = null;
  }
}
