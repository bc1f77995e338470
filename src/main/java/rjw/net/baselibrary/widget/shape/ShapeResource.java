package rjw.net.baselibrary.widget.shape;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 白板上画出的一笔：类型、颜色、线宽和经过的点，可以序列化保存
 */
public class ShapeResource implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 画笔类型，取值见BoardView的DRAW_*
     */
    public int mType;
    public int mColor;
    public float mStrokeWidth;
    /**
     * 依次为 x0, y0, x1, y1 ...
     * 曲线、橡皮擦、多边形是经过的各点，直线、矩形、圆形是起点和终点
     */
    public ArrayList<Float> mPoints = new ArrayList<>();

    public ShapeResource(int type, int color, float strokeWidth) {
        mType = type;
        mColor = color;
        mStrokeWidth = strokeWidth;
    }

    public void addPoint(float x, float y) {
        mPoints.add(x);
        mPoints.add(y);
    }

    /**
     * 改写最后一个点
     */
    public void setLastPoint(float x, float y) {
        int size = mPoints.size();
        mPoints.set(size - 2, x);
        mPoints.set(size - 1, y);
    }

    public int getPointCount() {
        return mPoints.size() / 2;
    }

    public float getX(int index) {
        return mPoints.get(index * 2);
    }

    public float getY(int index) {
        return mPoints.get(index * 2 + 1);
    }
}
