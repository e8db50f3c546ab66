/*
 * Runs the main menu as a set of cards that slide horizontally, with at most one card sliding in,
 * one sliding out and one resting in the middle as the active card. update dispatches on State,
 * and transitionCard starts every slide; once the incoming card reaches the middle it becomes
 * active and the state turns IDLE. A dark overlay fades between zero and full alpha alongside some
 * slides, and an exit confirmation dialog draws above everything with its own two buttons.
 * Textures are created in resume and disposed in pause, so present depends on resume having run
 * first.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.Game;
import com.velnerio.game.framework.Input;
import com.velnerio.game.framework.gl.Camera2D;
import com.velnerio.game.framework.gl.SpriteBatcher;
import com.velnerio.game.framework.gl.TextureRegion;
import com.velnerio.game.framework.impl.GLScreen;
import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.assets.MainMenuAssets;
import com.velnerio.game.zombiekitchenfree.menuitems.CreditsDialog;
import com.velnerio.game.zombiekitchenfree.menuitems.DifficultySelectCard;
import com.velnerio.game.zombiekitchenfree.menuitems.Help1Card;
import com.velnerio.game.zombiekitchenfree.menuitems.Help2Card;
import com.velnerio.game.zombiekitchenfree.menuitems.Help3Card;
import com.velnerio.game.zombiekitchenfree.menuitems.HiScoresCard;
import com.velnerio.game.zombiekitchenfree.menuitems.MainMenuCard;
import com.velnerio.game.zombiekitchenfree.menuitems.MenuCard;
import com.velnerio.game.zombiekitchenfree.menuitems.MoreCard;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MainMenuScreenButton;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MainMenuScreen extends GLScreen {
	/**
	 * Horizontal speed given to cards on each slide; transitionCard picks its sign from the
	 * direction.
	 */
	public static final float BASE_TRANSITION_SPEED = 1500;
	/**
	 * World size for guiCam and for all card and dialog layout; touches are converted into this
	 * space before any card sees them.
	 */
	public final float SCREEN_WIDTH = 320;
	public final float SCREEN_HEIGHT = 480;

	/**
	 * The overlay's alpha changes by this much per unit of deltaTime, so going from 0 to
	 * DARK_REGION_MAX (1.0) takes deltaTime summing to 0.5.
	 */
	final float DARK_REGION_SPEED = 2.0f;
	final float DARK_REGION_MAX = 1.0f;
	final float SCROLL_DISTANCE = 100;

	public GameOptions gameOptions;
	public SoundLib soundLib;
	
	/**
	 * One vector reused for every touch event in updateIdle and updateShowingDialog, so no object
	 * is created per event.
	 */
	Vector2 touchPos;
	float touchDownX;

	public HiScoresCard hiscoresCard;
	public MainMenuCard mainMenuCard;
	public Help1Card help1Card;
	public Help2Card help2Card;
	public Help3Card help3Card;
	public MoreCard moreCard;
	public MenuCard difficultySelectCard;
	
	/**
	 * While sliding, activeMenuCard is null and transitioningInMenuCard is set; in IDLE,
	 * activeMenuCard is set. The outgoing card can still be moving after IDLE is reached.
	 */
	MenuCard activeMenuCard;
	MenuCard transitioningInMenuCard;
	MenuCard transitioningOutMenuCard;

	

	enum State {
		TRANSITIONING_CARD, IDLE, SHOWING_DIALOG, LOADING_GAME
	}

	/**
	 * First set by the transitionCard call in the constructor, so it is TRANSITIONING_CARD before
	 * the first update.
	 */
	State state;

	enum DialogType {
		EXIT
	}

	Camera2D guiCam;
	SpriteBatcher batcher;
	GornButton okButton, backButton;

	MainMenuAssets mainMenuAssets;
	DialogType shownDialogType;
	
	/**
	 * Alpha of the dark overlay, kept within 0 to DARK_REGION_MAX by updateDarkRegion;
	 * darkRegionSpeed gives its direction and is zeroed when either end is reached.
	 */
	float darkRegionProgress;
	float darkRegionSpeed;

	public MainMenuScreen(Game game, GameOptions gameOptions, SoundLib soundLib) {
		super(game);
		this.gameOptions = gameOptions;
		this.soundLib = soundLib;
		touchPos = new Vector2();

		this.hiscoresCard = new HiScoresCard(this, SCREEN_WIDTH, SCREEN_HEIGHT);
		this.mainMenuCard = new MainMenuCard(this, SCREEN_WIDTH, SCREEN_HEIGHT);
		this.help1Card = new Help1Card(this, SCREEN_WIDTH, SCREEN_HEIGHT);
		this.help2Card = new Help2Card(this, SCREEN_WIDTH, SCREEN_HEIGHT);
		this.help3Card = new Help3Card(this, SCREEN_WIDTH, SCREEN_HEIGHT);
		this.moreCard = new MoreCard(this, SCREEN_WIDTH, SCREEN_HEIGHT);
		this.difficultySelectCard = new DifficultySelectCard(this, SCREEN_WIDTH, SCREEN_HEIGHT);
		// With no active card, the first transitionCard has no outgoing card to move or
		// deactivate.
		this.activeMenuCard = null;
		// slide the main menu card in from the right
		transitionCard(mainMenuCard, false, BASE_TRANSITION_SPEED);

		guiCam = new Camera2D(glGraphics, SCREEN_WIDTH, SCREEN_HEIGHT);
		batcher = new SpriteBatcher(glGraphics, 60);

		// The buttons are only created here; showDialog gives them their positions each time the
		// dialog opens.
		createConfirmButtons();

		// Starting at 0 means the negative speed set by the main menu slide is clamped back to 0
		// in the first updateDarkRegion.
		darkRegionProgress = 0;

		this.soundLib.playMusic(SoundLib.MUSIC_MENU, true);
		
		
		AdsAndToastHelper.showBannerAd();
		gameOptions.checkForPopup();

	}

	@Override
	public void update(float deltaTime) {
		// The returned key events are read but not used here.
		game.getInput().getKeyEvents();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		updateDarkRegion(deltaTime);

		// The outgoing card is advanced regardless of state, so it keeps sliding after the
		// incoming card settles or while a dialog is up; once off-screen its velocity is zeroed so
		// a later slide starts it from rest.
		if (transitioningOutMenuCard != null) {
			transitioningOutMenuCard.update(deltaTime);
			if (transitioningOutMenuCard.isOffScreen()) {
				transitioningOutMenuCard.xVelocity = 0;
				transitioningOutMenuCard = null;
			}
		}

		switch (state) {
		case TRANSITIONING_CARD:
			transitioningInMenuCard.update(deltaTime);
			// The card is snapped to exactly SCREEN_WIDTH / 2 (160), dropping whatever distance
			// the last step carried it past the middle.
			if (transitioningInMenuCard.reachedMiddleOfScreen()) {
				transitioningInMenuCard.setPosition(SCREEN_WIDTH / 2,
						transitioningInMenuCard.position.y);
				transitioningInMenuCard.xVelocity = 0;
				activeMenuCard = transitioningInMenuCard;
				transitioningInMenuCard = null;
				state = State.IDLE;
			}
			break;
		case IDLE:
			updateIdle(deltaTime, touchEvents, activeMenuCard.type);
			break;
		case SHOWING_DIALOG:
			updateShowingDialog(touchEvents);
			break;
		// startGame only sets this state, so the screen switch happens on the next update, after
		// the caller has finished its own event handling.
		case LOADING_GAME:
			updateLoadingGame(deltaTime);
			break;
		}
	}

	public void updateLoadingGame(float deltaTime) {
		game.setScreen(new GameScreen(game, gameOptions, soundLib));
	}

	public void updateIdle(float deltaTime, List<Input.TouchEvent> touchEvents,
			MenuCard.Type menuCardType) {
		activeMenuCard.update(deltaTime);
		int eventSize = touchEvents.size();

		boolean eventScooped = false;
		Input.TouchEvent event;
		// Events are offered one at a time and the loop stops at the first one the card reports as
		// handled; any later events in this frame are dropped.
		for (int i = 0; i < eventSize && !eventScooped; i++) {
			event = touchEvents.get(i);
			touchPos.set(event.x, event.y);
			guiCam.touchToWorld(touchPos);
			eventScooped = activeMenuCard.processEvent(event.type, touchPos);
		}
	}

	/**
	 * Every event goes to both buttons with no notion of consumption, and the loop keeps going
	 * even if a button's action has already changed state.
	 */
	public void updateShowingDialog(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPos.set(event.x, event.y);
			guiCam.touchToWorld(touchPos);
			okButton.processEvent(event.type, touchPos);
			backButton.processEvent(event.type, touchPos);
		}
	}

	/**
	 * With fromLeft true, the incoming card starts just off the left edge and both cards move
	 * right; otherwise it starts off the right edge and both move left. For a card 300 wide
	 * entering from the right, x = 320 + 150 = 470 and xVelocity = -1500.
	 */
	public void transitionCard(MenuCard card, boolean fromLeft, float speed) {
		state = State.TRANSITIONING_CARD;

		transitioningOutMenuCard = activeMenuCard;
		if (transitioningOutMenuCard != null) {
			// The outgoing card is told it is leaving before it is given its velocity.
			transitioningOutMenuCard.onDeactivate();
			if (fromLeft) {
				transitioningOutMenuCard.xVelocity = speed;
			} else {
				transitioningOutMenuCard.xVelocity = -speed;
			}
		}
		// Cleared so the IDLE branch is not reached and present does not draw a stale active card
		// during the slide.
		activeMenuCard = null;

		transitioningInMenuCard = card;
		transitioningInMenuCard.onActivate();
		if (fromLeft) {
			transitioningInMenuCard.position.x = 0
					- (transitioningInMenuCard.dimensions.x / 2);
			transitioningInMenuCard.xVelocity = speed;
		} else {
			transitioningInMenuCard.position.x = SCREEN_WIDTH
					+ (transitioningInMenuCard.dimensions.x / 2);
			transitioningInMenuCard.xVelocity = -speed;
		}

		// dark region handling
		if (card.type == MenuCard.Type.MainMenu) {
			darkRegionSpeed = -DARK_REGION_SPEED;
		} else {
			if ((card.type == MenuCard.Type.DifficultySelect
					|| card.type == MenuCard.Type.Hiscores || card.type == MenuCard.Type.Help1 || card.type == MenuCard.Type.More)
					&& !fromLeft) {
				darkRegionSpeed = DARK_REGION_SPEED;
			}
		}

	}

	/**
	 * Integrates the speed each frame: with speed 2.0 and deltaTime 0.016 the alpha rises by
	 * 0.032, reaching 1.0 after about 31 frames, where it is clamped and the speed set to 0.
	 */
	public void updateDarkRegion(float deltaTime) {
		darkRegionProgress += darkRegionSpeed * deltaTime;
		if (darkRegionProgress >= DARK_REGION_MAX) {
			darkRegionProgress = DARK_REGION_MAX;
			darkRegionSpeed = 0;
		}

		if (darkRegionProgress <= 0) {
			darkRegionProgress = 0;
			darkRegionSpeed = 0;
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		// Blending is on before the first batch: the dark region passes its own alpha to
		// drawSpriteAlpha, and cards and the dialog need alpha too.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// Both sprites go into the batch bound to mainMenuBackground, so the dark region is drawn
		// from that texture.
		batcher.beginBatch(mainMenuAssets.mainMenuBackground);
		batcher.drawSprite(SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2, SCREEN_WIDTH,
				SCREEN_HEIGHT, mainMenuAssets.mainMenuBackgroundRegion);

		batcher.drawSpriteAlpha(SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2,
				SCREEN_WIDTH, SCREEN_HEIGHT, darkRegionProgress,
				mainMenuAssets.darkRegion);
		batcher.endBatch();

		// During a slide the active card is null, so at most the two moving cards are drawn; in
		// IDLE only the outgoing card, while it is still visible, can join the active one.
		if (transitioningInMenuCard != null) {
			drawMenuCard(transitioningInMenuCard);
		}

		if (transitioningOutMenuCard != null) {
			drawMenuCard(transitioningOutMenuCard);
		}
		
		if (activeMenuCard != null) {
			drawMenuCard(activeMenuCard);
		}
		

		if (state == State.SHOWING_DIALOG) {
			TextureRegion t;
			if (shownDialogType == DialogType.EXIT) {
				t = mainMenuAssets.exitConfirmRegion;
			} else {
				t = mainMenuAssets.errorRegion;
			}

			batcher.beginBatch(mainMenuAssets.itemsTexture);

			// The dialog image covers the whole screen, hiding the cards beneath it.
			batcher.drawSprite(SCREEN_WIDTH / 2, SCREEN_HEIGHT / 2,
					SCREEN_WIDTH, SCREEN_HEIGHT, t);

			if (okButton.active) {
				t = mainMenuAssets.getButtonRegion(okButton);
				batcher.drawSprite(okButton.position.x, okButton.position.y,
						okButton.dimensions.x, okButton.dimensions.y, t);
			}

			if (backButton.active) {
				t = mainMenuAssets.getButtonRegion(backButton);
				batcher.drawSprite(backButton.position.x, backButton.position.y,
						backButton.dimensions.x, backButton.dimensions.y, t);
			}

			batcher.endBatch();
		}

	}
	
	/**
	 * The casts rely on each card's type matching its class; for More a card of another class is
	 * skipped and nothing is drawn.
	 */
	public void drawMenuCard(MenuCard card) {
		switch (card.type) {
		case MainMenu:
			drawMainMenuCard((MainMenuCard) card);
			break;
		case Hiscores:
			drawHiscoresCard((HiScoresCard) card);
			break;
		case Help1:
			drawHelp1Card((Help1Card) card);
			break;
		case Help2:
			drawHelp2Card((Help2Card) card);
			break;
		case Help3:
			drawHelp3Card((Help3Card) card);
			break;
		case More:
			if (card instanceof MoreCard) {
				drawMoreCard((MoreCard) card);
			}
			break;
		case DifficultySelect:
			drawDifficultySelectCard((DifficultySelectCard) card);
			break;
		default:
			break;
		}
	}

	/**
	 * Each card draw re-enables blending and opens its own batch on itemsTexture, so one card is
	 * one batch.
	 */
	public void drawMainMenuCard(MainMenuCard card) {
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(mainMenuAssets.itemsTexture);

		TextureRegion t;

		// Buttons are drawn at their own positions, not offset from card.position, so they follow
		// a slide only through whatever moves them.
		int len = card.buttons.size();
		for (int i = 0; i < len; i++) {
			GornButton b = card.buttons.get(i);
			t = mainMenuAssets.getButtonRegion(b);
			batcher.drawSprite(b.position.x, b.position.y, b.dimensions.x,
					b.dimensions.y, t);
		}

		len = card.gpsButtons.size();
		for (int i = 0; i < len; i++) {
			GornButton b = card.gpsButtons.get(i);
			// The region depends on GPSHelper.isConnected(), checked on every frame, so these
			// buttons change look as soon as the connection changes.
			t = mainMenuAssets.getGPSButtonRegion(b, GPSHelper.isConnected());
			batcher.drawSprite(b.position.x, b.position.y, b.dimensions.x,
					b.dimensions.y, t);
		}

		batcher.endBatch();
	}

	public void drawDifficultySelectCard(DifficultySelectCard card) {
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(mainMenuAssets.itemsTexture);
		batcher.drawSprite(card.hardcoreButton.position.x,
				card.hardcoreButton.position.y, card.hardcoreButton.dimensions.x,
				card.hardcoreButton.dimensions.y,
				mainMenuAssets.getButtonRegion(card.hardcoreButton)
				);
		batcher.drawSprite(card.normalButton.position.x,
				card.normalButton.position.y, card.normalButton.dimensions.x,
				card.normalButton.dimensions.y,
				mainMenuAssets.getButtonRegion(card.normalButton));
		batcher.drawSprite(
				card.infoButton.position.x,
				card.infoButton.position.y, card.infoButton.dimensions.x,
				card.infoButton.dimensions.y,
				mainMenuAssets.getButtonRegion(card.infoButton)
				);

		// any state other than the initial one shows the hardcore description
		if (card.state != card.STATE_IDLE_NOT_SHOWING_HC_INFO) {
			// Placed relative to card.position, so the description slides with the card.
			batcher.drawSprite(card.position.x
					+ card.hardcoreDescriptionXOffset, card.position.y
					+ card.hardcoreDescriptionYOffset,
					card.hardcoreDescriptionWidth, card.hardcoreDescriptionHeight,
					mainMenuAssets.hardcoreDescriptionRegion);
		}
		batcher.endBatch();
	}

	// Drawing the Hi Score screen + backBtn
	public void drawHiscoresCard(HiScoresCard card) {
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(mainMenuAssets.itemsTexture);

		batcher.drawSprite(card.position.x + card.infoBoardXOffset,
				card.position.y + card.infoBoardYOffset, card.infoBoardWidth,
				card.infoBoardHeight, mainMenuAssets.hiscoreBoardRegion);
		// Both scores are read from gameOptions on every frame, so a changed hi score shows
		// without rebuilding the card.
		mainMenuAssets.hiscoreDigits.drawFromLastDigit(batcher,
				gameOptions.normalHiScore, card.position.x
						+ card.highScoreXOffset, card.position.y
						+ card.highScoreNormalYOffset);
		mainMenuAssets.hiscoreDigits.drawFromLastDigit(batcher,
				gameOptions.hardcoreHiScore, card.position.x
						+ card.highScoreXOffset, card.position.y
						+ card.highScoreHardcoreYOffset);

		batcher.drawSprite(card.backButton.position.x,
				card.backButton.position.y, card.backButton.dimensions.x, card.backButton.dimensions.y,
				mainMenuAssets.getButtonRegion(card.backButton));

		batcher.endBatch();
	}

	// Drawing help page 1 + nextBtn
	public void drawHelp1Card(Help1Card card) {
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(mainMenuAssets.itemsTexture);

		batcher.drawSprite(card.position.x + card.infoBoardXOffset,
				card.position.y + card.infoBoardYOffset, card.infoBoardWidth,
				card.infoBoardHeight, mainMenuAssets.infoBoardRegion);
		batcher.drawSprite(card.position.x + card.helpTitleXOffset,
				card.position.y + card.helpTitleYOffset, card.helpTitleWidth,
				card.helpTitleHeight, mainMenuAssets.helpTitleRegion);
		batcher.drawSprite(card.position.x + card.touchPicXOffset,
				card.position.y + card.touchPicYOffset, card.touchPicWidth,
				card.touchPicHeight, mainMenuAssets.help1TouchPicRegion);
		batcher.drawSprite(card.position.x + card.dragPicXOffset, card.position.y
				+ card.dragPicYOffset, card.dragPicWidth, card.dragPicHeight,
				mainMenuAssets.help1DragPicRegion);
		batcher.drawSprite(
				card.position.x + card.descriptionTextXOffset, card.position.y
						+ card.descriptionTextYOffset,
				card.descriptionTextWidth, card.descriptionTextHeight,
				mainMenuAssets.help1DescriptionRegion);

		batcher.drawSprite(card.nextButton.position.x,
				card.nextButton.position.y, card.nextButton.dimensions.x, card.nextButton.dimensions.y,
				mainMenuAssets.getButtonRegion(card.nextButton));

		batcher.endBatch();
	}

	// Drawing help page 2 + nextBtn
	public void drawHelp2Card(Help2Card card) {
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(mainMenuAssets.itemsTexture);

		batcher.drawSprite(card.position.x + card.infoBoardXOffset,
				card.position.y + card.infoBoardYOffset, card.infoBoardWidth,
				card.infoBoardHeight, mainMenuAssets.infoBoardRegion);
		batcher.drawSprite(card.position.x + card.helpTitleXOffset,
				card.position.y + card.helpTitleYOffset, card.helpTitleWidth,
				card.helpTitleHeight, mainMenuAssets.helpTitleRegion);

		batcher.drawSprite(card.nextButton.position.x,
				card.nextButton.position.y, card.nextButton.dimensions.x, card.nextButton.dimensions.y,
				mainMenuAssets.getButtonRegion(card.nextButton));

		batcher.drawSprite(card.position.x + card.mealCompletedGoodXOffset,
				card.position.y + card.mealCompletedGoodYOffset,
				card.mealCompletedGoodWidth, card.mealCompletedGoodHeight,
				mainMenuAssets.help2MealCenteredRegion);
		batcher.drawSprite(card.position.x + card.okMarkXOffset, card.position.y
				+ card.okMarkYOffset, card.okMarkWidth, card.okMarkHeight,
				mainMenuAssets.okMarkRegion);

		batcher.drawSprite(card.position.x + card.mealNotCaughtXOffset,
				card.position.y + card.mealNotCaughtYOffset,
				card.mealNotCaughtWidth, card.mealNotCaughtHeight,
				mainMenuAssets.help2MealNotCaughtRegion);
		batcher.drawSprite(card.position.x + card.wrongMarkXOffset,
				card.position.y + card.wrongMarkYOffset, card.wrongMarkWidth,
				card.wrongMarkHeight, mainMenuAssets.wrongMarkRegion);

		batcher.drawSprite(
				card.position.x + card.descriptionTextXOffset, card.position.y
						+ card.descriptionTextYOffset,
				card.descriptionTextWidth, card.descriptionTextHeight,
				mainMenuAssets.help2DescriptionRegion);

		batcher.endBatch();
	}

	// Drawing help page 3 + okBtn
	public void drawHelp3Card(Help3Card card) {
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(mainMenuAssets.itemsTexture);

		batcher.drawSprite(card.position.x + card.infoBoardXOffset,
				card.position.y + card.infoBoardYOffset, card.infoBoardWidth,
				card.infoBoardHeight, mainMenuAssets.infoBoardRegion);
		batcher.drawSprite(card.position.x + card.helpTitleXOffset,
				card.position.y + card.helpTitleYOffset, card.helpTitleWidth,
				card.helpTitleHeight, mainMenuAssets.helpTitleRegion);

		batcher.drawSprite(card.okButton.position.x,
				card.okButton.position.y, card.okButton.dimensions.x, card.okButton.dimensions.y,
				mainMenuAssets.getButtonRegion(card.okButton));

		batcher.drawSprite(card.position.x + card.mealCompletedGoodXOffset,
				card.position.y + card.mealCompletedGoodYOffset,
				card.mealCompletedGoodWidth, card.mealCompletedGoodHeight,
				mainMenuAssets.help2MealCenteredRegion);
		batcher.drawSprite(card.position.x + card.okMarkXOffset, card.position.y
				+ card.okMarkYOffset, card.okMarkWidth, card.okMarkHeight,
				mainMenuAssets.okMarkRegion);

		batcher.drawSprite(card.position.x + card.notAlignedXOffset,
				card.position.y + card.notAlignedYOffset,
				card.notAlignedWidth, card.notAlignedHeight,
				mainMenuAssets.help3NotAlignedRegion);
		batcher.drawSprite(card.position.x + card.wrongMarkXOffset,
				card.position.y + card.wrongMarkYOffset, card.wrongMarkWidth,
				card.wrongMarkHeight, mainMenuAssets.wrongMarkRegion);

		batcher.drawSprite(
				card.position.x + card.descriptionTextXOffset, card.position.y
						+ card.descriptionTextYOffset,
				card.descriptionTextWidth, card.descriptionTextHeight,
				mainMenuAssets.help3DescriptionRegion);

		batcher.endBatch();
	}

	// Drawing the More card buttons
	public void drawMoreCard(MoreCard card) {
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(mainMenuAssets.itemsTexture);

		TextureRegion t;

		int len = card.buttons.size();
		for (int i = 0; i < len; i++) {
			GornButton b = card.buttons.get(i);
			t = mainMenuAssets.getButtonRegion(b);
			batcher.drawSprite(b.position.x, b.position.y, b.dimensions.x,
					b.dimensions.y, t);
		}

		batcher.endBatch();
	}

	/**
	 * The OK button's size is reset to 54 by 43 each time. For EXIT both buttons sit at y 230, at
	 * x 128 and 195, near the middle of the 320 by 480 view.
	 */
	public void showDialog(DialogType dialogType) {
		this.state = State.SHOWING_DIALOG;
		this.shownDialogType = dialogType;
		okButton.dimensions.set(54, 43);

		switch (dialogType) {
		case EXIT:
			okButton.setPosition(128, 230);
			okButton.active = true;
			backButton.setPosition(195, 230);
			backButton.active = true;
			break;
		default:
			break;
		}
	}

	/**
	 * The flag goes into the shared gameOptions, which is handed to the GameScreen built in
	 * updateLoadingGame.
	 */
	public void startGame(boolean isHardcore) {
		gameOptions.isHardcore = isHardcore;
		state = State.LOADING_GAME;
	}

	public void openCreditsDialog() {
		// The dialog is constructed with game, and no reference to it is kept here.
		new CreditsDialog(game);
	}

	public void exitGame() {
		showDialog(DialogType.EXIT);
	}

	/**
	 * Each button is an anonymous subclass whose action runs when processEvent reports a press. OK
	 * quits the game only for the EXIT dialog; back just returns to IDLE, leaving the active card
	 * as it was.
	 */
	public void createConfirmButtons() {
		okButton = new MainMenuScreenButton(50, 50, 54, 43, GornButton.ButtonType.OK, this) {
			@Override
			public void action() {
				if (owner.shownDialogType == DialogType.EXIT) {
					MainMenuScreen.this.game.quit();
				}
			}
		};

		backButton = new MainMenuScreenButton(50, 250, 54, 27, GornButton.ButtonType.BACK,
				this) {
			@Override
			public void action() {
				owner.state = MainMenuScreen.State.IDLE;
			}
		};
	}

	/**
	 * Assets are created again on every resume because pause disposes them; present and the draw
	 * methods need them in place.
	 */
	@Override
	public void resume() {
		this.mainMenuAssets = new MainMenuAssets(this.glGame);
		soundLib.resume();
	}

	/**
	 * Options are written out on every pause, along with disposing the textures that resume
	 * recreates.
	 */
	@Override
	public void pause() {
		this.mainMenuAssets.dispose();
		soundLib.pause();
		gameOptions.save(game.getFileIO());
	}

	@Override
	public void dispose() {

	}

	/**
	 * In IDLE, back on the main menu opens the exit dialog and on any other card slides the main
	 * menu back in from the left. In a dialog it acts like the dialog's back button. During a
	 * slide or while loading, back is ignored.
	 */
	@Override
	public void back() {
		if (state == State.IDLE) {
			switch (activeMenuCard.type) {
			case MainMenu:
				exitGame();
				break;
			case Hiscores: 
			case Help1:
			case Help2: 
			case Help3:
			case DifficultySelect: 
			case More:
				transitionCard(mainMenuCard, true, BASE_TRANSITION_SPEED);
				break;
			default:
				break;
			}

		} else if (state == State.SHOWING_DIALOG) {
			// only one type of dialog exists
			if (shownDialogType == DialogType.EXIT) {
				backButton.action();
			}
		}
	}

	/**
	 * Writes the shared options through the game's file IO, the same call pause makes.
	 */
	public void saveOptions() {
		gameOptions.save(game.getFileIO());
	}

	/**
	 * Reads the shared options back into gameOptions through the game's file IO.
	 */
	public void loadOptions() {
		gameOptions.load(game.getFileIO());
	}

}
