package rjw.net.baselibrary.widget.shape;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One stroke drawn on the whiteboard: type, color, stroke width and the points it passes through;
 * can be serialized and saved
 */
public class ShapeResource implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Pen type; for the values see the DRAW_* constants of BoardView
     */
    public int mType;
    public int mColor;
    public float mStrokeWidth;
    /**
     * In order: x0, y0, x1, y1 ...
     * for curve, eraser and polygon, the points passed through; for line, rectangle and oval, the
     * start and end points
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
     * Overwrites the last point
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
