/*
 * Drives World only through update(), after newWorld stops all spawning by pushing the ingredient
 * generator's clock far negative and the power-up timer far out, so each test sets up exactly what
 * it needs. put and catchAt drop a pooled ingredient just above the tray stack and step one frame.
 * meal catches meal 0's three ingredients with a chosen elapsed time and try count before the last
 * one. spawnPowerUp and pickPowerUp force the power-up type through a wrapped Random. Recorder
 * counts listener callbacks, which the tests check next to World's public fields.
 */
package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** Game rules of World, driven through update() with hand-placed ingredients and power-ups. */
public class WorldTest {
	/**
	 * One 20 ms frame; every catchAt also runs the clocks for this long, so timing assertions
	 * after a catch take one DT off.
	 */
	static final float DT = 0.02f;
	// meal 0 is salad (7), lungs (8), tomatoes (9)
	static final int SALAD = 7, LUNGS = 8, TOMATOES = 9, SHROOMS = 12;

	/**
	 * Counts each listener callback a step raises; power-ups keep their types in order so the last
	 * one picked can be checked.
	 */
	static class Recorder implements WorldListener {
		int picks, combos, explosions, powerDowns, falls;
		final List<Integer> powerUps = new ArrayList<Integer>();
		public void pickUpIngredient(int type) { picks++; }
		public void combo() { combos++; }
		public void pickUpPowerUp(int type) { powerUps.add(type); }
		public void mealCompleted() {}
		public void explode() { explosions++; }
		public void powerDown() { powerDowns++; }
		public void mealFellFromTray() { falls++; }
		public void enableSFX() {}
		public void disableSFX() {}
		public void enableMusic() {}
		public void disableMusic() {}
	}

	/**
	 * Kept as a field so the hi-score test can read what World wrote into the options it was built
	 * with.
	 */
	GameOptions options;
	Recorder rec;
	World w;

	@Before
	public void setUp() {
		// A normal-mode world; the hardcore test builds its own.
		w = newWorld(false);
	}

	/**
	 * Reassigns options and rec as well as returning the world, so a test that calls this again
	 * must also reassign w to keep all three matched.
	 */
	World newWorld(boolean hardcore) {
		options = new GameOptions();
		options.isHardcore = hardcore;
		rec = new Recorder();
		World world = new World(options, rec);
		// A fixed seed makes the random draws, such as the spread of falling velocities, repeat
		// from run to run.
		world.random = new Random(1);
		world.indexOfMealToComplete = 0;
		// nothing spawns unless a test asks for it
		world.ingredientGenerator.stateTime = -1e6f;
		// Far enough out that no power-up appears unless spawnPowerUp shortens it.
		world.timeToNextPowerUp = 1e6f;
		return world;
	}

	/** An ingredient of the type with its bottom just above the top of the tray stack, falling. */
	Ingredient put(int type, float x) {
		// Comes from the world's own pool, so it may be an ingredient freed earlier;
		// setIngredientParams then gives it the type's size and bounds.
		Ingredient ing = w.ingredientPool.newObject();
		w.ingredientFactory.setIngredientParams(ing, type);
		// The bounds' bottom sits at position.y plus boundsLowerLeftOffset.y, so this puts it one
		// unit above the current top of the stack.
		ing.setPosition(x, w.tray.getTopOfTheTrayY() + 1 - ing.boundsLowerLeftOffset.y);
		// At 200 a second one DT frame moves it 4 units, more than the 1-unit gap, so the next
		// update brings it down onto the stack.
		ing.velocity.set(0, -200);
		w.worldIngredients.add(ing);
		return ing;
	}

	Ingredient catchAt(int type, float x) {
		Ingredient ing = put(type, x);
		w.update(DT);
		return ing;
	}

	/** Catches meal 0 on the given level, the last ingredient after the given time and tries. */
	void meal(int level, float seconds, int tries) {
		w.currentLevel = level;
		w.indexOfMealToComplete = 0;
		// Catching at the tray's own x keeps each ingredient centred, so the stability check never
		// fails.
		catchAt(SALAD, w.tray.position.x);
		catchAt(LUNGS, w.tray.position.x);
		// Set after the first two catches so their frames do not add to it; the third catch
		// completes the meal and rates it on these values.
		w.timeSinceLastMealCompleted = seconds;
		w.tryCount = tries;
		catchAt(TOMATOES, w.tray.position.x);
	}

