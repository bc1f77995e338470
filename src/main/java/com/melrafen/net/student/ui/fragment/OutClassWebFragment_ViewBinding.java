/*
 * Binds the X5Webview with id webview into OutClassWebFragment.mWebview and clears it again in
 * unbind.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;
import com.melrafen.net.student.utils.X5Webview;

public class OutClassWebFragment_ViewBinding implements Unbinder {
  private OutClassWebFragment target;

  @UiThread
  public OutClassWebFragment_ViewBinding(OutClassWebFragment target, View source) {
    this.target = target;

    // Throws, with a message naming mWebview, if the view is missing or is not an X5Webview.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5Webview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutClassWebFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
