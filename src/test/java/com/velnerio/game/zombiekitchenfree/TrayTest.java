package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.velnerio.game.framework.Pool;

/** Tray: moving to a destination, stacking ingredients, the stability check and dumping. */
public class TrayTest {
	/**
	 * Built fresh before each test, so no ingredients or motion carry over between tests.
	 */
	Tray tray;

	@Before
	public void setUp() {
		// 80 x 40 at (100, 50); its bounds, 80 x 10, have their top at y = 50; speed 1000
		tray = new Tray(100, 50, 80, 40, -40, -10, 80, 10, 0, 0, 50, 1000);
	}

	/** A 40 x 10 ingredient centred on its bounds, at x. */
	static Ingredient ing(float x) {
		Ingredient ing = new Ingredient();
		// The bounds are 40 x 10 with their lower left at (-20, -5), so they are centred on the
		// position.
		ing.setParams(40, 10, -20, -5, 40, 10, 0);
		// The height is far above the tray; adding the ingredient sets where it sits.
		ing.setPosition(x, 300);
		return ing;
	}

	Ingredient add(float x, int mode) {
		Ingredient ing = ing(x);
		tray.addIngredient(ing, mode);
		return ing;
	}

	@Test
	public void movesToItsDestinationCarryingItsIngredientsThenStops() {
		Ingredient top = add(90, Tray.ADD_TYPE_NORMAL);
		tray.setDestination(200, 50);
		assertFalse(tray.isIdle);
		// At 1000 a second, 0.05 s moves the tray 50, from 100 to 150, and its ingredient moves
		// the same 50.
		tray.update(0.05f);
		assertEquals(150, tray.position.x, 1e-3);
		assertEquals(140, top.position.x, 1e-3);
		assertEquals(150 - 40, tray.bounds.lowerLeft.x, 1e-3);
		tray.update(0.1f); // would pass the destination: it stops there
		assertEquals(200, tray.position.x, 0);
		assertEquals(190, top.position.x, 1e-3);
		assertTrue(tray.isIdle);
		assertEquals(0, tray.velocity.len(), 0);
		tray.update(0.1f);
		assertEquals(200, tray.position.x, 0);

		tray.setDestination(200.001f, 50); // too near to move
		assertTrue(tray.isIdle);
	}

	@Test
	public void addedIngredientsStackOnTopInTheirMode() {
		Ingredient first = add(90, Tray.ADD_TYPE_NORMAL);
		assertEquals(90, first.position.x, 0);
		// The first ingredient's bottom rests on the top of the tray bounds (50), so the stack top
		// becomes 50 + 10.
		assertEquals(50, first.bounds.lowerLeft.y, 1e-4);
		assertEquals(0, first.velocity.len(), 0);
		assertEquals(60, tray.getTopOfTheTrayY(), 1e-4);

		Ingredient centred = add(130, Tray.ADD_TYPE_CENTERED); // above the one below it
		assertEquals(90, centred.position.x, 0);
		assertEquals(60, centred.bounds.lowerLeft.y, 1e-4);

		Ingredient sliding = add(130, Tray.ADD_TYPE_SLIDING_TO_CENTER);
		assertEquals(130, sliding.position.x, 0);
		tray.update(0.04f); // 500 a second toward the tray's centre, stopping on it
		assertEquals(110, sliding.position.x, 1e-3);
		// Another 20 would reach 90, past the centre, so it stops at 100.
		tray.update(0.04f);
		assertEquals(100, sliding.position.x, 1e-3);
		Ingredient fromLeft = add(75, Tray.ADD_TYPE_SLIDING_TO_CENTER);
		// Sliding 25 at 500 a second takes 0.05 s, so 0.06 s would overshoot. It stops on the
		// centre.
		tray.update(0.06f);
		assertEquals(100, fromLeft.position.x, 1e-3);
		// A centred ingredient stays where it was put.
		assertEquals(90, centred.position.x, 0);

		tray.dump(new ArrayList<Ingredient>());
		assertEquals(100, add(130, Tray.ADD_TYPE_CENTERED).position.x, 0); // on an empty tray: its centre

		// an ingredient with other bounds on the tray takes them when added (ketchup: 63 x 7)
		Ingredient ketchup = new Ingredient();
		new IngredientFactory().setIngredientParams(ketchup, Ingredient.TYPE_KETCHUP);
		tray.addIngredient(ketchup, Tray.ADD_TYPE_NORMAL);
		assertEquals(63, ketchup.bounds.width, 0);
		assertEquals(60, ketchup.bounds.lowerLeft.y, 1e-4);
		// The top is 60 plus ketchup's height of 7.
		assertEquals(67, tray.getTopOfTheTrayY(), 1e-4);
	}

	@Test
	public void mealIsStableWhileEachPartRestsOnWhatIsBelowIt() {
		add(131, Tray.ADD_TYPE_NORMAL); // within 0.8 of the tray's half width (32)
		assertTrue(tray.isMealStableDimensionsCheck(0.8f));
		// 133 is 33 right of the centre and 67 is 33 left of it, both past the limit of 32.
		for (float x : new float[] {133, 67}) {
			tray.dump(new ArrayList<Ingredient>());
			add(x, Tray.ADD_TYPE_NORMAL);
			assertFalse(tray.isMealStableDimensionsCheck(0.8f));
		}
		tray.dump(new ArrayList<Ingredient>());

		add(100, Tray.ADD_TYPE_NORMAL);
		add(85, Tray.ADD_TYPE_NORMAL); // within 0.8 of the lower one's half width (16)
		assertTrue(tray.isMealStableDimensionsCheck(0.8f));
		tray.dump(new ArrayList<Ingredient>());
		add(100, Tray.ADD_TYPE_NORMAL);
		// 17 left of the lower one, past 16.
		add(83, Tray.ADD_TYPE_NORMAL);
		assertFalse(tray.isMealStableDimensionsCheck(0.8f));
		tray.dump(new ArrayList<Ingredient>());

		// each neighbour within reach, but the two upper ones together lean too far off the lowest
		add(100, Tray.ADD_TYPE_NORMAL);
		add(110, Tray.ADD_TYPE_NORMAL);
		// Each step is 10 or 14, within 16, but the top one is 24 off the lowest.
		add(124, Tray.ADD_TYPE_NORMAL);
		assertFalse(tray.isMealStableDimensionsCheck(0.8f));
	}

	@Test
	public void dumpEmptiesTheTrayIntoAListInOrderOrIntoAPool() {
		Ingredient a = add(100, Tray.ADD_TYPE_NORMAL), b = add(100, Tray.ADD_TYPE_NORMAL), c = add(100, Tray.ADD_TYPE_NORMAL);
		List<Ingredient> list = new ArrayList<Ingredient>();
		// The null already in the list stays, so dump appends after what the list holds.
		list.add(null);
		tray.dump(list);
		assertTrue(tray.ingredients.isEmpty());
		assertEquals(4, list.size());
		assertSame(a, list.get(1));
		assertSame(b, list.get(2));
		assertSame(c, list.get(3));

		Pool<Ingredient> pool = new Pool<Ingredient>(new Pool.PoolObjectFactory<Ingredient>() {
			public Ingredient createObject() { return new Ingredient(); }
		}, 10);
		tray.addIngredient(a, Tray.ADD_TYPE_NORMAL);
		tray.dump(pool);
		assertTrue(tray.ingredients.isEmpty());
		// The dumped ingredient is the one the pool hands out next.
		assertSame(a, pool.newObject());
	}
}