	/**
	 * The rating, combo or pick-up particle appended by the most recent event.
	 */
	Particle lastParticle() {
		return w.particles.get(w.particles.size() - 1);
	}

	int explosionParticles() {
		int n = 0;
		for (Particle p : w.particles) if (p.type == Particle.TYPE_EXPLOSION) n++;
		return n;
	}

	/** Spawns a power-up of the type through the world's timer. */
	void spawnPowerUp(final int type) {
		// Only nextInt(POWERUP_COUNT), the draw of a power-up type, is overridden; every other
		// draw still comes from a seeded generator. The timer set just above zero runs out in the
		// next frame, and the world's own Random is then put back.
		Random seeded = w.random;
		w.random = new Random(1) {
			@Override public int nextInt(int n) { return n == PowerUp.POWERUP_COUNT ? type : super.nextInt(n); }
		};
		w.timeToNextPowerUp = 0.001f;
		w.update(DT);
		w.random = seeded;
		assertTrue(w.powerUpInWorld);
		assertEquals(type, w.worldPowerUp.type);
	}

	/** Spawns a power-up of the type and lays it on the top of the tray stack. */
	void pickPowerUp(int type) {
		spawnPowerUp(type);
		// Placed on the top of the stack, so the following update picks it up; that is a second
		// frame of DT on every clock.
		w.worldPowerUp.setPosition(w.tray.position.x, w.tray.getTopOfTheTrayY());
		w.update(DT);
		assertFalse(w.powerUpInWorld);
		assertEquals(Integer.valueOf(type), rec.powerUps.get(rec.powerUps.size() - 1));
	}

	@Test
	public void completedMealAddsTimeStartsANewMealAndSlidesOffTowardTheNearerSide() {
		// Right of the tray's starting centre, 160, so the completed meal leaves to the right with
		// a positive speed.
		w.tray.setPosition(250, w.tray.position.y);
		Ingredient salad = catchAt(SALAD, 250);
		assertSame(salad, w.tray.ingredients.get(0));
		assertEquals(1, w.indexOfIngredientToCatch);
		catchAt(LUNGS, 250);
		w.timeLeft = 10;
		catchAt(TOMATOES, 250);

		assertEquals(3, rec.picks);
		// The extra time for all three ingredients is added when the meal completes, after
		// timeLeft was set to 10, less the last frame.
		assertEquals(10 + 3 * w.levels[0].extraTimePerIngredient - DT, w.timeLeft, 1e-4);
		assertTrue(w.tray.ingredients.isEmpty());
		assertEquals(3, w.mealCompletedIngredients.size());
		assertSame(salad, w.mealCompletedIngredients.get(0));
		for (Ingredient ing : w.mealCompletedIngredients) assertEquals(w.leavingIngredientSpeed, ing.velocity.x, 0);
		assertEquals(Meal.TYPE_SALAD_LUNGS_TOMATOES, w.completedMealType);
		assertEquals(0, w.indexOfIngredientToCatch);
		assertEquals(0, w.timeSinceLastMealCompleted, 0);

		// while one meal still slides off, the next completed one goes straight back to the pool
		w.tray.setPosition(100, w.tray.position.y);
		// The first meal has not left yet, so the list still holds it, and this meal's ingredients
		// leave the tray without joining the list.
		meal(0, 1, 0);
		assertEquals(3, w.mealCompletedIngredients.size());
		assertSame(salad, w.mealCompletedIngredients.get(0));
		assertTrue(w.tray.ingredients.isEmpty());
		// once it has left the world, the next one slides off, left of centre to the left
		w.update(1);
		assertTrue(w.mealCompletedIngredients.isEmpty());
		meal(0, 1, 0);
		// The tray now sits at 100, left of centre, so the speed is negative.
		assertEquals(-w.leavingIngredientSpeed, w.mealCompletedIngredients.get(0).velocity.x, 0);
	}

