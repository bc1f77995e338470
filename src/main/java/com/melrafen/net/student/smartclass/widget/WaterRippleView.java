package com.melrafen.net.student.smartclass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.melrafen.net.student.R;

/**
 * 水波纹：start() 后从中心不断扩散出几圈圆，越往外越淡，直到 stop()。
 * setStroke(true) 画空心圆环，false 画实心圆。
 */
public class WaterRippleView extends View {

    /**
     * 同时扩散的圈数
     */
    private static final int RIPPLE_COUNT = 3;
    /**
     * 一圈从中心扩到边缘的时间
     */
    private static final long RIPPLE_DURATION = 3000;
    /**
     * 两帧的间隔
     */
    private static final long FRAME_DELAY = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isRunning = false;
    private long mStartTime;

    public WaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(context.getResources().getColor(R.color.water_ripple));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setStroke(boolean stroke) {
        mPaint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        invalidate();
    }

    /**
     * 开始扩散；已经在扩散时不重新开始
     */
    public void start() {
        if (!isRunning) {
            isRunning = true;
            mStartTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    /**
     * 停止并清掉波纹
     */
    public void stop() {
        isRunning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isRunning) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        long elapsed = SystemClock.uptimeMillis() - mStartTime;
        int baseAlpha = mPaint.getAlpha();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // 各圈错开 1/RIPPLE_COUNT 个周期
            float fraction = ((elapsed + i * RIPPLE_DURATION / RIPPLE_COUNT) % RIPPLE_DURATION) / (float) RIPPLE_DURATION;
            mPaint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, mPaint);
        }
        mPaint.setAlpha(baseAlpha);
        postInvalidateDelayed(FRAME_DELAY);
    }
}
