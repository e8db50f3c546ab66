package com.velnerio.game.framework.math;

/**
 * Overlap tests between rectangles and points.
 */
public class OverlapTester {
	/** True if the rectangles share some area; rectangles that only touch do not overlap. */
	public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
		// Strict comparisons, so a shared edge alone is not an overlap: x 10..30 against x 30..35
		// gives false.
		return r1.lowerLeft.x < r2.lowerLeft.x + r2.width
				&& r1.lowerLeft.x + r1.width > r2.lowerLeft.x
				&& r1.lowerLeft.y < r2.lowerLeft.y + r2.height
				&& r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
	}

	/** True if the point is inside the rectangle or on its edge. */
	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		// Non-strict, unlike overlapRectangles, so corners and edges count as inside.
		return r.lowerLeft.x <= p.x && r.lowerLeft.x + r.width >= p.x
				&& r.lowerLeft.y <= p.y && r.lowerLeft.y + r.height >= p.y;
	}
}