	@Test
	public void mealRatingDependsOnTimePerIngredientAndTries() {
		// level 0 (speed 175): great under 0.75 * 480 / 175 s per ingredient with no failed try,
		// good under 480 / 175 s per ingredient with at most one; ok scores 2, good 4, great 6
		float[] seconds = {2.5f, 7f, 1f, 9f, 1f};
		int[] tries = {0, 0, 1, 0, 2};
		int[] rating = {Particle.TYPE_GREAT, Particle.TYPE_GOOD, Particle.TYPE_GOOD, Particle.TYPE_OK, Particle.TYPE_OK};
		int[] score = {6, 4, 4, 2, 2};
		for (int i = 0; i < seconds.length; i++) {
			int before = w.gameStats.score;
			meal(0, seconds[i], tries[i]);
			assertEquals("meal " + i, rating[i], lastParticle().type);
			assertEquals("meal " + i, score[i], w.gameStats.score - before);
			// Each completed meal clears the failed-try count.
			assertEquals(0, w.tryCount);
		}
		assertEquals(1, w.gameStats.mealsCompletedGreat);
		assertEquals(2, w.gameStats.mealsCompletedGood);
		assertEquals(2, w.gameStats.mealsCompletedOk);
	}

	@Test
	public void consecutiveGreatMealsBuildACombo() {
		meal(0, 1, 0);
		assertEquals(1, w.comboMeter);
		assertEquals(6, w.gameStats.score);
		assertEquals(0, rec.combos);

		meal(0, 1, 0); // second great in a row: combo particle, sound, and bonus (int) (1.5 * 3)
		assertEquals(2, w.comboMeter);
		// The great meal's 6 plus the combo bonus of 4, which is 1.5 * 3 = 4.5 cut to an int.
		assertEquals(6 + 10, w.gameStats.score);
		assertEquals(1, rec.combos);
		assertEquals(Particle.TYPE_COMBO, lastParticle().type);
		assertEquals(2, lastParticle().comboValue);

		meal(0, 7, 0); // a good meal breaks it
		assertEquals(0, w.comboMeter);

		w.comboMeter = 19;
		meal(0, 1, 0); // the 20th still scores its bonus, then the meter wraps
		assertEquals(20, lastParticle().comboValue);
		// 6 and 10 from the first two meals, 4 from the good one and 10 more from this combo meal.
		assertEquals(6 + 10 + 4 + 10, w.gameStats.score);
		assertEquals(0, w.comboMeter);
	}

	@Test
	public void wrongIngredientOrSideHitBlowsUpTheTray() {
		Ingredient salad = catchAt(SALAD, 160);
		w.comboMeter = 3;
		Ingredient wrong = catchAt(TOMATOES, 160); // lungs were due
		assertEquals(1, rec.explosions);
		assertTrue(w.tray.ingredients.isEmpty());
		// The wrong ingredient leaves the world instead of being stacked or left to fall.
		assertFalse(w.worldIngredients.contains(wrong));
		assertEquals(1, w.tryCount);
		assertEquals(0, w.comboMeter);
		assertEquals(0, w.indexOfIngredientToCatch);
		assertEquals(1, explosionParticles());
		// Both exploded ingredients return to the pool, so the next object it hands out is one of
		// them.
		Ingredient reused = w.ingredientPool.newObject();
		assertTrue(reused == wrong || reused == salad);

		// an ingredient striking the tray from the side, below the top of the stack
		catchAt(SALAD, 160);
		w.comboMeter = 3;
		Ingredient hit = w.ingredientPool.newObject();
		w.ingredientFactory.setIngredientParams(hit, LUNGS);
		// Beside the salad and 5 units above the tray's bottom, below the top of the stack, so it
		// strikes the side rather than landing on top.
		hit.setPosition(210, w.tray.bounds.lowerLeft.y + 5 - hit.boundsLowerLeftOffset.y);
		w.worldIngredients.add(hit);
		w.update(DT);
		assertEquals(2, rec.explosions);
		assertTrue(w.tray.ingredients.isEmpty());
		assertFalse(w.worldIngredients.contains(hit));
		assertEquals(2, w.tryCount);
		assertEquals(0, w.comboMeter);
		assertEquals(0, w.indexOfIngredientToCatch);
		// One particle from the first explosion and two from this one.
		assertEquals(1 + 2, explosionParticles());
	}

