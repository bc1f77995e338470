/*
 * Binds WebFragment's one X5Webview field from its layout and clears it on unbind. The view is
 * required and type-checked, so a layout without it, or with another type under that id, fails at
 * bind time. Calling unbind() twice throws.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;
import com.melrafen.net.student.utils.X5Webview;

public class WebFragment_ViewBinding implements Unbinder {

    private WebFragment target;

    @UiThread
    public WebFragment_ViewBinding(WebFragment target, View source) {
        this.target = target;


        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5Webview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mWebview = null;
    }
}
