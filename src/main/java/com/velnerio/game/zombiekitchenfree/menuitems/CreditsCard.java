/*
 * Shows the credits card with a single back button held at a fixed offset from the card.
 * setPosition and update both recompute that button's place, so it moves with the card. Touches
 * are handled only by the back button.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class CreditsCard extends MenuCard 
{
	
	public MenuCardButton backButton;
	/**
	 * Added to the card position, so a card at (240, 400) puts the button at (240, 210).
	 */
	Vector2 backButtonOffset = new Vector2(0,-190); 

	public CreditsCard(MainMenuScreen owner, float xSize, float ySize) 
	{
		super(owner, xSize, ySize, MenuCard.Type.Credits);
		
		backButton = new MenuCardButton(0,0,106,33,9,this)
		{
			@Override
			public void action() 
			{
				// Sends the owner screen back to its main menu card; true and BASE_TRANSITION_SPEED
				// are passed on to transitionCard unchanged.
				this.owner.owner.transitionCard(this.owner.owner.mainMenuCard, true, MainMenuScreen.BASE_TRANSITION_SPEED);
			}					
		};
	}
	
	@Override
	public void onActivate() 
	{
		
	}

	@Override
	public void onDeactivate() 
	{
		
	}
	
	@Override
	public void setPosition(float x, float y) 
	{
		super.setPosition(x, y);
		backButton.setPosition(position.x+backButtonOffset.x, position.y+backButtonOffset.y);
	}

	@Override
	public void update(float dt) 
	{
		super.update(dt);
		backButton.setPosition(position.x+backButtonOffset.x, position.y+backButtonOffset.y);
	}
	
	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) 
	{
		// The result is the back button's, since it is the only control on this card.
		return backButton.processEvent(touchEventType, touchPos);
	}
	

}