	@Test
	public void unstableMealFallsOffTheTray() {
		Ingredient salad = catchAt(SALAD, 160);
		w.comboMeter = 2;
		// lungs' centre 40 right of the salad's, past 0.8 of its half width (about 35.4)
		Ingredient lungs = catchAt(LUNGS, 200);
		assertEquals(1, rec.falls);
		assertEquals(0, rec.explosions);
		assertEquals(1, rec.picks);
		assertTrue(w.tray.ingredients.isEmpty());
		assertEquals(2, w.fallingIngredients.size());
		assertTrue(w.fallingIngredients.contains(salad) && w.fallingIngredients.contains(lungs));
		// The pieces scatter: the upper one drops at -350 and moves right with a negative spin,
		// and the salad moves left; the ranges allow for the random part.
		assertEquals(-350, lungs.velocity.y, 0);
		assertTrue(lungs.velocity.x >= 50 && lungs.velocity.x < 100);
		assertTrue(lungs.angleSpeed <= -200 && lungs.angleSpeed > -350);
		assertTrue(salad.velocity.x <= -50 && salad.velocity.x > -100);
		assertEquals(1, w.tryCount);
		assertEquals(0, w.comboMeter);
		assertEquals(0, w.indexOfIngredientToCatch);

		// a lone ingredient off the tray's centre explodes instead
		catchAt(SALAD, 195);
		assertEquals(1, rec.falls);
		assertEquals(1, rec.explosions);
		assertTrue(w.tray.ingredients.isEmpty());
	}

	@Test
	public void hardcoreEndsTheRunOnAWrongPickUpOrAHit() {
		for (int failure = 0; failure < 2; failure++) {
			// A fresh hardcore world for each failure, since the first failure ends the run.
			w = newWorld(true);
			catchAt(SALAD, 160);
			assertEquals(World.WorldState.RUNNING, w.worldState);
			if (failure == 0) {
				catchAt(TOMATOES, 160);
			} else {
				Ingredient hit = put(LUNGS, 210);
				// Moved down beside the stack below its top, keeping its fall speed, so it hits
				// the side of the tray.
				hit.setPosition(210, w.tray.bounds.lowerLeft.y + 5 - hit.boundsLowerLeftOffset.y);
				w.update(DT);
			}
			assertEquals("failure " + failure, World.WorldState.GAMING_OVER, w.worldState);
		}
	}

	@Test
	public void runningOutOfTimeEndsTheRunAndKeepsTheHighScoreOfItsMode() {
		w.timeLeft = 40;
		w.update(DT);
		assertEquals(30 - DT, w.timeLeft, 1e-4); // the clock holds at most 30 s

		options.normalHiScore = 100;
		options.hardcoreHiScore = 50;
		w.gameStats.score = 80;
		// High above the tray, so it can only leave the world through the game-over clearing.
		put(SHROOMS, 160).setPosition(160, 400);
		// Half a frame left, so this update runs the clock out.
		w.timeLeft = DT / 2;
		w.update(DT);
		assertEquals(World.WorldState.GAMING_OVER, w.worldState);
		assertFalse(w.newHiscore);
		// 80 is below the normal best of 100, so neither stored score changes.
		assertEquals(100, options.normalHiScore);
		assertEquals(50, options.hardcoreHiScore);
		assertTrue(w.worldIngredients.isEmpty());
		assertEquals(1, rec.explosions);
		assertEquals(1, explosionParticles());
		// The game-over phase ends between 2.92 s and 3.12 s after the clock ran out.
		w.update(2.9f);
		assertEquals(World.WorldState.GAMING_OVER, w.worldState);
		w.update(0.2f);
		assertEquals(World.WorldState.GAME_OVER, w.worldState);

		// After restart, 120 beats the normal best of 100; only the normal-mode score is written,
		// since this world is not hardcore.
		w.restart();
		w.gameStats.score = 120;
		w.timeLeft = DT / 2;
		w.update(DT);
		assertTrue(w.newHiscore);
		assertEquals(120, options.normalHiScore);
		assertEquals(50, options.hardcoreHiScore);
	}

