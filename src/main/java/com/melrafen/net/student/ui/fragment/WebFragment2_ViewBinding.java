/*
 * Connects WebFragment2's mWebview field to the layout's webview view and clears it again, holding
 * the fragment reference only between construction and unbind.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class WebFragment2_ViewBinding implements Unbinder {

    private WebFragment2 target;

    @UiThread
    public WebFragment2_ViewBinding(WebFragment2 target, View source) {
        this.target = target;

        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebFragment2 target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebview = null;
    }
}
