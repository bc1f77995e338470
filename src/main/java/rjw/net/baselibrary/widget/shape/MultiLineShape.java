package rjw.net.baselibrary.widget.shape;

/**
 * 多边形（折线）：每次落笔到抬笔画出一条边，接在上一条边的终点上。
 * 正在画的多边形只有一个，clear()之后下一次落笔开始新的多边形。
 */
public class MultiLineShape {

    /**
     * 正在画的多边形，为null时还没有开始
     */
    private static ShapeResource sCurrent;

    private MultiLineShape() {
    }

    /**
     * 结束正在画的多边形
     */
    public static void clear() {
        sCurrent = null;
    }

    /**
     * 正在画的多边形，没有时为null
     */
    public static ShapeResource getCurrent() {
        return sCurrent;
    }

    /**
     * 开始一个新的多边形，第一个顶点是(x, y)
     */
    public static ShapeResource start(int type, int color, float strokeWidth, float x, float y) {
        sCurrent = new ShapeResource(type, color, strokeWidth);
        sCurrent.addPoint(x, y);
        return sCurrent;
    }
}
