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
 * 手写画板：在背景图（题目图片，没有时为白底）上用手指画笔迹。
 * 笔的粗细和颜色是全类共用的静态设置，只作用于之后画的笔迹。
 */
public class SketchpadView extends View {

    /**
     * setStrokeSize 的 type：画笔
     */
    public static final int STROKE_PEN = 12;

    /**
     * getCanvasSnapshot 出图的宽高，由调用者在截图前设好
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
     * false 时不接收手写，只显示
     */
    public void setDrawStrokeEnable(boolean enable) {
        isDrawStrokeEnable = enable;
    }

    /**
     * 和画板一样大的白底空图，调用者在上面画好背景后用 setBkBitmap 放回来
     */
    public Bitmap initPic() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    public void setBkBitmap(Bitmap bitmap) {
        mBkBitmap = bitmap;
        invalidate();
    }

    /**
     * 清掉所有笔迹，背景图保留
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
     * 背景加笔迹的截图，大小是 BITMAP_WIDTH × BITMAP_HEIGHT；还没设大小时返回 null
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
     * 一笔：按下到抬起经过的点连成的平滑曲线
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
         * 用上一点和中点做二次曲线，线条更平滑
         */
        @Override
        public void touchMove(float x, float y) {
            mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
            mLastX = x;
            mLastY = y;
        }

        /**
         * 只点一下没移动时也画出一个点（圆头的零长线段）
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
