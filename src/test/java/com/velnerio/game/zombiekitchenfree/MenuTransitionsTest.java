/*
 * Drives MainMenuScreen's card transitions by calling update with chosen steps instead of letting
 * a host run frames, so card positions can be checked at exact times. setUp builds the screen on a
 * GameHost activity and one update of 1 s settles it on the main card.
 */
package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.velnerio.game.zombiekitchenfree.menuitems.MenuCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainMenuScreen's card transitions, with the screen updated by the test in 0.1 s steps. */
@RunWith(RobolectricTestRunner.class)
public class MenuTransitionsTest {
	private MainMenuScreen menu;

	@Before
	public void setUp() {
		MainActivity activity = new GameHost(2048).activity;
		GameOptions options = new GameOptions();
		menu = new MainMenuScreen(activity, options, new SoundLib(activity, options));
		menu.update(1);
		assertSame(menu.mainMenuCard, menu.activeMenuCard);
	}

	@Test
	public void cardFromTheRightPushesTheActiveCardOutToTheLeft() {
		MenuCard main = menu.mainMenuCard;
		// Worked example at 1500 px/s: after 0.2 s the main card is at 160 - 300 = -140 and the
		// hiscores card at 480 - 300 = 180, still short of 160; at 0.3 s it would reach 30, so it
		// stops at 160 and the screen goes IDLE.
		menu.transitionCard(menu.hiscoresCard, false, 1500);
		assertEquals(MainMenuScreen.State.TRANSITIONING_CARD, menu.state);
		assertNull(menu.activeMenuCard);
		assertEquals(480, menu.hiscoresCard.position.x, 0);
		assertEquals(-1500, menu.hiscoresCard.xVelocity, 0);
		assertEquals(-1500, main.xVelocity, 0);

		menu.update(0.1f);
		menu.update(0.1f);
		assertEquals("not yet in the middle", MainMenuScreen.State.TRANSITIONING_CARD, menu.state);
		assertEquals(-140, main.position.x, 0.01f);
		assertSame("still partly shown", main, menu.transitioningOutMenuCard);
		menu.update(0.1f);
		assertEquals(MainMenuScreen.State.IDLE, menu.state);
		assertSame(menu.hiscoresCard, menu.activeMenuCard);
		assertEquals(160, menu.hiscoresCard.position.x, 0);
		assertEquals(0, menu.hiscoresCard.xVelocity, 0);
		assertNull("gone off screen", menu.transitioningOutMenuCard);
		assertEquals(0, main.xVelocity, 0);
	}

	@Test
	public void backIsIgnoredWhileACardMoves() {
		MenuCard hiscores = menu.hiscoresCard;
		menu.transitionCard(hiscores, false, 1500);
		// Back during a transition leaves the incoming card and its velocity untouched.
		menu.back();
		assertSame(hiscores, menu.transitioningInMenuCard);
		assertEquals(-1500, hiscores.xVelocity, 0);
	}
}
