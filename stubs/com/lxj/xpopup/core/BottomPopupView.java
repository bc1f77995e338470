/*
 * Replacement of the unserved XPopup library (com.lxj.xpopup), written for this build: a popup
 * whose content sits at the bottom of the window, full width.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateFromBottomAnimator;

/**
 * Holds the content full width at the window's bottom and slides it up on show, back down on
 * dismiss.
 */
public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new CenterPopupView.MaxSizeFrameLayout(context, this);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected View getPopupContentView() {
        return bottomPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            bottomPopupContainer.addView(inflateImpl(bottomPopupContainer));
        }
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateFromBottomAnimator(getPopupContentView());
    }
}
