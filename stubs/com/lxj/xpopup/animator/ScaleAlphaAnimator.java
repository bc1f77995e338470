/*
 * Replacement of the unserved XPopup library (com.lxj.xpopup), written for this build: the
 * centre popup's animation (grows and fades in, shrinks and fades out).
 */
package com.lxj.xpopup.animator;

import android.view.View;

public class ScaleAlphaAnimator extends PopupAnimator {

    public ScaleAlphaAnimator(View target) {
        super(target);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(ANIMATION_DURATION).start();
    }

    @Override
    public void animateDismiss(Runnable onEnd) {
        targetView.animate().scaleX(0.85f).scaleY(0.85f).alpha(0f).setDuration(ANIMATION_DURATION)
                .withEndAction(onEnd).start();
    }
}
