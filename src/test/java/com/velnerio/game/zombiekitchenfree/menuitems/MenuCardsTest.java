/*
 * Checks MenuCard's edge tests on an anonymous card whose abstract hooks do nothing, and
 * DifficultySelectCard's info panel across taps, frames and activation. Tests set position and
 * xVelocity directly and read the card's answer.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnerio.game.framework.math.Vector2;

import org.junit.Test;

public class MenuCardsTest {
	/**
	 * A null first argument and empty hooks, so nothing but position and xVelocity takes part in
	 * the checks.
	 */
	private final MenuCard card = new MenuCard(null, 300, 480, MenuCard.Type.Hiscores) {
		@Override
		public void onActivate() {
		}

		@Override
		public void onDeactivate() {
		}

		@Override
		public boolean processEvent(int touchEventType, Vector2 touchPos) {
			return false;
		}
	};

	/**
	 * The thresholds seen below, 470 and -150, lie 150, half the 300 width, beyond 320 and 0.
	 */
	private boolean offScreenAt(float x) {
		card.position.x = x;
		return card.isOffScreen();
	}

	/**
	 * Moving left, the middle counts as reached only once x is below 160; moving right, only once
	 * above it; at rest it is never reached.
	 */
	private boolean middleReachedAt(float x, float xVelocity) {
		card.position.x = x;
		card.xVelocity = xVelocity;
		return card.reachedMiddleOfScreen();
	}

	@Test
	public void offScreenOnlyWhenTheWholeCardIsPastAnEdge() {
		assertFalse(offScreenAt(469));
		assertTrue(offScreenAt(471));
		assertFalse(offScreenAt(-149));
		assertTrue(offScreenAt(-151));
	}

	@Test
	public void middleIsReachedByCrossingItInTheDirectionOfMotion() {
		assertFalse(middleReachedAt(161, -1500));
		assertTrue(middleReachedAt(159, -1500));
		assertFalse(middleReachedAt(159, 1500));
		assertTrue(middleReachedAt(161, 1500));
		assertFalse(middleReachedAt(159, 0));
		assertFalse(middleReachedAt(161, 0));
	}

	/** The info button's centre; the card's hardcore and normal buttons are elsewhere. */
	private final DifficultySelectCard difficulty = new DifficultySelectCard(null, 320, 480);

	/**
	 * The card is placed at the screen centre before the info button's position is read; a down
	 * then an up there make one tap.
	 */
	private void tapInfo() {
		difficulty.setPosition(160, 240);
		Vector2 info = new Vector2(difficulty.infoButton.position.x, difficulty.infoButton.position.y);
		difficulty.processEvent(0, info);
		difficulty.processEvent(1, info);
	}

	/**
	 * Runs the card in 0.05 s frames until the given time has passed.
	 */
	private void slide(float seconds) {
		for (float t = 0; t < seconds; t += 0.05f) {
			difficulty.update(0.05f);
		}
	}

	@Test
	public void activatingTheCardHidesTheDescription() {
		tapInfo();
		slide(0.5f);
		// The panel slid in fully first; activation must still hide it.
		difficulty.onActivate();
		assertEquals(difficulty.STATE_IDLE_NOT_SHOWING_HC_INFO, difficulty.state);
		tapInfo();
		assertEquals("slides in again", difficulty.STATE_HC_INFO_TRANSITION_IN, difficulty.state);
		difficulty.update(0.1f);
		tapInfo();
		assertEquals("a tap while sliding is ignored", difficulty.STATE_HC_INFO_TRANSITION_IN, difficulty.state);
		difficulty.onActivate();
		slide(0.5f);
		assertEquals("a slide cut short stays hidden", difficulty.STATE_IDLE_NOT_SHOWING_HC_INFO, difficulty.state);
	}
}
