/*
 * Checks GornButton and TwoStateButton touch handling with anonymous subclasses whose action()
 * only counts calls, so each test reads how often a touch acted. Touch points sit just inside
 * opposite corners of the button and just above its top edge, covering press, drag, release and
 * inactive cases.
 */
package com.velnerio.game.zombiekitchenfree.menuitems.buttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton.State;

import org.junit.Test;

/** Touch types: 0 down, 1 up, 2 dragged. Both buttons sit at (100, 50), 40x20: x 80..120, y 40..60. */
public class ButtonsTest {
	/**
	 * 2 units in from the lower-left corner, and INSIDE_HIGH 2 in from the upper-right one.
	 */
	private static final Vector2 INSIDE_LOW = new Vector2(82, 42);
	private static final Vector2 INSIDE_HIGH = new Vector2(118, 58);
	/**
	 * 2 units above the top edge at y 60.
	 */
	private static final Vector2 OUTSIDE = new Vector2(100, 62);

	/**
	 * JUnit 4 builds a new test instance for each test, so this count starts at 0 in each one.
	 */
	private int actions;

	private final GornButton button = new GornButton(100, 50, 40, 20, GornButton.ButtonType.OK,
			GornButton.OwnerType.MAINMENUSCREEN) {
		@Override
		public void action() {
			actions++;
		}
	};

	private final TwoStateButton toggle = new TwoStateButton(100, 50, 40, 20,
			GornButton.ButtonType.MUSIC_ENABLE_DISABLE, true, null) {
		@Override
		public void action() {
			actions++;
		}
	};

	@Test
	public void downOrDragInsidePressesWithoutActing() {
		// Down and drag only change state and return false; processEvent returns true only when an
		// up triggers the action.
		assertFalse(button.processEvent(0, INSIDE_LOW));
		assertEquals(State.PRESSED, button.state);
		assertFalse(button.processEvent(2, OUTSIDE));
		assertEquals("dragged off: released", State.RELEASED, button.state);
		assertFalse(button.processEvent(2, INSIDE_HIGH));
		assertEquals(State.PRESSED, button.state);
		assertEquals(0, actions);
	}

	@Test
	public void upActsOnlyInside() {
		button.processEvent(0, INSIDE_LOW);
		// An up outside drops the press without acting.
		assertFalse(button.processEvent(1, OUTSIDE));
		assertEquals(0, actions);
		assertEquals(State.RELEASED, button.state);

		button.processEvent(0, INSIDE_LOW);
		assertTrue(button.processEvent(1, INSIDE_HIGH));
		assertEquals(1, actions);
		assertEquals(State.RELEASED, button.state);
	}

	@Test
	public void inactiveButtonsIgnoreTouches() {
		button.active = false;
		toggle.active = false;
		// Covers down, up and drag: none of them acts or presses an inactive button.
		for (int type = 0; type <= 2; type++) {
			assertFalse(button.processEvent(type, INSIDE_LOW));
			assertFalse(toggle.processEvent(type, INSIDE_LOW));
		}
		assertEquals(State.RELEASED, button.state);
		assertEquals(0, actions);
	}

	@Test
	public void twoStateButtonActsOnUpInsideOnly() {
		assertFalse(toggle.processEvent(0, INSIDE_LOW));
		assertFalse(toggle.processEvent(2, INSIDE_HIGH));
		// An up outside, even after a press inside, does not act.
		assertFalse(toggle.processEvent(1, OUTSIDE));
		assertEquals(0, actions);
		assertTrue(toggle.processEvent(1, INSIDE_HIGH));
		assertEquals(1, actions);
	}
}
