/*
 * Replacement of the unserved XPopup library (com.lxj.xpopup), written for this build: a popup
 * whose content sits in the middle of the window.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * Centres the content, whose width MaxSizeFrameLayout caps at 80% of the screen, and grows and
 * fades it in on show, the reverse on dismiss.
 */
public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new MaxSizeFrameLayout(context, this);
        addView(centerPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected View getPopupContentView() {
        return centerPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            centerPopupContainer.addView(inflateImpl(centerPopupContainer));
        }
    }

    /** The default maximum width is 80% of the screen's width */
    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView());
    }

    /** Limits the content's size to the popup's getMaxWidth/getMaxHeight */
    static class MaxSizeFrameLayout extends FrameLayout {
        private final BasePopupView popup;

        MaxSizeFrameLayout(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, popup.getMaxWidth()), limit(heightMeasureSpec, popup.getMaxHeight()));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            // An unbounded spec becomes AT_MOST max, so the cap holds there too.
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
