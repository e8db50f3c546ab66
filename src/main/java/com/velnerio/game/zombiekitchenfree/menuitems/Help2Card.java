/*
 * Defines the second help page card. It is laid out like the first page, with a title and board,
 * plus two meal pictures, an ok mark, a wrong mark and description text. Its single next button is
 * placed at a fixed offset from the card in both setPosition and update. The button receives every
 * touch and asks the owning screen to move on to the third help card, passing the same flag and
 * speed as the first page.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class Help2Card extends MenuCard {

	public final float helpTitleXOffset;
	public final float helpTitleYOffset;
	public final float helpTitleWidth;
	public final float helpTitleHeight;
	
	public final float infoBoardXOffset;
	public final float infoBoardYOffset;
	public final float infoBoardWidth;
	public final float infoBoardHeight;
	
	/**
	 * Only the button offsets are used in this class; these sizes and offsets are exposed for
	 * other code that draws the card.
	 */
	public final float mealCompletedGoodXOffset;
	public final float mealCompletedGoodYOffset;
	public final float mealCompletedGoodWidth;
	public final float mealCompletedGoodHeight;
	
	public final float mealNotCaughtXOffset;
	public final float mealNotCaughtYOffset;
	public final float mealNotCaughtWidth;
	public final float mealNotCaughtHeight;
	
	public final float okMarkXOffset;
	public final float okMarkYOffset;
	public final float okMarkWidth;
	public final float okMarkHeight;
	
	public final float wrongMarkXOffset;
	public final float wrongMarkYOffset;
	public final float wrongMarkWidth;
	public final float wrongMarkHeight;
	
	public final float descriptionTextXOffset;
	public final float descriptionTextYOffset;
	public final float descriptionTextWidth;
	public final float descriptionTextHeight;

	public MenuCardButton nextButton;
	public final float buttonXOffset;
	public final float buttonYOffset;
	
	public Help2Card(MainMenuScreen owner, float xSize, float ySize) {
		super(owner, xSize, ySize, Type.Help2);
		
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
		
		this.mealNotCaughtXOffset = -10.0f;
		this.mealNotCaughtYOffset = -26.0f;
		this.mealNotCaughtWidth = 164.0f;
		this.mealNotCaughtHeight = 84.0f;
		
		this.okMarkXOffset = -47.0f;
		this.okMarkYOffset = 40.0f;
		this.okMarkWidth = 27.0f;
		this.okMarkHeight = 30.0f;
		
		this.wrongMarkXOffset = 42.0f;
		this.wrongMarkYOffset = -25.0f;
		this.wrongMarkWidth = 35.0f;
		this.wrongMarkHeight = 31.0f;
		
		this.descriptionTextXOffset = -27.0f;
		this.descriptionTextYOffset = -98.0f;
		this.descriptionTextWidth = 161.0f;
		this.descriptionTextHeight = 37.0f;
		
		// This button is 45 by 27, slightly larger than the 43 by 26 next button on the first
		// page, though both use the same offset from the card.
		nextButton = new MenuCardButton(0.0f, 0.0f, 45.0f, 27.0f,
				GornButton.ButtonType.NEXT, this) {
			@Override
			public void action() {
				// Passes false, matching the first page, whereas the last help page passes true
				// when returning to the main menu.
				this.owner.owner.transitionCard(this.owner.owner.help3Card,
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
	
	public void update(float dt) {
		super.update(dt);

		// Kept in step with the card every frame, as in setPosition.
		nextButton.setPosition(position.x + buttonXOffset, position.y + buttonYOffset);
	}
	
	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) {
		// Returns whether the next button consumed the touch; nothing else on the card reacts.
		return nextButton.processEvent(touchEventType, touchPos);
	}

	@Override
	public void onActivate() {
	}
	
	@Override
	public void onDeactivate() {
	}
}
