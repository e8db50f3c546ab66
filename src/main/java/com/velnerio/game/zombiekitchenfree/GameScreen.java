/*
 * Runs one game session as a four-state machine: update and present each dispatch on
 * gameScreenState to a method for that state. While playing, it advances the World, copies its
 * timers into two PowerBars and turns touches into tray destinations. When the world reports
 * GAME_OVER, it moves the buttons, saves options and starts the score animation, which hands over
 * to the game-over menu once it finishes. The paused and score draw methods call presentPlaying
 * first, then draw a dark layer and their own sprites on top, reusing the same three buttons at
 * different positions. The assets and the WorldRenderer are assigned only in resume and disposed
 * in pause.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.Game;
import com.velnerio.game.framework.Input.TouchEvent;
import com.velnerio.game.framework.gl.Camera2D;
import com.velnerio.game.framework.gl.LineBatcher;
import com.velnerio.game.framework.gl.SpriteBatcher;
import com.velnerio.game.framework.gl.TextureRegion;
import com.velnerio.game.framework.impl.GLScreen;
import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.World.WorldState;
import com.velnerio.game.zombiekitchenfree.assets.GameAssets;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GameScreenButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton.ButtonType;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {
	GameAssets assets;
	WorldRenderer worldRenderer;
	Camera2D guiCam;
	SpriteBatcher batcher;
	LineBatcher lineBatcher;
	Vector2 touchPos;
	World world;
	float passedTime;
	int fps;
	GameScreenState gameScreenState;
	ScoreAnimation scoreAnimation;
	CurrentScoreAnimation currentScoreAnimation;
	GameOptions gameOptions;
	SoundLib soundLib;
	Ingredient tempIngredient;
	PowerBar timeLeftBar, powerUpTimeLeftBar;
	int draggingFingerId; //this finger is dragging the tray
	

	/**
	 * Normal flow is PLAYING_GAME, then SHOWING_SCORE_ANIMATION, then SHOWING_GAME_OVER_MENU;
	 * PAUSED is entered only through pauseGame and left through resumeGame, restartGame or
	 * leaveGame.
	 */
	public enum GameScreenState {
		PLAYING_GAME,
		PAUSED,
		SHOWING_SCORE_ANIMATION,
		SHOWING_GAME_OVER_MENU;
	}

	GameScreenButton resumeButton, exitButton, restartButton;

	/**
	 * Size and offset of the glow sprite around the tray, derived from the tray's dimensions in
	 * createTrayGlowParameters.
	 */
	private float trayGlowWidth;
	private float trayGlowHeight;
	private float trayGlowXOffset;
	private float trayGlowYOffset;

	/**
	 * pulseProgress is used directly as the glow alpha, and the sign of pulseSpeed gives its
	 * direction; at 2 per second, one sweep from 0 to 1 takes half a second.
	 */
	private float pulseProgress;
	private float pulseSpeed;

	/**
	 * Restarts the glow at fully transparent and rising.
	 */
	public void resetPulse(){
		pulseProgress = 0f;
		pulseSpeed = 2f;
	}

	//moves the tray glow alpha back and forth between 0 and 1
	public void updatePulse(float dt){
		// Overshoot is clamped before the direction flips; for example, progress 0.95 with speed 2
		// and dt 0.05 becomes 1.05, is clamped to 1, and speed becomes -2.
		pulseProgress += pulseSpeed * dt;
		if (pulseSpeed > 0){
			if (pulseProgress >= 1.0) {
				pulseProgress = 1;
				pulseSpeed = -2f; 
			}
		} else{
			if (pulseProgress <= 0) {
				pulseProgress = 0;
				pulseSpeed = 2f; 
			}
		}
	}

	/**
	 * Makes the game-over music and banner start only once per GAMING_OVER phase; restartGame
	 * clears it.
	 */
	private boolean gameOverMusicStarted;
	/**
	 * Set by leaveGame so that pause() does not switch this screen into PAUSED while it is being
	 * left.
	 */
	private boolean exiting;

	public GameScreen(Game game, GameOptions gameOptions, SoundLib soundLib) {
		super(game);
		AdsAndToastHelper.hideBannerAd();

		dragTheTray = false;
		
		// The GUI camera spans 320x480 units; all HUD coordinates and button positions in this
		// class use that space.
		guiCam = new Camera2D(glGraphics, 320, 480);
		batcher = new SpriteBatcher(glGraphics, 400);
		lineBatcher = new LineBatcher(glGraphics, 100);
		touchPos = new Vector2();
		world = new World(gameOptions, soundLib);

		createButtonsForPausedState();
		passedTime = 0;
		fps = 0;
		resetPulse();
		gameScreenState = GameScreenState.PLAYING_GAME;
		scoreAnimation = new ScoreAnimation(world.gameStats, 2f);
		currentScoreAnimation = new CurrentScoreAnimation(world);
		this.gameOptions = gameOptions;
		// Needs world.tray, so it must run after the World is created; the glow is always sized
		// for ORC here, matching the ORC assets loaded in resume.
		createTrayGlowParameters(TrayType.ORC);
		this.soundLib = soundLib;
		tempIngredient = new Ingredient();

		//power bars time left things
		timeLeftBar = new PowerBar(48f, 385f, 90f, 20f, 4f, 20f, PowerBar.TYPE_TIME_LEFT);

		// The time bar is full when world.timeLeft is 30.
		timeLeftBar.maxValue = 30f;
		timeLeftBar.currentValue = world.timeLeft;
		powerUpTimeLeftBar = new PowerBar(48f, 365f, 90f, 10f, 2f, 9f, PowerBar.TYPE_POWERUP_TIME_LEFT);
		// The power-up bar only gets a maximum when appliedPowerUp is above 1; otherwise its
		// maximum is 0.
		if (world.appliedPowerUp > 1){
			powerUpTimeLeftBar.maxValue = world.worldPowerUp.value;
		} else {
			powerUpTimeLeftBar.maxValue = 0;
		}
		powerUpTimeLeftBar.currentValue = world.powerUpEffectTimeLeft;

		draggingFingerId = 0;

		// Gameplay music loops until game-over music replaces it.
		soundLib.playMusic(SoundLib.MUSIC_GAMEPLAY, true);
		gameOverMusicStarted = false;
		
		exiting = false;
	}

	/**
	 * True while a finger that grabbed the tray's anchor is down; cleared on TOUCH_UP, resumeGame
	 * and restartGame.
	 */
	boolean dragTheTray;

	@Override
	public void update(float dt) {
		switch (gameScreenState) {
		case PLAYING_GAME:
			updatePlaying(dt);
			break;
		case PAUSED:
			updatePaused(dt);
			break;
		case SHOWING_SCORE_ANIMATION:
			updateShowingScoreAnimation(dt);
			break;
		case SHOWING_GAME_OVER_MENU:
			updateShowingGameOverMenu(dt);
			break;
		}
	}

	public void updatePlaying(float dt) { //the real logic is here
		// Caps the step at a tenth of a second so that one long frame cannot move the world far in
		// a single update.
		if (dt > 0.1f)
			dt = 0.1f;
		passedTime += dt;
		// The fps value comes from the last frame's dt about once per second and is not an
		// average; a dt of 0.016 gives 62.
		if (passedTime > 1) {
			passedTime = 0;
			fps = (int) (1f / dt);
		}
		// The world updates first so the score animation and bars read this frame's values.
		world.update(dt);
		currentScoreAnimation.update(dt);
		timeLeftBar.currentValue = world.timeLeft;
		if (world.appliedPowerUp > 1){
			powerUpTimeLeftBar.maxValue = world.worldPowerUp.value;
		} else {
			powerUpTimeLeftBar.maxValue = 0;
		}
		powerUpTimeLeftBar.currentValue = world.powerUpEffectTimeLeft;

		// The glow stops pulsing while the tray is being dragged.
		if (world.worldState == WorldState.RUNNING && !dragTheTray ){
			updatePulse(dt);
		}

		// GAMING_OVER is the fading phase before GAME_OVER; it starts the game-over music once and
		// shows the banner.
		if (world.worldState == WorldState.GAMING_OVER && !gameOverMusicStarted){
			gameOverMusicStarted = true;
			soundLib.playMusic(SoundLib.MUSIC_GAMEOVER, false);
			AdsAndToastHelper.showBannerAd();
		}

		if (world.worldState == WorldState.GAME_OVER
				&& gameScreenState == GameScreenState.PLAYING_GAME) {
			// Switches the exit and restart buttons to the game-over layout and saves options
			// before the animation starts; touch input is not read on this frame.
			gameScreenState = GameScreenState.SHOWING_SCORE_ANIMATION;

			exitButton.setPosition(102f, 167f);
			exitButton.dimensions.set(41f, 21f);

			restartButton.setPosition(210f, 166f);
			restartButton.dimensions.set(47f, 43f);

			saveOptions();
			scoreAnimation.start(world.newHiscore);
		} else {
			// Key events are fetched and discarded; the back key is handled in back().
			game.getInput().getKeyEvents();
			List<TouchEvent> touchEvents = game
					.getInput().getTouchEvents();
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				touchPos.set(event.x, event.y);
				guiCam.touchToWorld(touchPos);

				if (event.type == TouchEvent.TOUCH_DOWN || event.type == TouchEvent.TOUCH_DRAGGED) {
					//only the finger that last touched the tray's anchor area moves the tray,
					//so other fingers touching elsewhere don't make it jump
					Tray tray = world.tray;
					//squared distance check against the anchor radius, no square root needed
					if (touchPos.distSquared(tray.position.x + tray.anchorOffset.x, tray.position.y + tray.anchorOffset.y) < tray.anchorRadius*tray.anchorRadius){
						// Any finger that touches inside the anchor circle claims the drag, even
						// if another finger was already dragging.
						dragTheTray = true;
						draggingFingerId = event.pointer;
						if (event.type == TouchEvent.TOUCH_DOWN)
							resetPulse(); //reset pulse if i put down my finger for the first time
					}
					if (dragTheTray && draggingFingerId == event.pointer){
						// The anchor offset is subtracted so the anchor point, not the tray
						// center, stays under the finger.
						float destinationX = touchPos.x - tray.anchorOffset.x;
						float destinationY = touchPos.y - tray.anchorOffset.y;
						// The destination is clamped so the tray stays within 0..WORLD_WIDTH
						// horizontally and above 0 vertically, with no top limit; for a tray 100
						// wide, a destination x of 20 becomes 50.
						if (destinationX - tray.dimensions.x / 2 < 0)
							destinationX = tray.dimensions.x / 2;
						else {
							if (destinationX + tray.dimensions.x / 2 > world.WORLD_WIDTH)
								destinationX = world.WORLD_WIDTH - tray.dimensions.x / 2;
						}
						if (destinationY - tray.dimensions.y / 2 < 0)
							destinationY = tray.dimensions.y / 2;
						tray.setDestination(destinationX,
								destinationY);
					}
				}
				// A TOUCH_UP from any pointer ends the drag, not only one from draggingFingerId.
				if (event.type == TouchEvent.TOUCH_UP){//remove dragging that will move the tray along
					dragTheTray = false;
				}
			}
		}
	}

	/**
	 * The world is not updated here, so the game stays frozen; every event goes to all three
	 * buttons, whose actions call resumeGame, leaveGame or restartGame.
	 */
	public void updatePaused(float dt) {

		game.getInput().getKeyEvents();
		List<TouchEvent> touchEvents = game
				.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPos.set(event.x, event.y);
			guiCam.touchToWorld(touchPos);

			exitButton.processEvent(event.type, touchPos);
			resumeButton.processEvent(event.type, touchPos);
			restartButton.processEvent(event.type, touchPos);
		}
	}

	public void updateShowingScoreAnimation(float dt) {
		game.getInput().getKeyEvents();
		//touch events are drained without reacting to the buttons
		game.getInput().getTouchEvents();
		scoreAnimation.update(dt);
		// Once the animation finishes, the exit and restart buttons start receiving touches.
		if (scoreAnimation.finished()) {
			gameScreenState = GameScreenState.SHOWING_GAME_OVER_MENU;
		}
	}

	/**
	 * Only exit and restart are offered here; the resume button is neither updated nor drawn.
	 */
	public void updateShowingGameOverMenu(float dt) {
		game.getInput().getKeyEvents();
		List<TouchEvent> touchEvents = game
				.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPos.set(event.x, event.y);
			guiCam.touchToWorld(touchPos);
			exitButton.processEvent(event.type, touchPos);
			restartButton.processEvent(event.type, touchPos);
		}
	}

	@Override
	public void present(float dt) {
		switch (gameScreenState) {
		case PLAYING_GAME:
			presentPlaying(dt);
			break;
		case PAUSED:
			presentPaused(dt);
			break;
		case SHOWING_SCORE_ANIMATION:
			presentShowingScoreAnimation(dt);
			break;
		case SHOWING_GAME_OVER_MENU:
			presentShowingGameOverMenu(dt);
			break;
		}
	}

	/**
	 * The world is drawn by worldRenderer first; guiCam is then applied so the HUD is drawn in
	 * 320x480 GUI space over it.
	 */
	public void presentPlaying(float dt) {
		GL10 gl = glGraphics.getGL();
		gl.glClearColor(0.032f, 0f, 0.078f, 1f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		worldRenderer.render();

		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		//ingredient to catch
		batcher.beginBatch(assets.texture);
		batcher.drawSprite(49, 435, 79, 71, assets.ingredientFrameRegion);

		// tempIngredient is a reused scratch object, filled only to read the dimensions of the
		// ingredient to catch.
		world.ingredientFactory.setIngredientParams(tempIngredient, world.getTypeOfIngredientToCatch());
		boolean scale = true;
		// The sprite keeps its own size only if it fits inside 71x65; otherwise it is scaled with
		// its aspect ratio kept, so 100x50 becomes 71x35.5 and 40x80 becomes 32.5x65.
		if (tempIngredient.dimensions.x < 71 && tempIngredient.dimensions.y < 65){
			scale = false;
		}

		if (scale){
			if (tempIngredient.dimensions.x > tempIngredient.dimensions.y){
				batcher.drawSprite(49, 435, 71, 71 * tempIngredient.dimensions.y / tempIngredient.dimensions.x, 					assets.getIngredientRegion(
						world.getTypeOfIngredientToCatch(), false));
			} else{
				batcher.drawSprite(49, 435, 65 * tempIngredient.dimensions.x / tempIngredient.dimensions.y, 65, 					assets.getIngredientRegion(
						world.getTypeOfIngredientToCatch(), false));
			}
		} else{
			batcher.drawSprite(49, 435, tempIngredient.dimensions.x, tempIngredient.dimensions.y, 					assets.getIngredientRegion(
					world.getTypeOfIngredientToCatch(), false));
		}


		drawPowerBar(timeLeftBar);
		drawPowerBar(powerUpTimeLeftBar);
		//tray current score
		assets.scoreDigits.drawFromLastDigit(batcher, currentScoreAnimation.currentValue, 302, 458);

		//tray glow

		batcher.drawSpriteAlpha(world.tray.position.x + trayGlowXOffset,
				world.tray.position.y + trayGlowYOffset, trayGlowWidth, trayGlowHeight, pulseProgress,
				assets.trayGlowRegion);

		//the near game over dark red
		if (world.worldState == WorldState.GAMING_OVER) {
			// The factor 2 makes the overlay fully opaque halfway through GAMING_OVER_DURATION;
			// for a duration of 2, a passed time of 0.5 gives alpha 0.5.
			float alphaProgress = (2f * world.gamingOverPassedTime) / world.GAMING_OVER_DURATION;
			if (alphaProgress >= 1) alphaProgress = 1;
			batcher.drawSpriteAlpha(160, 240, 320, 480, alphaProgress,
					assets.gameplayDarkRegion);


			batcher.drawSpriteAlpha(160, 240, 191, 229, alphaProgress,
					assets.gameOverRegion);

			// The zeros sit at the same positions as the score digits in
			// presentShowingScoreAnimation, so the fade-in leads into the animated count without a
			// jump.
			batcher.drawSpriteAlpha(195, 280, 8, 10, alphaProgress,
					assets.redDigitsRegions[0]);
			batcher.drawSpriteAlpha(210, 260, 8, 11, alphaProgress,
					assets.blackDigitsRegions[0]);
			batcher.drawSpriteAlpha(210, 249, 8, 11, alphaProgress,
					assets.blackDigitsRegions[0]);
			batcher.drawSpriteAlpha(210, 238, 8, 11, alphaProgress,
					assets.blackDigitsRegions[0]);
			batcher.drawSpriteAlpha(210, 200, 8, 11, alphaProgress,
					assets.blackDigitsRegions[0]);
		}

		// endBatch flushes everything drawn since beginBatch.
		batcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);

	}

	/**
	 * presentPlaying has already ended its batch, so this overlay opens a second batch that draws
	 * on top of the full gameplay frame.
	 */
	public void presentPaused(float dt) {
		presentPlaying(dt);
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(assets.texture);
		batcher.drawSprite(160, 240, 320, 480, assets.gameplayDarkRegion);

		batcher.drawSprite(160, 265, 260, 166, assets.pausedRegion);

		batcher.drawSprite(resumeButton.position.x, resumeButton.position.y, resumeButton.dimensions.x, resumeButton.dimensions.y, getButtonRegion(resumeButton));
		batcher.drawSprite(exitButton.position.x, exitButton.position.y, exitButton.dimensions.x, exitButton.dimensions.y, getButtonRegion(exitButton));
		batcher.drawSprite(restartButton.position.x, restartButton.position.y, restartButton.dimensions.x, restartButton.dimensions.y, getButtonRegion(restartButton));

		batcher.endBatch();
	}

	public void presentShowingScoreAnimation(float dt) {
		presentPlaying(dt);
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(assets.texture);
		// The dark layer is drawn at full opacity here, matching the fully faded GAMING_OVER
		// overlay.
		batcher.drawSprite(160, 240, 320, 480, assets.gameplayDarkRegion);

		batcher.drawSprite(160, 240, 191, 229, assets.gameOverRegion);

		assets.scoreGameOverRedDigits.drawFromLastDigit(batcher, scoreAnimation.scoreValue, 195, 280);
		assets.scoreGameOverBlackDigits.drawFromLastDigit(batcher, scoreAnimation.mealsOkValue, 210, 260);
		assets.scoreGameOverBlackDigits.drawFromLastDigit(batcher, scoreAnimation.mealsGoodValue, 210, 249);
		assets.scoreGameOverBlackDigits.drawFromLastDigit(batcher, scoreAnimation.mealsGreatValue, 210, 238);
		assets.scoreGameOverBlackDigits.drawFromLastDigit(batcher, scoreAnimation.coinsCollectedValue, 210, 200);

		batcher.drawSprite(exitButton.position.x, exitButton.position.y, exitButton.dimensions.x, exitButton.dimensions.y, getButtonRegion(exitButton));
		batcher.drawSprite(restartButton.position.x, restartButton.position.y, restartButton.dimensions.x, restartButton.dimensions.y, getButtonRegion(restartButton));

		// The high-score banner's alpha follows hiScoreProgress from the score animation.
		batcher.drawSpriteAlpha(114, 353, 153, 85, scoreAnimation.hiScoreProgress,
				assets.newHighScoreRegion);

		batcher.endBatch();
	}

	/**
	 * Same visuals as the score animation; the two states differ only in how input is handled.
	 */
	public void presentShowingGameOverMenu(float dt) {
		presentShowingScoreAnimation(dt);
	}

	private void drawPowerBar(PowerBar powerBar){
		TextureRegion barRegion;
		TextureRegion fillerRegion;
		switch (powerBar.type){
		case PowerBar.TYPE_TIME_LEFT:
			barRegion = assets.timeLeftBarRegion;
			fillerRegion = assets.timeLeftBarFillerRegion;
			break;
		case PowerBar.TYPE_POWERUP_TIME_LEFT:
			barRegion = assets.powerUpTimeLeftBarRegion;
			fillerRegion = assets.powerUpTimeLeftFillerRegion;
			break;

		default: //error
			barRegion = assets.errorRegion;
			fillerRegion = assets.errorRegion;
			break;

		}

		// The filler is drawn before the frame so the frame covers its edges; it is skipped while
		// currentValue is negative.
		if (powerBar.currentValue >= 0){
			batcher.drawSprite(powerBar.getFillerXPos(), powerBar.position.y, powerBar.getFillerXSize(), powerBar.fillerYSize, fillerRegion);
		}
		batcher.drawSprite(powerBar.position.x, powerBar.position.y, powerBar.dimensions.x, powerBar.dimensions.y, barRegion);
	}

	/**
	 * Each multiplier is the glow's size or offset divided by the tray's, as in the notes below;
	 * for VAMPIRE, 212/151 = 1.4039735, 170/93 = 1.827957 and 4/93 = 0.0430. The default case
	 * leaves the previous values unchanged.
	 */
	private void createTrayGlowParameters(TrayType selectedTray) {
		switch (selectedTray) {
		case ORC:
			trayGlowWidth = 1.2429378f * world.tray.dimensions.x;
			trayGlowHeight = 1.4946237f * world.tray.dimensions.y;
			trayGlowXOffset = 0;
			trayGlowYOffset = 0;
			break;
		case ZOMBIE:
			trayGlowWidth = 1.4133333f * world.tray.dimensions.x;
			trayGlowHeight = 1.4285715f * world.tray.dimensions.y;
			trayGlowXOffset = 0.02666666666f * world.tray.dimensions.x;
			trayGlowYOffset = -0.033613445378f * world.tray.dimensions.y;
			break;
		case VAMPIRE:
			//gameTray: 151x93
			//glow: 212x170 
			//offset: +0x + 4y
			trayGlowWidth = 1.4039735f * world.tray.dimensions.x;
			trayGlowHeight = 1.827957f * world.tray.dimensions.y;
			trayGlowXOffset = 0;
			trayGlowYOffset = 0.043010752688172f * world.tray.dimensions.y;
			break;
		case WEREWOLF:
			//gameTray: 179x132
			//glow: 212x255 
			//offset: +0x + 6y
			trayGlowWidth = 1.1843575f * world.tray.dimensions.x;
			trayGlowHeight = 1.9318181f * world.tray.dimensions.y;
			trayGlowXOffset = 0;
			trayGlowYOffset = 0.045454545f * world.tray.dimensions.y;
			break;
		case MUMMY:
			trayGlowWidth = 1.1712707f * world.tray.dimensions.x;
			trayGlowHeight = 1.2686567f * world.tray.dimensions.y;
			trayGlowXOffset = 0;
			trayGlowYOffset = 0.044776119f * world.tray.dimensions.y;
			break;
		case DEVIL:
			//gameTray: 202x155
			//glow: 252x210
			//offset: +4x +3y
			trayGlowWidth = 1.2475247f * world.tray.dimensions.x;
			trayGlowHeight = 1.3548387f * world.tray.dimensions.y;
			trayGlowXOffset = 0.019801980198f * world.tray.dimensions.x;
			trayGlowYOffset = 0.019354838709f * world.tray.dimensions.y;
			break;
		default:
			break;

		}

	}

	@Override
	public void pause() {
		// Assets are disposed on every pause and rebuilt in resume.
		assets.dispose();
		soundLib.pause();
		if (!exiting )
			pauseGame();
	}

	@Override
	public void resume() {
		// Assets are always loaded for the ORC tray.
		assets = new GameAssets(glGame, TrayType.ORC);
		worldRenderer = new WorldRenderer(glGraphics, batcher, assets, world);
		soundLib.resume();
	}

	@Override
	public void back() {
		// Back is ignored during GAMING_OVER and in the score and game-over states.
		if (gameScreenState == GameScreenState.PLAYING_GAME
				&& world.worldState != WorldState.GAMING_OVER) {
			pauseGame();
		} else {
			if (gameScreenState == GameScreenState.PAUSED) {
				resumeGame();
			}
		}
	}

	@Override
	public void dispose() {

	}

	public void pauseGame() {

		// Pausing only works while the world is RUNNING; the paused layout replaces the positions
		// given in createButtonsForPausedState.
		if (world.worldState == WorldState.RUNNING) {
			resumeButton.setPosition(114f, 262f);
			resumeButton.dimensions.set(80.75f, 38f);

			exitButton.setPosition(190f, 267f);
			exitButton.dimensions.set(64f, 28f);

			restartButton.setPosition(232f, 237f);
			restartButton.dimensions.set(55f, 48f);

			gameScreenState = GameScreenState.PAUSED;
			AdsAndToastHelper.showBannerAd();
		}
	}

	public void resumeGame() {
		gameScreenState = GameScreenState.PLAYING_GAME;
		// The drag flag is cleared so that a finger lifted during the pause does not leave the
		// tray following an old pointer.
		dragTheTray = false;
		AdsAndToastHelper.hideBannerAd();
	}

	public void leaveGame() {
		// Set before the screen change; pause() checks this flag and skips pauseGame.
		exiting = true;
		gameOptions.increasePopupCounter();
		game.setScreen(new MainMenuScreen(game, gameOptions, soundLib));
	}

	public void restartGame() {
		// Button positions are kept as they are; pauseGame or the game-over transition resets them
		// before they are next drawn.
		world.restart();
		gameOverMusicStarted = false;
		gameScreenState = GameScreenState.PLAYING_GAME;
		dragTheTray = false;
		soundLib.playMusic(SoundLib.MUSIC_GAMEPLAY, true);
		AdsAndToastHelper.hideBannerAd();
		currentScoreAnimation.reset();
	}

	/**
	 * Each anonymous button forwards its action to the owning screen; these starting positions are
	 * always replaced by pauseGame or the game-over transition before the buttons are drawn.
	 */
	private void createButtonsForPausedState() {
		resumeButton = new GameScreenButton(121f, 256f,
				80.75f, 38f, GornButton.ButtonType.RESUME, this) {

			@Override
			public void action() {
				owner.resumeGame();
			}
		};

		exitButton = new GameScreenButton(184f, 260f,
				64f, 28f, ButtonType.PAUSE_EXIT, this) {

			@Override
			public void action() {
				owner.leaveGame();
			}
		};

		restartButton = new GameScreenButton(160f, 250f,
				55f, 48f, ButtonType.RESTART, this) {

			@Override
			public void action() {
				owner.restartGame();
			}
		};
	}

	/**
	 * Chooses the lit or unlit region by button type and pressed state; types other than the three
	 * used here fall back to errorRegion.
	 */
	TextureRegion getButtonRegion(GornButton button){

		if (button.buttonType == ButtonType.PAUSE_EXIT){
			return button.state == GornButton.State.PRESSED ? assets.gameplayExitButtonLitRegion : assets.gameplayExitButtonNonLitRegion;
		} else{
			if (button.buttonType == ButtonType.RESUME){
				return button.state == GornButton.State.PRESSED ? assets.gameplayResumeButtonLitRegion : assets.gameplayResumeButtonNonLitRegion;
			} else {
				if (button.buttonType == ButtonType.RESTART){
					return button.state == GornButton.State.PRESSED ? assets.gameplayRestartButtonLitRegion : assets.gameplayRestartButtonNonLitRegion;
				} else {
					return assets.errorRegion; //this should never happen
				}
			}
		}
	}

	public void saveOptions() {
		// Called when the world reaches GAME_OVER, before the score animation starts.
		gameOptions.save(game.getFileIO());
	}
}