	@Test
	public void mealsAdvanceTheLevelAndEvery14thChangesTheBackground() {
		meal(0, 9, 0); // level 0 needs one meal
		assertEquals(1, w.currentLevel);
		assertEquals(0, w.mealsCompletedCurrentLevel);
		assertEquals(BackgroundChangeEffect.STATE_IDLE, w.bgChangeEffect.state);

		meal(4, 9, 0); // level 4 (speed 207) needs two
		assertEquals(4, w.currentLevel);
		assertEquals(1, w.mealsCompletedCurrentLevel);
		w.gameStats.mealsCompletedGood = 6;
		w.gameStats.mealsCompletedGreat = 5; // with the ok ones: this is the 14th
		// With this ok meal the ok count reaches 3, and 3 + 6 + 5 makes 14.
		meal(4, 9, 0);
		assertEquals(5, w.currentLevel);
		assertEquals(BackgroundChangeEffect.STATE_CHANGING, w.bgChangeEffect.state);

		// Enough meals recorded that any other level would move on.
		w.mealsCompletedCurrentLevel = 3;
		meal(w.levels.length - 1, 9, 0); // the last level never advances
		assertEquals(w.levels.length - 1, w.currentLevel);
	}

	@Test
	public void coinAndTimePowerUpsApplyAtOnce() {
		pickPowerUp(PowerUp.TYPE_COIN);
		// A coin adds 50 points and one coin, and the power-up timer restarts at 10 s.
		assertEquals(50, w.gameStats.score);
		assertEquals(1, w.gameStats.coinsCollected);
		assertEquals(Particle.TYPE_COIN_POWERUP_PICKED, lastParticle().type);
		assertEquals(-1, w.appliedPowerUp);
		assertEquals(10, w.timeToNextPowerUp, 0);

		w.timeLeft = 5;
		pickPowerUp(PowerUp.TYPE_TIME);
		// The spawn frame and the pick frame both run the clock, then the pick adds 10 s.
		assertEquals(5 - 2 * DT + 10, w.timeLeft, 1e-4);
		assertEquals(Particle.TYPE_TIME_POWERUP_PICKED, lastParticle().type);
		assertEquals(-1, w.appliedPowerUp);
		assertEquals(0, rec.powerDowns);
	}

	@Test
	public void powerUpStrikingTheTrayBelowTheTopIsDestroyedAndOneFallingOutIsLost() {
		catchAt(SALAD, 160);
		spawnPowerUp(PowerUp.TYPE_COIN);
		// Under the salad on the stack, below its top, so it strikes the tray instead of landing
		// on it.
		w.worldPowerUp.setPosition(160, w.tray.bounds.lowerLeft.y - 8); // on the tray, under the salad
		w.update(DT);
		assertFalse(w.powerUpInWorld);
		assertEquals(1, rec.explosions);
		assertEquals(Particle.TYPE_EXPLOSION, lastParticle().type);
		assertTrue(rec.powerUps.isEmpty());
		assertEquals(0, w.gameStats.score);
		assertEquals(10, w.timeToNextPowerUp, 0);

		spawnPowerUp(PowerUp.TYPE_COIN);
		// Low at the left, below the floor of the world, where it is lost.
		w.worldPowerUp.setPosition(20, -15);
		w.update(DT);
		assertFalse(w.powerUpInWorld);
		assertEquals(10, w.timeToNextPowerUp, 0);
		assertTrue(rec.powerUps.isEmpty());
	}

	@Test
	public void equalizerCentresTheStackAndKeepsItStable() {
		// 20 right of the tray's centre; the equalizer slides the stack back to 160 within 0.1 s.
		Ingredient salad = catchAt(SALAD, 180);
		pickPowerUp(PowerUp.TYPE_EQUALIZER);
		assertEquals(PowerUp.TYPE_EQUALIZER, w.appliedPowerUp);
		w.update(0.1f);
		assertEquals(160, salad.position.x, 1e-3);

		Ingredient lungs = catchAt(LUNGS, 200); // unstable without the power-up
		assertEquals(0, rec.falls);
		assertEquals(2, w.indexOfIngredientToCatch);
		w.update(0.1f);
		assertEquals(160, lungs.position.x, 1e-3);

		Ingredient tomatoes = catchAt(TOMATOES, 190); // the last one lands centred at once
		assertEquals(3, w.mealCompletedIngredients.size());
		assertEquals(salad.position.x, tomatoes.position.x, 1e-3);
	}

