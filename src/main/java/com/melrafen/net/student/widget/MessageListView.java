/*
 * ListView with one extra method that slides the whole list into place by animating its vertical
 * translation.
 */
package com.melrafen.net.student.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MessageListView extends ListView {

    public MessageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListView(Context context) {
        super(context);
    }

    //滑动到listview指定位置
    public void scrollToPosotion(float vlistPostion) {
        // Animates translationY from the given offset to 0 over the animator's default duration.
        // With 200, the view starts 200 px lower and slides up into place, and the list's own
        // scroll position does not change.
        ValueAnimator mAnimator = ValueAnimator.ofFloat(vlistPostion, 0);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setTranslationY(value);
            }
        });
        mAnimator.start();
    }
}
