/*
 * Defines the high scores card: a board with fixed offsets for the normal and hardcore score
 * values, and a back button that returns to the main menu card. The button's offset is kept in a
 * Vector2 and applied in both setPosition and update, and the button receives all touches.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class HiScoresCard extends MenuCard {
	
	public final float infoBoardXOffset;
	public final float infoBoardYOffset;
	public final float infoBoardWidth;
	public final float infoBoardHeight;
	
	/**
	 * Both scores share one x offset; only their y offsets differ, 44 for normal and 4 for
	 * hardcore.
	 */
	public final float highScoreXOffset;
	public final float highScoreNormalYOffset;
	public final float highScoreHardcoreYOffset;

	public MenuCardButton backButton;
	Vector2 backButtonOffset;
	
	public HiScoresCard(MainMenuScreen owner, float xSize, float ySize) {
		super(owner, xSize, ySize, Type.Hiscores);

		this.infoBoardXOffset = 0.0f;
		this.infoBoardYOffset = 0.0f;
		this.infoBoardWidth = 264.0f;
		this.infoBoardHeight = 340.0f;
		
		this.highScoreXOffset = 79.0f;
		this.highScoreNormalYOffset = 44.0f;
		this.highScoreHardcoreYOffset = 4.0f;
		
		// Uses the OK button type and, like the last help page, passes true when transitioning to
		// the main menu.
		backButton = new MenuCardButton(0.0f, 0.0f, 48.0f, 32.0f,
				GornButton.ButtonType.OK, this) {
			@Override
			public void action() {
				this.owner.owner.transitionCard(this.owner.owner.mainMenuCard,
						true, MainMenuScreen.BASE_TRANSITION_SPEED);
			}
		};
		backButtonOffset = new Vector2(-25.0f, -115.0f);
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		backButton.setPosition(position.x + backButtonOffset.x, position.y + backButtonOffset.y);
	}
	
	public void update(float dt) {
		super.update(dt);

		// Recomputed each frame so the button follows the card.
		backButton.setPosition(position.x + backButtonOffset.x, position.y + backButtonOffset.y);
	}
	
	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) {
		return backButton.processEvent(touchEventType, touchPos);
	}

	@Override
	public void onActivate() {
	}
	
	@Override
	public void onDeactivate() {
	}
}
