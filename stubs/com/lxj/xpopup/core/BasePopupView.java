/*
 * Replacement of the unserved XPopup library (com.lxj.xpopup), written for this build on the
 * Android view system: a popup laid over the whole window of its Activity (dimmed background;
 * a tap outside the content dismisses it). The content is the layout of getImplLayoutId(),
 * inflated and handed to onCreate() on the first show().
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {

    /** Display state */
    public enum PopupStatus {
        Showing, Show, Dismissing, Dismiss
    }

    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    protected boolean dismissOnTouchOutside = true;
    private boolean isCreated = false;
    private PopupAnimator popupContentAnimator;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x7F, 0, 0, 0));
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** Layout of the popup's content */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The layer that holds the content (Center/Bottom each place it their own way) */
    protected abstract View getPopupContentView();

    /** Puts the layout of getImplLayoutId() in */
    protected abstract void initPopupContent();

    protected View inflateImpl(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** Called once after the content is first built; subclasses find views and set clicks here */
    protected void onCreate() {
    }

    /** Maximum width of the content, 0 for no limit */
    protected int getMaxWidth() {
        return 0;
    }

    /** Maximum height of the content, 0 for no limit */
    protected int getMaxHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!isCreated) {
            initPopupContent();
            // taps on the content must not be eaten by the background's click
            getPopupContentView().setClickable(true);
            isCreated = true;
            onCreate();
        }
        popupStatus = PopupStatus.Showing;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        popupContentAnimator = getPopupAnimator();
        if (popupContentAnimator != null) {
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        popupStatus = PopupStatus.Show;
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (popupContentAnimator != null) {
            popupContentAnimator.animateDismiss(this::doAfterDismiss);
        } else {
            doAfterDismiss();
        }
    }

    /**
     * Dismisses, and runs runnable once fully dismissed
     */
    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    private void doAfterDismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
        if (dismissWithRunnable != null) {
            Runnable r = dismissWithRunnable;
            dismissWithRunnable = null;
            r.run();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
