/*
 * Shows a choice between three store sections. The power-ups button moves to the store card
 * currently selected on the owning screen, the characters button moves to the selected tray card,
 * and the backgrounds button is inactive with an empty action. As in UpgradeMenuCard, button
 * positions are offsets from the card position, reapplied in setPosition and update, and each
 * touch is passed to all three buttons.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class UpgradeSelectCard extends MenuCard
{
	/**
	 * Created in a field initializer, which runs after MenuCard's constructor, so this card is
	 * already a valid owner; its offsets are set later in the constructor body.
	 */
	public MenuCardButton powerupsSelect = new MenuCardButton(0, 0, 187, 70, 19, this)
	{
		@Override
		public void action()
		{
			// Opens whichever store card index selectedStoreMenuCard holds rather than always the
			// first card.
			this.owner.owner.transitionCard(this.owner.owner.storeMenuCards[this.owner.owner.selectedStoreMenuCard], false, MainMenuScreen.BASE_TRANSITION_SPEED);
		}
	};
	public final float powerupsSelectXOffset, powerupsSelectYOffset;
	
	public MenuCardButton backgroundsSelect; //disabled
	public final float backgroundsSelectXOffset, backgroundsSelectYOffset;
	
	public MenuCardButton charactersSelect; 
	public final float charactersSelectXOffset, charactersSelectYOffset;
	
	public UpgradeSelectCard(MainMenuScreen owner, float xSize, float ySize)
	{
		super(owner, xSize, ySize, Type.UpgradeSelect);

		//powerups select
		powerupsSelectXOffset = 0;
		powerupsSelectYOffset = 40;
		
		//background select
		backgroundsSelect = new MenuCardButton(0, 0, 217, 75, 20, this)
		{
			@Override
			public void action()
			{
				//we do nothing
			}
		};
		
		backgroundsSelectXOffset = -7;
		backgroundsSelectYOffset = 0;
		// The button is still created, positioned and passed events, but it is marked inactive and
		// its action does nothing.
		backgroundsSelect.active = false;
		
		//Character Select
		charactersSelect = new MenuCardButton(0, 0, 212, 62, 21, this)
		{
			@Override
			public void action()
			{
				// Mirrors the power-ups button but indexes traySelectCards with selectedTrayCard.
				this.owner.owner.transitionCard(this.owner.owner.traySelectCards[this.owner.owner.selectedTrayCard], false, MainMenuScreen.BASE_TRANSITION_SPEED);
			}
		};
		
		charactersSelectXOffset = 5;
		charactersSelectYOffset = -50;		
	}
	
	@Override
	public void setPosition(float x, float y)
	{
		super.setPosition(x, y);
		powerupsSelect.setPosition(position.x+powerupsSelectXOffset, position.y+powerupsSelectYOffset);
		backgroundsSelect.setPosition(position.x+backgroundsSelectXOffset, position.y+backgroundsSelectYOffset);
		charactersSelect.setPosition(position.x+charactersSelectXOffset, position.y+charactersSelectYOffset);
	}
	
	@Override
	public void update(float dt)
	{
		super.update(dt);
		powerupsSelect.setPosition(position.x+powerupsSelectXOffset, position.y+powerupsSelectYOffset);
		backgroundsSelect.setPosition(position.x+backgroundsSelectXOffset, position.y+backgroundsSelectYOffset);
		charactersSelect.setPosition(position.x+charactersSelectXOffset, position.y+charactersSelectYOffset);
	}
	
	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos)
	{
		// Non-short-circuit |= gives each button every event, the inactive backgrounds button
		// included; the result is true if any button handled it.
		boolean processed = powerupsSelect.processEvent(touchEventType, touchPos);
		processed |= backgroundsSelect.processEvent(touchEventType, touchPos);
		processed |= charactersSelect.processEvent(touchEventType, touchPos);
		return processed;
	}
	
	@Override
	public void onActivate(){}
	
	@Override
	public void onDeactivate()
	{}	
}
