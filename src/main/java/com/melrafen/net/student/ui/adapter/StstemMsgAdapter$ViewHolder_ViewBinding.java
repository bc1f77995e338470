/*
 * Binds the five fields of StstemMsgAdapter.ViewHolder to views found by id in the row. unbind
 * sets those fields and the stored target back to null. Calling unbind twice throws
 * IllegalStateException, since the first call already cleared the target.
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

public class StstemMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private StstemMsgAdapter.ViewHolder target;

  @UiThread
  public StstemMsgAdapter$ViewHolder_ViewBinding(StstemMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup carries its field name, so a view that is missing or has the wrong type is
    // reported against that field.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mIdMsgType = Utils.findRequiredViewAsType(source, R.id.id_msg_type, "field 'mIdMsgType'", TextView.class);
    target.mIdMsgTime = Utils.findRequiredViewAsType(source, R.id.id_msg_time, "field 'mIdMsgTime'", TextView.class);
    target.mIconType = Utils.findRequiredViewAsType(source, R.id.icon_type, "field 'mIconType'", ImageView.class);
    target.mIdMsgContent = Utils.findRequiredViewAsType(source, R.id.id_msg_content, "field 'mIdMsgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StstemMsgAdapter.ViewHolder target = this.target;
    // The null check makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mIdMsgType = null;
    target.mIdMsgTime = null;
    target.mIconType = null;
    target.mIdMsgContent = null;
  }
}
