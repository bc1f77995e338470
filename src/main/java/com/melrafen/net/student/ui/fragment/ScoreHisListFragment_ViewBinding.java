/*
 * Binds the score history fragment's list and no-data image by id. It fails with an exception
 * naming the field when a view is missing or of the wrong type. unbind clears both fields and
 * throws on a second call because target is already null.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

public class ScoreHisListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards.
   */
  private ScoreHisListFragment target;

  @UiThread
  public ScoreHisListFragment_ViewBinding(ScoreHisListFragment target, View source) {
    this.target = target;

    target.mYwjlLv = Utils.findRequiredViewAsType(source, R.id.ywjl_lv, "field 'mYwjlLv'", LRecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreHisListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYwjlLv = null;
    target.iv_bg = null;
  }
}
