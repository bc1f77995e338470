/*
 * Turns single-finger touches into ShapeResource strokes kept in mShapes and replays them all in
 * onDraw after each invalidate. Pen down starts a stroke of the current mDrawType or, for
 * polygons, extends the one held in MultiLineShape's static slot, which every BoardView shares;
 * move and up events then grow or reshape that stroke.
 */
package rjw.net.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.widget.shape.MultiLineShape;
import rjw.net.baselibrary.widget.shape.ShapeResource;

/**
 * Whiteboard: draw curves, rectangles, ovals, lines and polygons with a finger, or erase with
 * the eraser
 */
public class BoardView extends View {

    /**
     * Stored as ShapeResource.mType; drawShape gives RECTANGLE, OVAL and LINE their own canvas
     * calls and draws every other value as a polyline.
     */
    public static final int DRAW_CURVE = 123;
    public static final int DRAW_RECTANGLE = 124;
    public static final int DRAW_OVAL = 125;
    public static final int DRAW_LINE = 126;
    public static final int DRAW_ERASER = 127;
    public static final int DRAW_MULTI_LINE = 128;

    private static final float STROKE_WIDTH = 6f;
    private static final float ERASER_WIDTH = 40f;

    /**
     * Paint order is list order, so an eraser stroke clears only shapes added before it, and later
     * strokes draw over the cleared area.
     */
    private final List<ShapeResource> mShapes = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    private int mDrawType = DRAW_CURVE;
    private int mColor = Color.BLACK;
    /**
     * The stroke being drawn
     */
    private ShapeResource mCurrent;

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Pen type: DRAW_CURVE, DRAW_RECTANGLE, DRAW_OVAL, DRAW_LINE, DRAW_ERASER, DRAW_MULTI_LINE
     */
    public void setDrawType(int drawType) {
        // Takes effect at the next pen down; a stroke in progress keeps its own mType, because
        // onMove reads that and not this field.
        mDrawType = drawType;
    }

    /**
     * Clears the whiteboard
     */
    public void clearScreen() {
        mShapes.clear();
        mCurrent = null;
        // Drops the static polygon as well, so the next polygon pen down starts a fresh shape
        // instead of extending one that was removed.
        MultiLineShape.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The up position is applied before mCurrent is cleared, so later move events are
                // ignored until the next down.
                onMove(x, y);
                mCurrent = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void onDown(float x, float y) {
        if (mDrawType == DRAW_MULTI_LINE) {
            ShapeResource polygon = MultiLineShape.getCurrent();
            // A new polygon, or the old polygon is gone from the board since the board was cleared
            if (polygon == null || !mShapes.contains(polygon)) {
                // start records (x, y) as the first vertex, and the addPoint below then adds a
                // second copy that onMove drags. Example: down at (10,10), drag to (50,20), up;
                // the next down at (60,60) appends (60,60), so the new edge runs from (50,20) to
                // the finger.
                polygon = MultiLineShape.start(DRAW_MULTI_LINE, mColor, STROKE_WIDTH, x, y);
                mShapes.add(polygon);
            }
            // The new edge is drawn from the previous vertex to the finger
            polygon.addPoint(x, y);
            mCurrent = polygon;
            return;
        }
        float width = mDrawType == DRAW_ERASER ? ERASER_WIDTH : STROKE_WIDTH;
        mCurrent = new ShapeResource(mDrawType, mColor, width);
        mCurrent.addPoint(x, y);
        // Two equal points give every stroke a start and an end, so setLastPoint in onMove moves
        // the end of a line, rectangle or oval without touching its start.
        mCurrent.addPoint(x, y);
        mShapes.add(mCurrent);
    }

    private void onMove(float x, float y) {
        if (mCurrent == null) {
            return;
        }
        // Curves and eraser strokes keep every sampled point; all other types, polygons included,
        // only move their last point.
        if (mCurrent.mType == DRAW_CURVE || mCurrent.mType == DRAW_ERASER) {
            mCurrent.addPoint(x, y);
        } else {
            mCurrent.setLastPoint(x, y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The eraser clears this layer, revealing the background below
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (ShapeResource shape : mShapes) {
            drawShape(canvas, shape);
        }
        canvas.restoreToCount(layer);
    }

    private void drawShape(Canvas canvas, ShapeResource shape) {
        int count = shape.getPointCount();
        if (count == 0) {
            return;
        }
        mPaint.setStrokeWidth(shape.mStrokeWidth);
        if (shape.mType == DRAW_ERASER) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaint.setColor(Color.TRANSPARENT);
        } else {
            mPaint.setXfermode(null);
            mPaint.setColor(shape.mColor);
        }
        float startX = shape.getX(0);
        float startY = shape.getY(0);
        float endX = shape.getX(count - 1);
        float endY = shape.getY(count - 1);
        switch (shape.mType) {
            case DRAW_RECTANGLE:
                // min and max order the corners so a drag in any direction works: start (100,80)
                // and end (40,30) give the rect (40,30,100,80).
                mRect.set(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY));
                canvas.drawRect(mRect, mPaint);
                break;
            case DRAW_OVAL:
                mRect.set(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY));
                canvas.drawOval(mRect, mPaint);
                break;
            case DRAW_LINE:
                canvas.drawLine(startX, startY, endX, endY, mPaint);
                break;
            default:
                // Curve, eraser, polygon: connect the points in order
                mPath.reset();
                mPath.moveTo(startX, startY);
                for (int i = 1; i < count; i++) {
                    mPath.lineTo(shape.getX(i), shape.getY(i));
                }
                canvas.drawPath(mPath, mPaint);
                break;
        }
        mPaint.setXfermode(null);
    }
}
