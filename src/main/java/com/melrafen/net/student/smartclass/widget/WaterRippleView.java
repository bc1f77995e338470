package com.melrafen.net.student.smartclass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.melrafen.net.student.R;

/**
 * Water ripple: after start(), rings keep spreading out from the center, fading as they go out,
 * until stop().
 * setStroke(true) draws hollow rings, false draws filled circles.
 */
public class WaterRippleView extends View {

    /**
     * Number of rings spreading at the same time
     */
    private static final int RIPPLE_COUNT = 3;
    /**
     * Time for one ring to spread from the center to the edge
     */
    private static final long RIPPLE_DURATION = 3000;
    /**
     * Interval between two frames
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
     * Starts the ripple; does not restart it if it is already running
     */
    public void start() {
        if (!isRunning) {
            isRunning = true;
            mStartTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    /**
     * Stops and clears the ripple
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
            // Stagger the rings by 1/RIPPLE_COUNT of a cycle
            float fraction = ((elapsed + i * RIPPLE_DURATION / RIPPLE_COUNT) % RIPPLE_DURATION) / (float) RIPPLE_DURATION;
            mPaint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, mPaint);
        }
        mPaint.setAlpha(baseAlpha);
        postInvalidateDelayed(FRAME_DELAY);
    }
}
