/*
 * Replacement of the unserved XPopup library (com.lxj.xpopup), written for this build: the
 * bottom popup's animation (slides up from below the screen, and back down).
 */
package com.lxj.xpopup.animator;

import android.view.View;

public class TranslateFromBottomAnimator extends PopupAnimator {

    public TranslateFromBottomAnimator(View target) {
        super(target);
    }

    private float hiddenY() {
        int h = targetView.getHeight();
        return h > 0 ? h : targetView.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void initAnimator() {
        targetView.setTranslationY(hiddenY());
    }

    @Override
    public void animateShow() {
        targetView.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
    }

    @Override
    public void animateDismiss(Runnable onEnd) {
        targetView.animate().translationY(hiddenY()).setDuration(ANIMATION_DURATION)
                .withEndAction(onEnd).start();
    }
}
