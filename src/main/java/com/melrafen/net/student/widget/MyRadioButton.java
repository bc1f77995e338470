package com.melrafen.net.student.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 可以在右上角显示一个红点（有未处理的事，如今天还没签到）的 RadioButton
 */
public class MyRadioButton extends RadioButton {

    private boolean isShowPoint = false;
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 红点半径，4dp
     */
    private final float mPointRadius;

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointPaint.setColor(Color.parseColor("#FF3B30"));
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 显示或隐藏右上角的红点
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
            // 圆心离右边和上边各两个半径
            canvas.drawCircle(getWidth() - getPaddingRight() - mPointRadius * 2,
                    getPaddingTop() + mPointRadius * 2, mPointRadius, mPointPaint);
        }
    }
}