	@Test
	public void slowHalvesTheClocksAndTheFall() {
		pickPowerUp(PowerUp.TYPE_SLOW);
		assertEquals(PowerUp.TYPE_SLOW, w.appliedPowerUp);
		Ingredient ing = put(SHROOMS, 160);
		ing.setPosition(160, 400);
		w.timeLeft = 20;
		w.timeSinceLastMealCompleted = 0;
		w.ingredientGenerator.stateTime = 0;
		w.update(0.1f);
		// Half speed: 200 * 0.1 / 2 = 10 units down from 400.
		assertEquals(390, ing.position.y, 1e-3);
		// The clocks run on half time too: 20 - 0.05.
		assertEquals(19.95f, w.timeLeft, 1e-4);
		assertEquals(0.05f, w.timeSinceLastMealCompleted, 1e-5);
		assertEquals(0.05f, w.ingredientGenerator.stateTime, 1e-5);
		assertEquals(10 - 0.1f, w.powerUpEffectTimeLeft, 1e-4); // the effect runs on real time
	}

	@Test
	public void jokerTurnsWorldIngredientsIntoTheOneToCatch() {
		Ingredient wanted = put(SALAD, 100);
		wanted.setPosition(100, 400);
		Ingredient other = put(SHROOMS, 10); // the wider salad replacing it must stay inside
		other.setPosition(10, 300);
		pickPowerUp(PowerUp.TYPE_JOKER);
		assertEquals(PowerUp.TYPE_JOKER, w.appliedPowerUp);
		assertEquals(3, w.worldIngredients.size());
		assertEquals(Ingredient.PHASE_STATE_NORMAL, wanted.phaseState, 0);
		assertEquals(Ingredient.PHASE_STATE_DISAPPEARING, other.phaseState, 0);
		Ingredient replacement = w.worldIngredients.get(2);
		assertEquals(SALAD, replacement.type);
		assertEquals(Ingredient.PHASE_STATE_FADING_IN, replacement.phaseState, 0);
		assertEquals(0, replacement.phasePosition, 0);
		// Pushed in from the left so its left edge sits at 0.
		assertEquals(replacement.dimensions.x / 2, replacement.position.x, 1e-4);
		// Its bottom is aligned with the replaced ingredient's bottom, and it keeps that one's
		// fall speed.
		assertEquals(other.position.y - other.dimensions.y / 2,
				replacement.position.y - replacement.dimensions.y / 2, 1e-3);
		assertEquals(other.velocity.y, replacement.velocity.y, 0);

		w.update(0.2f); // the old one has disappeared and is freed
		assertFalse(w.worldIngredients.contains(other));
		assertEquals(2, w.worldIngredients.size());

		catchAt(SALAD, 160); // lungs are due now: the world follows
		for (Ingredient ing : w.worldIngredients) {
			if (ing.phaseState != Ingredient.PHASE_STATE_DISAPPEARING) assertEquals(LUNGS, ing.type);
		}
		// The two earlier salads now disappear and each gets a lungs replacement: four in all.
		assertEquals(4, w.worldIngredients.size());
	}

