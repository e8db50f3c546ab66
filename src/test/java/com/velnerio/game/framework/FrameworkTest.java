/*
 * Plain JUnit with no Android runtime. The overlap cases all test against the one rectangle in
 * rect, and overlaps checks every answer both ways round. The pool test records each object its
 * factory makes, so reuse can be told apart from a fresh creation.
 */
package com.velnerio.game.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velnerio.game.framework.math.OverlapTester;
import com.velnerio.game.framework.math.Rectangle;
import com.velnerio.game.framework.math.Vector2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The framework pieces that need no Android: OverlapTester and Pool. */
public class FrameworkTest {
	/** x 10..30, y 20..60 */
	private final Rectangle rect = new Rectangle(10, 20, 20, 40);

	private boolean overlaps(float x, float y, float width, float height) {
		Rectangle other = new Rectangle(x, y, width, height);
		boolean result = OverlapTester.overlapRectangles(rect, other);
		assertEquals("symmetric", result, OverlapTester.overlapRectangles(other, rect));
		return result;
	}

	@Test
	public void rectanglesOverlapOnlyWhenSharingArea() {
		// The shared area is a 1x1 square at the top right corner, 29..30 by 59..60.
		assertTrue(overlaps(29, 59, 5, 5));
		assertTrue(overlaps(0, 0, 11, 21));
		assertTrue("inside", overlaps(15, 30, 1, 1));
		// The other rectangle starts at x 30, where rect ends (10 + 20), and 30 < 30 is false, so
		// a shared edge alone is no overlap.
		assertFalse("touching the right edge", overlaps(30, 30, 5, 5));
		assertFalse("touching the top edge", overlaps(15, 60, 5, 5));
		assertFalse("touching the left edge", overlaps(5, 30, 5, 5));
		assertFalse("touching the bottom edge", overlaps(15, 15, 5, 5));
		assertFalse("apart in x only", overlaps(40, 30, 5, 5));
		assertFalse("apart in y only", overlaps(15, 70, 5, 5));
	}

	@Test
	public void pointsOnTheEdgeAreInside() {
		assertTrue(OverlapTester.pointInRectangle(rect, new Vector2(10, 20)));
		assertTrue(OverlapTester.pointInRectangle(rect, new Vector2(30, 60)));
		assertTrue(OverlapTester.pointInRectangle(rect, new Vector2(20, 40)));
		// 9.9 lies just outside the closed range 10..30, unlike 10 and 30 above.
		assertFalse(OverlapTester.pointInRectangle(rect, new Vector2(9.9f, 40)));
		assertFalse(OverlapTester.pointInRectangle(rect, new Vector2(30.1f, 40)));
		assertFalse(OverlapTester.pointInRectangle(rect, new Vector2(20, 19.9f)));
		assertFalse(OverlapTester.pointInRectangle(rect, new Vector2(20, 60.1f)));
	}

	@Test
	public void freeingAListFreesEveryObjectAndEmptiesIt() {
		final List<Object> created = new ArrayList<Object>();
		Pool<Object> pool = new Pool<Object>(() -> {
			Object o = new Object();
			created.add(o);
			return o;
		}, 10);
		Object a = pool.newObject(), b = pool.newObject(), c = pool.newObject();
		List<Object> list = new ArrayList<Object>(Arrays.asList(a, b, c));
		pool.free(list);
		assertTrue(list.isEmpty());
		// Freed objects come back last in, first out: c was freed last, so it is handed out first.
		assertSame(c, pool.newObject());
		assertSame(b, pool.newObject());
		assertSame(a, pool.newObject());
		// The three freed objects are used up, so this one comes from the factory, which makes it
		// the fourth object created.
		assertNotSame(a, pool.newObject());
		assertEquals(4, created.size());
	}
}
