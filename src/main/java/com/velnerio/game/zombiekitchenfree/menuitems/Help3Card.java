/*
 * Defines the last help page card. Its fixed public layout values cover a title, a board, a
 * completed meal picture with an ok mark, a not aligned picture with a wrong mark, and description
 * text. An ok button is placed at a fixed offset from the card in setPosition and update. It takes
 * every touch and asks the owning screen to transition back to the main menu card.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class Help3Card extends MenuCard {
	public final float helpTitleXOffset;
	public final float helpTitleYOffset;
	public final float helpTitleWidth;
	public final float helpTitleHeight;
	
	public final float infoBoardXOffset;
	public final float infoBoardYOffset;
	public final float infoBoardWidth;
	public final float infoBoardHeight;
	
	/**
	 * These layout values repeat the second page's title, board, meal and ok mark numbers; only
	 * the not aligned picture, the wrong mark and the text differ.
	 */
	public final float mealCompletedGoodXOffset;
	public final float mealCompletedGoodYOffset;
	public final float mealCompletedGoodWidth;
	public final float mealCompletedGoodHeight;
	
	public final float okMarkXOffset;
	public final float okMarkYOffset;
	public final float okMarkWidth;
	public final float okMarkHeight;
	
	public final float notAlignedXOffset;
	public final float notAlignedYOffset;
	public final float notAlignedWidth;
	public final float notAlignedHeight;
	
	public final float wrongMarkXOffset;
	public final float wrongMarkYOffset;
	public final float wrongMarkWidth;
	public final float wrongMarkHeight;
	
	public final float descriptionTextXOffset;
	public final float descriptionTextYOffset;
	public final float descriptionTextWidth;
	public final float descriptionTextHeight;

	public MenuCardButton okButton;
	public final float buttonXOffset;
	public final float buttonYOffset;
	
	public Help3Card(MainMenuScreen owner, float xSize, float ySize) {
		super(owner, xSize, ySize, Type.Help3);
		
		this.helpTitleXOffset = -10.0f;
		this.helpTitleYOffset = 136.0f;
		this.helpTitleWidth = 89.0f;
		this.helpTitleHeight = 36.0f;
		
		this.infoBoardXOffset = 0.0f;
		this.infoBoardYOffset = 0.0f;
		this.infoBoardWidth = 264.0f;
		this.infoBoardHeight = 340.0f;
		
		this.mealCompletedGoodXOffset = -60.0f;
		this.mealCompletedGoodYOffset = 69.0f;
		this.mealCompletedGoodWidth = 100.0f;
		this.mealCompletedGoodHeight = 85.0f;
		
		this.okMarkXOffset = -47.0f;
		this.okMarkYOffset = 40.0f;
		this.okMarkWidth = 27.0f;
		this.okMarkHeight = 30.0f;
		
		this.notAlignedXOffset = 25.0f;
		this.notAlignedYOffset = -11.0f;
		this.notAlignedWidth = 151.0f;
		this.notAlignedHeight = 107.0f;
		
		this.wrongMarkXOffset = 60.0f;
		this.wrongMarkYOffset = -57.0f;
		this.wrongMarkWidth = 35.0f;
		this.wrongMarkHeight = 31.0f;
		
		this.descriptionTextXOffset = -37.0f;
		this.descriptionTextYOffset = -97.0f;
		this.descriptionTextWidth = 116.0f;
		this.descriptionTextHeight = 24.0f;
		
		okButton = new MenuCardButton(0.0f, 0.0f, 45.0f, 31.0f,
				GornButton.ButtonType.OK, this) {
			@Override
			public void action() {
				// Passes true, unlike the next buttons on the earlier pages, which pass false.
				this.owner.owner.transitionCard(this.owner.owner.mainMenuCard,
						true, MainMenuScreen.BASE_TRANSITION_SPEED);
			}
		};
		// The offset 68, -123 differs slightly from the 71, -124 used for the next buttons on the
		// earlier pages.
		this.buttonXOffset = 68.0f;
		this.buttonYOffset = -123.0f;
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		okButton.setPosition(position.x + buttonXOffset, position.y + buttonYOffset);
	}
	
	public void update(float dt) {
		super.update(dt);

		// Refreshed each frame so the button tracks the card's current position.
		okButton.setPosition(position.x + buttonXOffset, position.y + buttonYOffset);
	}
	
	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) {
		// All touches go to the ok button; the return value reports whether it consumed the event.
		return okButton.processEvent(touchEventType, touchPos);
	}

	@Override
	public void onActivate() {
	}
	
	@Override
	public void onDeactivate() {
	}
}
