/*
 * Read-only EditText that reveals text one character at a time while an animation runs. A
 * ValueAnimator loops progress from 0 to 100 over duration milliseconds and invalidates the view
 * on each frame. onDraw, while finished is false, treats progress / period as the count of
 * characters fully shown. It draws that prefix opaque at startX and baseline, then fades in the
 * next character with alpha equal to the fraction of the current period. For example, period 20
 * and progress 45 show two full characters and the third at alpha (5/20)*255 = 63.
 * onVisibilityChanged pauses and resumes the animator only while animating is true.
 */
package valmelio.net.chatroom.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;

/**
 * 逐渐显示的EditText
 */
public class GraduallyTextView extends EditText {
    private Paint paint;
    private float startX;
    private float progress;
    private float period;
    private ValueAnimator animator;
    private int baseline = 0;
    private CharSequence text;
    private int textLength;
    /**
     * Starts true, so onDraw adds nothing beyond the EditText's own drawing until this is cleared.
     */
    private boolean finished = true;
    /**
     * Read only in init, when the animator is created.
     */
    private int duration = 2000;
    private boolean animating;

    public GraduallyTextView(Context context) {
        super(context);
        init();
    }

    public GraduallyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraduallyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!finished) {
            paint.setAlpha(255);
            // Once the ratio reaches 1, the first (int)(progress / period) characters are drawn at
            // full alpha.
            if (progress / period >= 1) {
                // 绘制完整的字
                canvas.drawText(String.valueOf(this.text), 0, (int) (progress / period), startX, baseline, paint);
            }
            // 绘制残缺的字
            paint.setAlpha((int) ((progress % period) / period * 255));
            // Position of the character that is only partly faded in.
            int index = (int) (progress / period);
            // Stops charAt from going past the end once every character is fully shown.
            if (index < textLength) {
                // The x offset is measured with the view's own text paint, and y is half the view
                // height rather than baseline.
                canvas.drawText(String.valueOf(text.charAt(index)), 0, 1,
                        startX + getPaint().measureText(text.subSequence(0, index).toString()),
                        this.getHeight() / 2, paint);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // With no animation in progress, visibility changes leave the animator alone.
        if (!animating) {
            return;
        }
        if (visibility == View.VISIBLE) {
            animator.resume();
        } else {
            animator.pause();
        }
    }

    public void setDuration(int duration) {
        // Changes only the field; the animator keeps the length it got in init.
        this.duration = duration;
    }

    public void init() {
        // Paint初始化
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // EditText属性
        setBackground(null);
        setCursorVisible(false);
        setFocusable(false);
        setEnabled(false);
        setFocusableInTouchMode(false);
        // ValueAnimator初始化
        animator = ValueAnimator.ofFloat(0f, 100f).setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Infinite restarts make the reveal loop from 0 each time it reaches 100.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }
}
