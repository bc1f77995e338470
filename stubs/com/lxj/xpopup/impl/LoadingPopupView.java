/*
 * Replacement of the unserved XPopup library (com.lxj.xpopup), written for this build: the
 * loading popup of XPopup.Builder.asLoading (a spinner and a title; a tap outside does not
 * dismiss it).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.melrafen.net.student.R;

public class LoadingPopupView extends CenterPopupView {

    private CharSequence title;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        dismissOnTouchOutside = false;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_loading;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        TextView tv = findViewById(R.id.xpopup_tv_title);
        if (tv != null) {
            showTitle(tv);
        }
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showTitle(findViewById(R.id.xpopup_tv_title));
    }

    private void showTitle(TextView tv) {
        tv.setText(title);
        tv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
