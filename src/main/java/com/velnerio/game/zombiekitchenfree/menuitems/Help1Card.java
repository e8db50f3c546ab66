/*
 * Defines the first help page card: fixed layout sizes and offsets for its title, board, two
 * pictures and description text, plus one next button. setPosition and update both place the
 * button at a fixed offset from the card position. All touch input goes to that button, which asks
 * the owning screen to transition to the second help card.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class Help1Card extends MenuCard {

	/**
	 * These layout values are public for other code to read; within this class only the button
	 * offsets are applied.
	 */
	public final float helpTitleXOffset;
	public final float helpTitleYOffset;
	public final float helpTitleWidth;
	public final float helpTitleHeight;
	
	public final float infoBoardXOffset;
	public final float infoBoardYOffset;
	public final float infoBoardWidth;
	public final float infoBoardHeight;
	
	public final float touchPicXOffset;
	public final float touchPicYOffset;
	public final float touchPicWidth;
	public final float touchPicHeight;
	
	public final float dragPicXOffset;
	public final float dragPicYOffset;
	public final float dragPicWidth;
	public final float dragPicHeight;
	
	public final float descriptionTextXOffset;
	public final float descriptionTextYOffset;
	public final float descriptionTextWidth;
	public final float descriptionTextHeight;

	public MenuCardButton nextButton;
	public final float buttonXOffset;
	public final float buttonYOffset;
	
	public Help1Card(MainMenuScreen owner, float xSize, float ySize) {
		super(owner, xSize, ySize, MenuCard.Type.Help1);
		
		this.helpTitleXOffset = -10.0f;
		this.helpTitleYOffset = 136.0f;
		this.helpTitleWidth = 89.0f;
		this.helpTitleHeight = 36.0f;
		
		this.infoBoardXOffset = 0.0f;
		this.infoBoardYOffset = 0.0f;
		this.infoBoardWidth = 264.0f;
		this.infoBoardHeight = 340.0f;
		
		this.touchPicXOffset = -45.0f;
		this.touchPicYOffset = 62.0f;
		this.touchPicWidth = 130.0f;
		this.touchPicHeight = 78.0f;
		
		this.dragPicXOffset = -8.0f;
		this.dragPicYOffset = -35.0f;
		this.dragPicWidth = 188.0f;
		this.dragPicHeight = 81.0f;
		
		this.descriptionTextXOffset = -35.0f;
		this.descriptionTextYOffset = -102.0f;
		this.descriptionTextWidth = 139.0f;
		this.descriptionTextHeight = 49.0f;
		
		// Created at the origin; its real position is set by setPosition and refreshed in update.
		nextButton = new MenuCardButton(0.0f, 0.0f, 43.0f, 26.0f,
				GornButton.ButtonType.NEXT, this) {
			@Override
			public void action() {
				// Advances to the second help page; false and BASE_TRANSITION_SPEED are passed
				// through as the transition direction flag and speed.
				this.owner.owner.transitionCard(this.owner.owner.help2Card,
						false, MainMenuScreen.BASE_TRANSITION_SPEED);
			}
		};
		this.buttonXOffset = 71.0f;
		this.buttonYOffset = -124.0f;
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		nextButton.setPosition(position.x + buttonXOffset, position.y + buttonYOffset);
	}
	
	/**
	 * Re-places the button each frame so it follows the card while the card's position changes.
	 */
	public void update(float dt) {
		super.update(dt);

		nextButton.setPosition(position.x + buttonXOffset, position.y + buttonYOffset);
	}
	
	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) {
		// The button is the card's only interactive element, so its result is the card's result:
		// true when it consumed the touch.
		return nextButton.processEvent(touchEventType, touchPos);
	}

	@Override
	public void onActivate() {
	}
	
	@Override
	public void onDeactivate() {
	}
	
}
