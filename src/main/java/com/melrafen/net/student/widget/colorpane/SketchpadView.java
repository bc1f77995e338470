package com.melrafen.net.student.widget.colorpane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melrafen.net.student.IFace.ISketchpadDraw;

import java.util.ArrayList;
import java.util.List;

/**
 * Handwriting pad: finger strokes drawn over a background image (the question's image, or white
 * when there is none).
 * Pen width and color are static settings shared by all instances; they only apply to strokes
 * drawn afterwards.
 */
public class SketchpadView extends View {

    /**
     * The type for setStrokeSize: pen
     */
    public static final int STROKE_PEN = 12;

    /**
     * Width and height of the image from getCanvasSnapshot, set by the caller before the snapshot
     */
    public static int BITMAP_WIDTH = 0;
    public static int BITMAP_HEIGHT = 0;

    private static int sPenSize = 5;
    private static int sPenColor = Color.RED;

    private final List<ISketchpadDraw> mStrokes = new ArrayList<>();
    private ISketchpadDraw mCurStroke;
    private Bitmap mBkBitmap;
    private boolean isDrawStrokeEnable = true;

    public SketchpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setStrokeSize(int size, int type) {
        if (type == STROKE_PEN) {
            sPenSize = size;
        }
    }

    public static void setStrokeColor(int color) {
        sPenColor = color;
    }

    /**
     * With false it takes no handwriting and only displays
     */
    public void setDrawStrokeEnable(boolean enable) {
        isDrawStrokeEnable = enable;
    }

    /**
     * A blank white image the size of the pad; the caller draws the background on it and puts it back
     * with setBkBitmap
     */
    public Bitmap initPic() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    public void setBkBitmap(Bitmap bitmap) {
        mBkBitmap = bitmap;
        // It may be called off the UI thread
        postInvalidate();
    }

    /**
     * Clears all strokes; the background image stays
     */
    public void clearAllStrokes() {
        for (ISketchpadDraw stroke : mStrokes) {
            stroke.cleanAll();
        }
        mStrokes.clear();
        mCurStroke = null;
        invalidate();
    }

    /**
     * Snapshot of the background plus the strokes, BITMAP_WIDTH × BITMAP_HEIGHT in size; null when
     * the size hasn't been set yet
     */
    public Bitmap getCanvasSnapshot() {
        if (BITMAP_WIDTH <= 0 || BITMAP_HEIGHT <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(BITMAP_WIDTH, BITMAP_HEIGHT, Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    private void drawContent(Canvas canvas) {
        if (mBkBitmap != null) {
            canvas.drawBitmap(mBkBitmap, 0, 0, null);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        for (ISketchpadDraw stroke : mStrokes) {
            stroke.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDrawStrokeEnable) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurStroke = new PenStroke(sPenSize, sPenColor);
                mCurStroke.touchDown(x, y);
                mStrokes.add(mCurStroke);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurStroke != null) {
                    mCurStroke.touchMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurStroke != null) {
                    mCurStroke.touchUp(x, y);
                    mCurStroke = null;
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * One stroke: a smooth curve through the points passed from touch down to touch up
     */
    private static class PenStroke implements ISketchpadDraw {

        private final Path mPath = new Path();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float mLastX;
        private float mLastY;
        private boolean isDrawn = false;

        PenStroke(int size, int color) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(size);
            mPaint.setColor(color);
        }

        @Override
        public void touchDown(float x, float y) {
            mPath.moveTo(x, y);
            mLastX = x;
            mLastY = y;
            isDrawn = true;
        }

        /**
         * Quadratic curve with the previous point as control, ending at the midpoint: smoother lines
         */
        @Override
        public void touchMove(float x, float y) {
            mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
            mLastX = x;
            mLastY = y;
        }

        /**
         * Also draws a dot after a mere tap without moving (a zero-length line with round caps)
         */
        @Override
        public void touchUp(float x, float y) {
            mPath.lineTo(x, y);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean hasDraw() {
            return isDrawn;
        }

        @Override
        public void cleanAll() {
            mPath.reset();
            isDrawn = false;
        }
    }
}
