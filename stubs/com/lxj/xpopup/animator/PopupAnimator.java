/*
 * Replacement of the unserved XPopup library (com.lxj.xpopup), written for this build on
 * android.animation: how a popup's content comes in and goes out.
 */
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {

    public static final int ANIMATION_DURATION = 250;

    protected final View targetView;

    protected PopupAnimator(View target) {
        this.targetView = target;
    }

    /** Before showing, puts the content in the animation's starting state */
    public abstract void initAnimator();

    public abstract void animateShow();

    /** Dismisses; calls onEnd when done */
    public abstract void animateDismiss(Runnable onEnd);
}
