/*
 * Fills the view fields of a SystemMsgActivity from its layout and clears them again. The
 * one-argument constructor passes the window's decor view as the search root to the two-argument
 * one. That constructor looks up each id and casts it to its field's type, and the lookup fails if
 * a view is missing or has another type. unbind() nulls every field along with the stored target.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class SystemMsgActivity_ViewBinding implements Unbinder {
  private SystemMsgActivity target;

  @UiThread
  public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.backRelative = Utils.findRequiredViewAsType(source, R.id.back_relative, "field 'backRelative'", RelativeLayout.class);
    target.teacherWorkIv = Utils.findRequiredViewAsType(source, R.id.teacher_work_iv, "field 'teacherWorkIv'", ImageView.class);
    target.teacherWorkTv = Utils.findRequiredViewAsType(source, R.id.teacher_work_tv, "field 'teacherWorkTv'", TextView.class);
    target.teacherWork = Utils.findRequiredViewAsType(source, R.id.teacher_work, "field 'teacherWork'", LinearLayout.class);
    target.msgList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'msgList'", ListView.class);
    // The clear field is bound to the chat_clear id, not to an id named clear.
    target.clear = Utils.findRequiredViewAsType(source, R.id.chat_clear, "field 'clear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.backRelative = null;
    target.teacherWorkIv = null;
    target.teacherWorkTv = null;
    target.teacherWork = null;
    target.msgList = null;
    target.clear = null;
  }
}
