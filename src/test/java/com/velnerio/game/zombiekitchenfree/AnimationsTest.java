/*
 * JUnit builds a new instance for each test, so the fields and the initializer give every test
 * fresh stats, world and effect. Updates step by FRAME, one 60 Hz frame, or by whole seconds to
 * reach exact points of an animation.
 */
package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** ScoreAnimation, CurrentScoreAnimation and BackgroundChangeEffect, stepped as the game does. */
public class AnimationsTest {
	private static final float FRAME = 1 / 60f;

	private final GameStats stats = new GameStats();
	/**
	 * With 2 here, the assertions expect one second to reach half of every stat: 1000 to 500, 5 to
	 * 2 and 7 to 3 after truncation.
	 */
	private final ScoreAnimation scoreAnimation = new ScoreAnimation(stats, 2);

	{
		stats.mealsCompletedOk = 3;
		stats.mealsCompletedGood = 5;
		stats.mealsCompletedGreat = 7;
		stats.coinsCollected = 4;
		stats.score = 1000;
	}

	@Test
	public void scoreAnimationCountsUpToTheStats() {
		scoreAnimation.start(false);
		scoreAnimation.update(1);
		assertEquals(500, scoreAnimation.scoreValue);
		assertEquals("truncated", 3, scoreAnimation.mealsGreatValue);
		assertEquals(2, scoreAnimation.mealsGoodValue);
		assertFalse(scoreAnimation.finished());
		// 1 + 1.5 = 2.5 s is past the 2 s end, so each value lands exactly on its stat.
		scoreAnimation.update(1.5f); // overshoots the end
		assertTrue(scoreAnimation.finished());
		assertEquals(1000, scoreAnimation.scoreValue);
		assertEquals(3, scoreAnimation.mealsOkValue);
		assertEquals(5, scoreAnimation.mealsGoodValue);
		assertEquals(7, scoreAnimation.mealsGreatValue);
		assertEquals(4, scoreAnimation.coinsCollectedValue);
		assertEquals("no new high score, no mark", 0, scoreAnimation.hiScoreProgress, 0);
		// Once finished, the values are frozen, so a later score is not picked up.
		stats.score = 2000;
		scoreAnimation.update(1);
		assertEquals("finished: stays", 1000, scoreAnimation.scoreValue);
	}

	@Test
	public void newHighScoreMarkFillsInTheFirstHalfAndRestartsWithTheAnimation() {
		scoreAnimation.start(true);
		scoreAnimation.update(0.5f);
		assertEquals(0.5f, scoreAnimation.hiScoreProgress, 1e-6f);
		scoreAnimation.update(0.75f);
		assertEquals(1, scoreAnimation.hiScoreProgress, 0);
		scoreAnimation.update(1);
		assertEquals(1, scoreAnimation.hiScoreProgress, 0);

		scoreAnimation.start(true);
		assertFalse(scoreAnimation.finished());
		assertEquals(0, scoreAnimation.hiScoreProgress, 0);
		assertEquals(0, scoreAnimation.scoreValue);
		scoreAnimation.update(0.5f);
		assertEquals("timer restarted", 250, scoreAnimation.scoreValue);
	}

	private final World world = new World(new GameOptions(), null);
	private final CurrentScoreAnimation currentScore = new CurrentScoreAnimation(world);

	/** Frames until the shown score reaches the target, checking it climbs without jumps. */
	private int framesToReach(int target) {
		int frames = 0;
		int shown = currentScore.currentValue;
		while (currentScore.currentValue != target && frames < 600) {
			currentScore.update(FRAME);
			frames++;
			assertTrue("climbs", currentScore.currentValue >= shown);
			// A frame may add at most the class's speed, max(30, gap * 4) points a second, times
			// FRAME, plus one for truncating to int.
			assertTrue("no jump", currentScore.currentValue - shown <= Math.max(30, (target - shown) * 4) * FRAME + 1);
			assertTrue("never past the score", currentScore.currentValue <= target);
			shown = currentScore.currentValue;
		}
		return frames;
	}

