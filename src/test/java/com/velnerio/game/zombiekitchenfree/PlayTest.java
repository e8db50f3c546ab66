/*
 * Plays real rounds through a GameHost, checking gameplay, hardcore, pausing, the save file, sound
 * effects and ad visibility. setUp runs 1.5 s to reach the menu; startGame taps the first
 * main-menu button and a difficulty, then restarts the world with a Random seeded at 1 and meal
 * index 0 so the round is repeatable. quiet stops spawning of ingredients and power-ups, after
 * which drop, catchNext and dropOffCentre place one ingredient at a time just above the tray's
 * stack and run two frames so it lands. catchMeal and meals count completed meals across all three
 * grades; dragWorld turns world coordinates (320 by 480, y up) into view pixels (y down) for touch
 * input.
 */
package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.velnerio.game.zombiekitchenfree.GameScreen.GameScreenState;
import com.velnerio.game.zombiekitchenfree.World.WorldState;
import com.velnerio.game.zombiekitchenfree.assets.GameAssets;
import com.velnerio.game.zombiekitchenfree.menuitems.DifficultySelectCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Playing, pausing, the save file, sounds and ads, as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * Deleted in saveFile to show that pausing writes the options again.
	 */
	private static final String SAVE = ".ZombieKitchenFree";

	private GameHost host;
	private MainMenuScreen menu;
	private GameScreen game;
	private World world;

	@Before
	public void setUp() {
		host = new GameHost(2048);
		host.seconds(1.5f);
		menu = (MainMenuScreen) host.screen();
	}

	@After
	public void tearDown() {
		host.close();
	}

	/** PLAY, then NORMAL or HARDCORE; the world starts again with a seeded random and a fixed meal. */
	private void startGame(boolean hardcore) {
		menu = (MainMenuScreen) host.screen();
		host.tap(menu.mainMenuCard.buttons.get(0));
		DifficultySelectCard card = (DifficultySelectCard) menu.difficultySelectCard;
		host.tap(hardcore ? card.hardcoreButton : card.normalButton);
		game = (GameScreen) host.screen();
		world = game.world;
		// The seed is set before restart, so the round that restart begins draws from Random(1).
		world.random = new Random(1);
		world.restart();
		world.indexOfMealToComplete = 0; // salad, lungs, tomatoes
	}

	/** No more spawns: only what the test drops falls. */
	private void quiet() {
		// Frees what has spawned so far, then pushes the generator's timer far below its spawn
		// interval and the next power-up 1000 s away.
		world.ingredientPool.free(world.worldIngredients);
		world.ingredientGenerator.stateTime = -1000;
		world.timeToNextPowerUp = 1000;
	}

	/** An ingredient falling onto the top of the tray's stack, dx off its centre. */
	private void drop(int type, float dx) {
		Ingredient ing = world.ingredientPool.newObject();
		world.ingredientFactory.setIngredientParams(ing, type);
		// Lines the ingredient up with the top piece of the stack, or with the tray itself when it
		// is empty, so dx is measured from the centre of whatever it lands on.
		float x = world.tray.ingredients.isEmpty() ? world.tray.position.x
				: world.tray.ingredients.get(world.tray.ingredients.size() - 1).position.x;
		// Offset by the lower-left bounds offset so the bottom of the ingredient's bounds, not its
		// position, starts 1 unit above the top of the stack; falling at 200 units/s, two frames
		// are enough for it to touch.
		ing.setPosition(x + dx, world.tray.getTopOfTheTrayY() + 1 - ing.boundsLowerLeftOffset.y);
		ing.velocity.set(0, -200);
		world.worldIngredients.add(ing);
		host.frames(2);
	}

	private void catchNext() {
		drop(world.getTypeOfIngredientToCatch(), 0);
	}

	/** The next ingredient, too far off the centre of the one below it: the meal falls. */
	private void dropOffCentre() {
		Ingredient top = world.tray.ingredients.get(world.tray.ingredients.size() - 1);
		// Shifting by 0.45 of the top piece's width is too far off centre for the stack to hold,
		// so the meal falls.
		drop(world.getTypeOfIngredientToCatch(), 0.45f * top.dimensions.x);
	}

	private int meals() {
		GameStats stats = world.gameStats;
		return stats.mealsCompletedOk + stats.mealsCompletedGood + stats.mealsCompletedGreat;
	}

	private void catchMeal() {
		int meals = meals();
		// Catches at most 10 wanted ingredients, stopping as soon as the meal count rises, and
		// then requires exactly one more meal.
		for (int i = 0; i < 10 && meals() == meals; i++) {
			catchNext();
		}
		assertEquals(meals + 1, meals());
	}

	private boolean hasParticle(int type) {
		for (Particle particle : world.particles) {
			if (particle.type == type) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Places a power-up of the given type on top of the tray and marks it as in the world, so the
	 * next frames pick it up.
	 */
	private void powerUpOnTray(int type) {
		world.worldPowerUp.setParams(world.tray.position.x, world.tray.getTopOfTheTrayY(), 32, 32,
				-16, -16, 32, 32, type, type == 0 ? 50 : 10);
		world.powerUpInWorld = true;
		host.frames(2);
	}

	private void dragWorld(float x1, float y1, float x2, float y2) {
		// Example: on a 640 by 960 view sx and sy are 2, so world point (250, 100) becomes view
		// pixel (500, 760).
		float sx = host.glView.getWidth() / 320f;
		float sy = host.glView.getHeight() / 480f;
		host.drag(x1 * sx, (480 - y1) * sy, x2 * sx, (480 - y2) * sy);
	}

	private void timeRunsOut() {
		// With 0.05 s left, five frames are enough for the clock to run out.
		world.timeLeft = 0.05f;
		host.frames(5);
	}

	@Test
	public void gameplay() {
		startGame(false);
		host.seconds(0.5f);
		Ingredient falling = world.worldIngredients.get(0);
		float y = falling.position.y;
		host.frames(5);
		assertTrue(falling.position.y < y);
		Tray tray = world.tray;
		float anchorY = tray.position.y + tray.anchorOffset.y;
		// Dragging from the tray's anchor moves the tray so its anchor follows the finger to x
		// 250, within 1 unit.
		dragWorld(tray.position.x + tray.anchorOffset.x, anchorY, 250, anchorY);
		assertEquals(250 - tray.anchorOffset.x, tray.position.x, 1);
		quiet();

		world.timeLeft = 10;
		catchMeal();
		// Starting from 10 s, completing a meal has to leave more than 15 s on the clock.
		assertTrue(world.timeLeft > 15);
		assertTrue(world.gameStats.score > 0);

		catchNext();
		// The ingredient after the wanted one in type order is wrong: the tray empties and a
		// particle of type 0 appears.
		drop(world.getTypeOfIngredientToCatch() + 1, 0);
		assertTrue(world.tray.ingredients.isEmpty());
		assertTrue(hasParticle(0));
		catchNext();
		dropOffCentre();
		assertTrue(world.tray.ingredients.isEmpty());
		// After an off-centre drop both the caught piece and the dropped one are falling.
		assertEquals(2, world.fallingIngredients.size());

		timeRunsOut();
		assertEquals(WorldState.GAMING_OVER, world.worldState);
		// 3.2 s after the round ends the score animation runs, and the normal hiscore already
		// equals the round's score; 1 s later its hiscore progress is full, and 1.2 s after that
		// the game-over menu shows.
		host.seconds(3.2f);
		assertEquals(GameScreenState.SHOWING_SCORE_ANIMATION, game.gameScreenState);
		assertEquals(world.gameStats.score, menu.gameOptions.normalHiScore);
		host.seconds(1);
		assertEquals(1, game.scoreAnimation.hiScoreProgress, 0);
		host.seconds(1.2f);
		assertEquals(GameScreenState.SHOWING_GAME_OVER_MENU, game.gameScreenState);
		assertEquals(world.gameStats.score, game.scoreAnimation.scoreValue);
		host.tap(game.restartButton);
		assertEquals(GameScreenState.PLAYING_GAME, game.gameScreenState);
		assertEquals(0, world.gameStats.score);
		timeRunsOut();
		host.seconds(5.5f);
		host.tap(game.exitButton);
		assertTrue(host.screen() instanceof MainMenuScreen);
	}

	@Test
	public void hardcore() {
		menu.gameOptions.normalHiScore = 5;
		startGame(true);
		quiet();
		// In hardcore one off-centre drop ends the round at once; the score of 40 goes to the
		// hardcore hiscore while the normal one keeps its 5.
		world.gameStats.score = 40;
		catchNext();
		dropOffCentre();
		assertEquals(WorldState.GAMING_OVER, world.worldState);
		assertEquals(40, menu.gameOptions.hardcoreHiScore);
		assertEquals(5, menu.gameOptions.normalHiScore);
	}

	@Test
	public void pause() {
		startGame(false);
		host.back();
		assertEquals(GameScreenState.PAUSED, game.gameScreenState);
		float timeLeft = world.timeLeft;
		// While paused, ten frames leave the time untouched; after resume it runs down again.
		host.frames(10);
		assertEquals(timeLeft, world.timeLeft, 0);
		host.tap(game.resumeButton);
		assertEquals(GameScreenState.PLAYING_GAME, game.gameScreenState);
		assertTrue(world.timeLeft < timeLeft);
		GameAssets disposed = game.assets;
		// Pausing the host stops the music; resuming rebuilds the game assets, plays the music
		// again and leaves the game paused rather than playing.
		host.pause();
		assertFalse(menu.soundLib.currentMusic.isPlaying());
		host.resume();
		assertEquals(GameScreenState.PAUSED, game.gameScreenState);
		assertNotSame("textures made again", disposed, game.assets);
		assertTrue(menu.soundLib.currentMusic.isPlaying());
		world.gameStats.score = 5;
		host.tap(game.restartButton);
		assertEquals(GameScreenState.PLAYING_GAME, game.gameScreenState);
		assertEquals(0, world.gameStats.score);
		// Restart from the pause menu resets score to 0 and time to 30 s, within half a second of
		// frames.
		assertEquals(30, world.timeLeft, 0.5f);
		host.back();
		host.tap(game.exitButton);
		assertTrue(host.screen() instanceof MainMenuScreen);
		assertEquals("a fresh counter is due at the first return", 1, GameHost.interstitialsShown());
	}

	@Test
	public void saveFile() {
		startGame(false);
		quiet();
		catchMeal();
		int score = world.gameStats.score;
		timeRunsOut();
		host.seconds(5.5f);
		// The round's score is in the save file after the game-over sequence.
		assertEquals(score, host.savedOptions().normalHiScore);
		host.tap(game.exitButton);
		menu = (MainMenuScreen) host.screen();
		menu.gameOptions.soundEnabled = false;
		// With the save file gone, the value read back after pause can only come from a new write,
		// which must carry soundEnabled false.
		host.activity.deleteFile(SAVE);
		host.pause();
		assertFalse(host.savedOptions().soundEnabled);
	}

	@Test
	public void sounds() {
		startGame(false);
		quiet();
		List<String> played = new ArrayList<>();
		SoundLib sounds = menu.soundLib;
		// Each effect is replaced by a lambda that records its name, so the order of sounds over
		// the scripted events can be compared as one list.
		sounds.ingredientPickSound = volume -> played.add("pickup");
		sounds.comboSound = volume -> played.add("combo");
		sounds.coinPickupSound = volume -> played.add("coin");
		sounds.slowPowerUpSound = volume -> played.add("slow");
		sounds.powerDownSound = volume -> played.add("powerdown");
		sounds.explosionSound = volume -> played.add("explosion");
		sounds.fallSound = volume -> played.add("fall");
		catchMeal();
		// Back to meal 0 so the second catchMeal plays the same meal again.
		world.indexOfMealToComplete = 0;
		catchMeal();
		drop(world.getTypeOfIngredientToCatch() + 1, 0);
		powerUpOnTray(0);
		powerUpOnTray(3);
		// 0.01 s left on the slow power-up, so the next two frames end it and play the power-down
		// sound.
		world.powerUpEffectTimeLeft = 0.01f;
		host.frames(2);
		world.indexOfMealToComplete = 0;
		catchNext();
		dropOffCentre();
		assertEquals(List.of("pickup", "pickup", "pickup", "pickup", "pickup", "pickup", "combo",
				"explosion", "coin", "slow", "powerdown", "pickup", "fall"), played);
	}

	@Test
	public void ads() {
		// The banner shows on the menu, hides while playing, shows when paused or when the round
		// is over, and hides again on resume or restart.
		assertTrue(host.bannerShown());
		startGame(false);
		assertFalse(host.bannerShown());
		host.back();
		assertTrue(host.bannerShown());
		host.tap(game.resumeButton);
		assertFalse(host.bannerShown());
		quiet();
		// The round starts with 30 s, so 30 s of frames always reaches game over.
		host.seconds(30); // the whole round, till the time runs out
		assertEquals(WorldState.GAMING_OVER, world.worldState);
		assertTrue(host.bannerShown());
		host.seconds(5.5f);
		host.tap(game.restartButton);
		assertFalse(host.bannerShown());
	}
}
