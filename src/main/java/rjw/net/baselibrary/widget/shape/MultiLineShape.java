package rjw.net.baselibrary.widget.shape;

/**
 * Polygon (polyline): each touch, from pen down to pen up, draws one edge, joined to the end of
 * the previous edge.
 * Only one polygon is being drawn at a time; after clear() the next pen down starts a new polygon.
 */
public class MultiLineShape {

    /**
     * The polygon being drawn; null when none has been started yet
     */
    private static ShapeResource sCurrent;

    private MultiLineShape() {
    }

    /**
     * Ends the polygon being drawn
     */
    public static void clear() {
        sCurrent = null;
    }

    /**
     * The polygon being drawn, null when there is none
     */
    public static ShapeResource getCurrent() {
        return sCurrent;
    }

    /**
     * Starts a new polygon whose first vertex is (x, y)
     */
    public static ShapeResource start(int type, int color, float strokeWidth, float x, float y) {
        sCurrent = new ShapeResource(type, color, strokeWidth);
        sCurrent.addPoint(x, y);
        return sCurrent;
    }
}