	@Test
	public void shownScoreCountsUpToTheScoreWithinAboutASecond() {
		world.gameStats.score = 134;
		int frames = framesToReach(134);
		// The gap of 134 shrinks by 4/60 each frame for about 42 frames, until at 7.5 the 30-point
		// floor takes over at half a point a frame for about 15 more: roughly 57 frames in all.
		assertTrue(frames + " frames", frames > 30 && frames <= 72);
		world.gameStats.score = 135;
		// The gap is 1, so the speed is the 30 floor, and 30 * 0.1 = 3 points is clamped to 135.
		currentScore.update(0.1f); // a slow frame: 30 points a second would pass it
		assertEquals(135, currentScore.currentValue);
	}

	@Test
	public void shownScoreDropsAtOnceAndResetsToZero() {
		world.gameStats.score = 134;
		framesToReach(134);
		world.gameStats.reset();
		// The reset stats' score is below the shown value, so the shown score takes it at once.
		currentScore.update(FRAME);
		assertEquals(0, currentScore.currentValue);

		world.gameStats.score = 134;
		framesToReach(134);
		currentScore.reset();
		assertEquals(0, currentScore.currentValue);
		currentScore.update(FRAME);
		// From 0, a gap of 134 gives 536 points a second, about 8.9 in one frame, shown as 8.
		assertTrue("counts up again from 0", currentScore.currentValue < 20);
	}

	private final BackgroundChangeEffect effect = new BackgroundChangeEffect(5);

	private void run(float seconds) {
		for (int i = 0; i < Math.round(seconds / FRAME); i++) {
			effect.update(FRAME);
		}
	}

	@Test
	public void changeCrossFadesToTheNextBackgroundWithThreeFlashes() {
		effect.update(1);
		assertEquals("idle: nothing happens", 0, effect.currentBackground);
		effect.run();
		assertEquals(BackgroundChangeEffect.STATE_CHANGING, effect.state);
		assertEquals(0, effect.leavingBackground);
		assertEquals(1, effect.enteringBackground);
		float[] brightest = new float[3];
		int[] firstLit = new int[3];
		// 114 frames are 1.9 s, so the fade stands at 0.95. The flashes start at 0.25, 0.7 and
		// 1.15 s and each lasts 0.4 s, so even the last is dark again by 1.55 s.
		for (int frame = 0; frame < 114; frame++) { // 1.9 s
			effect.update(FRAME);
			assertEquals(1, effect.leavingBackgroundProgress + effect.enteringBackgroundProgress, 1e-5f);
			for (int i = 0; i < 3; i++) {
				brightest[i] = Math.max(brightest[i], effect.lightningProgress[i]);
				if (firstLit[i] == 0 && effect.lightningProgress[i] > 0) {
					firstLit[i] = frame;
				}
			}
		}
		assertEquals(0.95f, effect.enteringBackgroundProgress, 0.01f);
		assertEquals("still drawn under the fade", 0, effect.currentBackground);
		for (int i = 0; i < 3; i++) {
			assertTrue("lightning " + i + " flashed", brightest[i] > 0.8f);
			assertEquals("and faded", 0, effect.lightningProgress[i], 0);
			assertTrue("one after another", i == 0 || firstLit[i] > firstLit[i - 1] + 20);
		}
		run(0.2f);
		assertEquals(BackgroundChangeEffect.STATE_IDLE, effect.state);
		assertEquals(1, effect.currentBackground);
		assertEquals(1, effect.leavingBackgroundProgress, 0);
		assertEquals(0, effect.enteringBackgroundProgress, 0);
	}

	@Test
	public void backgroundsCycleAndANewChangeFinishesTheRunningOne() {
		for (int change = 1; change <= 5; change++) {
			effect.run();
			run(2.1f);
			assertEquals(change % 5, effect.currentBackground);
		}
		effect.run();
		// One second in, lightning 1 (started at 0.7 s) is still about 0.29 bright; the second run
		// must clear it and make background 1 current.
		run(1);
		effect.run();
		assertEquals(1, effect.leavingBackground);
		assertEquals(2, effect.enteringBackground);
		assertEquals(1, effect.leavingBackgroundProgress, 0);
		assertEquals(0, effect.lightningProgress[1], 0);
		run(2.1f);
		assertEquals(2, effect.currentBackground);
	}
}