	@Test
	public void invisibilityHidesOtherIngredientsUntilItEnds() {
		Ingredient wanted = put(SALAD, 100);
		wanted.setPosition(100, 400);
		Ingredient other = put(SHROOMS, 200);
		other.setPosition(200, 400);
		other.velocity.set(0, 0);
		pickPowerUp(PowerUp.TYPE_INVISIBILITY);
		assertEquals(Ingredient.PHASE_STATE_FADING_OUT, other.phaseState, 0);
		assertTrue(wanted.phaseState == Ingredient.PHASE_STATE_FADING_IN
				|| wanted.phaseState == Ingredient.PHASE_STATE_NORMAL);
		w.update(0.5f);
		// Half a second is enough for the others to fade out fully.
		assertEquals(Ingredient.PHASE_STATE_FADED, other.phaseState, 0);

		// only the wanted type can be caught; another one passes the tray by
		Ingredient passing = catchAt(SHROOMS, 160);
		assertTrue(w.tray.ingredients.isEmpty());
		assertTrue(w.worldIngredients.contains(passing));
		assertEquals(0, rec.explosions);
		catchAt(SALAD, 160);
		assertEquals(1, w.tray.ingredients.size());
		assertEquals(Ingredient.PHASE_STATE_FADING_OUT, passing.phaseState, 0);

		// Time since the pick: 0.5 + 2 * DT + 9.4 = 9.94 s, still under the 10 s effect.
		w.update(9.4f);
		assertEquals(PowerUp.TYPE_INVISIBILITY, w.appliedPowerUp);
		assertEquals(0, rec.powerDowns);
		// Another 0.1 s passes the 10 s effect.
		w.update(0.1f); // the effect ends: everything fades back in
		assertEquals(-1, w.appliedPowerUp);
		assertEquals(1, rec.powerDowns);
		assertEquals(10, w.timeToNextPowerUp, 0);
		assertEquals(Ingredient.PHASE_STATE_FADING_IN, other.phaseState, 0);
		w.update(0.1f);
		assertEquals(Ingredient.PHASE_STATE_NORMAL, other.phaseState, 0);
	}

	@Test
	public void restartResetsTheRun() {
		catchAt(SALAD, 160);
		catchAt(TOMATOES, 160);
		// 13 ok meals plus the next one make it the 14th, which starts a background change.
		w.gameStats.mealsCompletedOk = 13;
		meal(3, 1, 0);
		put(SHROOMS, 100).setPosition(100, 400);
		// A pooled ingredient in the falling list, so restart must clear that list too.
		w.fallingIngredients.add(w.ingredientPool.newObject());
		pickPowerUp(PowerUp.TYPE_SLOW);
		w.indexOfMealToComplete = 0;
		catchAt(SALAD, 160);
		assertEquals(1, w.tray.ingredients.size());
		w.comboMeter = 4;
		w.tryCount = 2;
		w.mealsCompletedCurrentLevel = 1;
		w.newHiscore = true;
		w.bgChangeEffect.currentBackground = 3;
		w.tray.setPosition(40, 60);
		w.worldState = World.WorldState.GAME_OVER;

		// Every part of the run built up above returns to its starting value, including the tray's
		// place at (160, 96) and the first background.
		w.restart();
		assertEquals(World.WorldState.RUNNING, w.worldState);
		assertEquals(30, w.timeLeft, 0);
		assertEquals(0, w.gameTime, 0);
		assertEquals(0, w.timeSinceLastMealCompleted, 0);
		assertEquals(0, w.currentLevel);
		assertEquals(0, w.mealsCompletedCurrentLevel);
		assertEquals(0, w.indexOfIngredientToCatch);
		assertEquals(0, w.tryCount);
		assertEquals(0, w.comboMeter);
		assertFalse(w.newHiscore);
		assertEquals(0, w.gameStats.score);
		assertEquals(0, w.gameStats.mealsCompletedOk + w.gameStats.mealsCompletedGood + w.gameStats.mealsCompletedGreat);
		assertEquals(-1, w.appliedPowerUp);
		assertFalse(w.powerUpInWorld);
		assertEquals(0, w.powerUpEffectTimeLeft, 0);
		assertEquals(10, w.timeToNextPowerUp, 0);
		assertTrue(w.ingredientGenerator.stateTime > w.levels[0].timeBetweenIngredients);
		assertTrue(w.tray.ingredients.isEmpty() && w.worldIngredients.isEmpty() && w.fallingIngredients.isEmpty()
				&& w.mealCompletedIngredients.isEmpty() && w.particles.isEmpty());
		assertEquals(160, w.tray.position.x, 0);
		assertEquals(96, w.tray.position.y, 0);
		assertEquals(BackgroundChangeEffect.STATE_IDLE, w.bgChangeEffect.state);
		assertEquals(0, w.bgChangeEffect.currentBackground);
	}
}
