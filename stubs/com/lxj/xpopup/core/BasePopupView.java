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

    /** 显示状态 */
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

    /** 弹窗内容的布局 */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 放内容的那层（Center/Bottom各自摆放） */
    protected abstract View getPopupContentView();

    /** 把getImplLayoutId()的布局放进来 */
    protected abstract void initPopupContent();

    protected View inflateImpl(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** 内容第一次建好后调用一次，子类在这里找控件、设点击 */
    protected void onCreate() {
    }

    /** 内容最大宽度，0表示不限 */
    protected int getMaxWidth() {
        return 0;
    }

    /** 内容最大高度，0表示不限 */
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
            // 内容不能被背景的点击吃掉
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
     * 收起，完全收起后执行runnable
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
