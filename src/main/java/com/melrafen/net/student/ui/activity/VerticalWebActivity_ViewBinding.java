/*
 * Binds the web view and two text views of a VerticalWebActivity by id, using the window's decor
 * view when no root is given. Binding throws if any of them is missing or has another type. unbind
 * nulls the three fields and the target, and a second call throws IllegalStateException. No click
 * is bound here, because VerticalWebActivity sets its own back listener in setListener.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;
import com.melrafen.net.student.utils.X5Webview;

public class VerticalWebActivity_ViewBinding implements Unbinder {
  private VerticalWebActivity target;

  @UiThread
  public VerticalWebActivity_ViewBinding(VerticalWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerticalWebActivity_ViewBinding(VerticalWebActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5Webview.class);
    target.my_info = Utils.findRequiredViewAsType(source, R.id.my_info, "field 'my_info'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.my_info = null;
    target.back = null;
  }
}
