package com.melrafen.net.student.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * RadioButton that can show a red dot at the top right (something pending, e.g. no check-in today)
 */
public class MyRadioButton extends RadioButton {

    private boolean isShowPoint = false;
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of the red dot, 4dp
     */
    private final float mPointRadius;

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointPaint.setColor(Color.parseColor("#FF3B30"));
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Shows or hides the red dot at the top right
     */
    public void showPoint(boolean show) {
        if (isShowPoint != show) {
            isShowPoint = show;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowPoint) {
            // the center is two radii from the right edge and from the top edge
            canvas.drawCircle(getWidth() - getPaddingRight() - mPointRadius * 2,
                    getPaddingTop() + mPointRadius * 2, mPointRadius, mPointPaint);
        }
    }
}
