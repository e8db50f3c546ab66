package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** What IngredientGenerator spawns into the world, and when. */
public class IngredientGeneratorTest {
	/**
	 * The world and its generator are made fresh before each test, so no spawn timer carries over.
	 */
	World w;
	IngredientGenerator gen;
	List<Ingredient> spawned;

	/** A Random whose nextInt always gives the same end of its range. */
	static Random fixed(final boolean last) {
		// nextInt(n) gives 0 or n - 1, so every random pick (place, type) lands at one end of its
		// range.
		return new Random() {
			@Override public int nextInt(int n) { return last ? n - 1 : 0; }
		};
	}

	@Before
	public void setUp() {
		w = new World(new GameOptions(), new WorldTest.Recorder());
		w.indexOfMealToComplete = 0; // salad (7) first
		gen = w.ingredientGenerator;
		spawned = w.worldIngredients;
	}

	Ingredient newest() {
		return spawned.get(spawned.size() - 1);
	}

	@Test
	public void spawnsAtOnceThenOncePerIntervalOfTheLevel() {
		w.random = fixed(false);
		gen.update(0);
		assertEquals(1, spawned.size());
		Ingredient ing = newest();
		assertEquals(480 + ing.dimensions.y, ing.position.y, 0);
		assertEquals((int) (ing.dimensions.x / 2), ing.position.x, 0); // leftmost place inside the world
		assertEquals(-175, ing.velocity.y, 0);
		assertEquals(0, ing.velocity.x, 0);

		// 125 / 175 is about 0.714 s: 0.7 s is just short of it and the next 0.02 s crosses it.
		gen.update(0.7f); // level 0: one every 125 / 175 s
		assertEquals(1, spawned.size());
		gen.update(0.02f);
		assertEquals(2, spawned.size());

		w.currentLevel = 50; // speed 575: one every 125 / 575 s
		// 125 / 575 is about 0.217 s: 0.2 s is short, 0.22 s is past.
		gen.update(0.2f);
		assertEquals(2, spawned.size());
		gen.update(0.02f);
		assertEquals(3, spawned.size());
		assertEquals(-575, newest().velocity.y, 0);

		w.appliedPowerUp = PowerUp.TYPE_SLOW; // the timer runs at half speed
		// At half speed 0.4 s counts as 0.2 s (short) and 0.44 s as 0.22 s (past 0.217 s).
		gen.update(0.4f);
		assertEquals(3, spawned.size());
		gen.update(0.04f);
		assertEquals(4, spawned.size());
	}

	@Test
	public void spawnsTheWantedIngredientUnlessOneIsStillHighUp() {
		w.random = fixed(true);
		List<Integer> allowed = w.levels[0].allowedIngredientTypes;
		int randomType = allowed.get(allowed.size() - 1);
		assertNotEquals(7, randomType);

		gen.update(1);
		assertEquals(7, newest().type);
		assertTrue(newest().position.x + newest().dimensions.x / 2 <= 320); // rightmost place inside

		gen.update(1); // the wanted one is still above a third of the screen: any allowed type
		assertEquals(randomType, newest().type);

		// 150 is below 160, a third of the 480-high screen.
		spawned.get(0).position.y = 150; // now too low to be caught in time
		gen.update(1);
		assertEquals(7, newest().type);
		assertEquals(3, spawned.size());
	}

	@Test
	public void jokerAndInvisibilityChangeTheRandomSpawns() {
		w.random = fixed(true);
		w.appliedPowerUp = PowerUp.TYPE_JOKER;
		gen.addRandomIngredientForCurrentLevel();
		assertEquals(7, newest().type);
		assertEquals(Ingredient.PHASE_STATE_NORMAL, newest().phaseState, 0);

		w.appliedPowerUp = PowerUp.TYPE_INVISIBILITY;
		gen.addRandomIngredientForCurrentLevel();
		assertEquals(Ingredient.PHASE_STATE_FADING_OUT, newest().phaseState, 0);
		gen.addRequiredIngredientForCurrentLevel();
		assertEquals(7, newest().type);
		assertEquals(Ingredient.PHASE_STATE_NORMAL, newest().phaseState, 0);
	}
}
