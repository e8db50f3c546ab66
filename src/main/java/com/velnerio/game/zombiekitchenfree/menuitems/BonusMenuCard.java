/*
 * Shows one buyable bonus, either a tray (category 0) or a background (category 1), with next,
 * previous, get-coins, buy and select buttons. The constructor builds the buttons, sets their
 * enabled state from gameOptions and picks layout offsets by category and then by tray type.
 * setPosition and update place every button at its offset from the card, and processEvent hands
 * each touch to all five buttons. A tray purchase ends in acquireBonus, which spends coins,
 * unlocks the tray, logs the event and saves.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.FlurryHelper;
import com.velnerio.game.zombiekitchenfree.GameOptions;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class BonusMenuCard extends MenuCard 
{
	
	GameOptions gameOptions;
		
	public final boolean isFirst;
	public final boolean isLast;
	
	public final int assignedBonusCategory;
	public final int assignedBonusType;
	
	/**
	 * These fixed offsets are added to the card position and apply to every category.
	 */
	public final float infoBoardXOffset = 0f;
	public final float infoBoardYOffset = -12f;
	public final float infoBoardWidth = 264f;
	public final float infoBoardHeight = 342f;
	
	public GornButton nextCardButton;
	public final float nextCardButtonXOffset = 76f;
	public final float nextCardButtonYOffset = -141f;
	
	public GornButton previousCardButton;
	public final float previousCardButtonXOffset = -93f;
	public final float previousCardButtonYOffset = -141f;
	
	public GornButton getCoinsButton;
	public final float getCoinsButtonXOffset = 0f;
	public final float getCoinsButtonYOffset = -139f;
	
	public GornButton buyButton;
	/**
	 * Not final because the constructor fills them in: first by category, then overridden for
	 * trays.
	 */
	public float buyButtonXOffset;
	public float buyButtonYOffset;
	
	public GornButton selectButton;
	public float selectButtonXOffset;
	public float selectButtonYOffset;
	
	// Sizes and offsets
	
	public float bonusSignWidth;
	public float bonusSignHeight;
	public float bonusSignXOffset;
	public float bonusSignYOffset;
	
	public float bonusPictureFrameXOffset;
	public float bonusPictureFrameYOffset;
	public float bonusPictureFrameWidth;
	public float bonusPictureFrameHeight;
	
	/**
	 * Set only for trays, by setUniqueTrayPictureSizesAndOffsets; for any other category they stay
	 * 0.
	 */
	public float trayDescriptionXOffset;
	public float trayDescriptionYOffset;
	public float trayDescriptionWidth;
	public float trayDescriptionHeight;
	
	public float costDigitsXOffset;
	public float costDigitsYOffset;
	
	public float costCoinWidth;
	public float costCoinHeight;
	public float costCoinXOffset;
	public float costCoinYOffset;
	
	public float selectMarkWidth;
	public float selectMarkHeight;
	public float selectMarkXOffset;
	public float selectMarkYOffset;
	
	
	
	public BonusMenuCard(MainMenuScreen owner, float xSize, float ySize, boolean isFirst, boolean isLast, GameOptions gameOptions, int assignedBonusCategory, int assignedBonusType) {
		
		super(owner, xSize, ySize, MenuCard.Type.Bonus);
		
		
		this.isFirst = isFirst;
		this.isLast = isLast;
		this.gameOptions = gameOptions;
		
		this.assignedBonusCategory = assignedBonusCategory;
		this.assignedBonusType = assignedBonusType;
		
		
			
		// Moves to the next card of this card's category through the owner screen; it is disabled
		// on the last card.
		nextCardButton = new MenuCardButton(0, 0, 43, 26, 3, this)
		{
			@Override
			public void action() 
			{
				// The button's owner is this card, passed as the last constructor argument, so the
				// cast reaches the category.
				BonusMenuCard ownerCard = (BonusMenuCard) this.owner;
				if (ownerCard.assignedBonusCategory == 0)
					this.owner.owner.nextTraySelectCard();
				else if (ownerCard.assignedBonusCategory == 1)
					this.owner.owner.nextBackgroundSelectCard();
			}
		};
		
		if (isLast)
			nextCardButton.active = false;
		
		previousCardButton = new MenuCardButton(0, 0, -43, 26, 3, this)
		{
			@Override
			public void action() 
			 {
				BonusMenuCard ownerCard = (BonusMenuCard) this.owner;
				if (ownerCard.assignedBonusCategory == 0)
					this.owner.owner.previousTraySelectCard();
				else if (ownerCard.assignedBonusCategory == 1)
					this.owner.owner.previousBackgroundSelectCard();
			}
		};
		
		if (isFirst)
			previousCardButton.active = false;
    		
    	getCoinsButton = new MenuCardButton(0, 0, 60, 30, 11, this)
		{
			@Override
			public void action()
			{
				// The GetCoinsList is created with the game and options and is not kept here.
				new GetCoinsList(this.owner.owner.getGlGame(), gameOptions);
			}
		}; 
    	
    	buyButton = new MenuCardButton(0,0,50,22,23, this)
    	{
			@Override
			public void action() 
			{
				// No coins are spent here; this only chooses which dialog the owner screen shows,
				// and coins are spent in acquireBonus.
				if (canAcquireAssignedBonus())
					this.owner.owner.confirmUpgradeDialog();
				else 
					this.owner.owner.notEnoughCoinsDialog();
			}
    	};
    	
    	
    	selectButton = new MenuCardButton(0,0,65,19,24, this)
    	{
			@Override
			public void action() 
			{
				// Selecting a tray stores its type in gameOptions, then refreshes the buttons so
				// that select turns off for the now-selected tray, then saves.
				BonusMenuCard bCard = (BonusMenuCard) this.owner;
				if (bCard.assignedBonusCategory == 0)
					gameOptions.selectedTray = bCard.assignedBonusType;
				else if (bCard.assignedBonusCategory == 1)
				{
					// do the options background selection
				}
				setBuySelectButtonsActiveOrNotActive();
				this.owner.owner.saveOptions();
			}
    		
    	};
    	// Must run after buyButton and selectButton exist, since it reads and writes both.
    	this.setBuySelectButtonsActiveOrNotActive();
    	
    	// Order matters: the tray call below overrides the buy and select offsets, so a tray's buy
    	// button ends at x -45, not -50.
    	this.setUniqueBonusPictureSizesAndOffsets(assignedBonusCategory);
    	
    	if (assignedBonusCategory == 0)
    	{
    		this.setUniqueTrayPictureSizesAndOffsets(assignedBonusType);
    	}
	}
	
	/**
	 * Checks if can acquire given bonus, and acquires it.
	 */
	public void acquireBonus()
	{
		if (assignedBonusCategory == 0)
		{
			// The affordability check is repeated here, so coins that changed after the dialog
			// opened can't drive the balance below the cost.
			if (canAcquireAssignedBonus())
			{
				// Coins are deducted before the tray is unlocked, and the buttons are refreshed so
				// buy turns off and select turns on.
				gameOptions.substractUsersCoins(gameOptions.trays[assignedBonusType].costToUnlock);
				gameOptions.trays[assignedBonusType].locked = false;
				this.setBuySelectButtonsActiveOrNotActive();
				FlurryHelper.recordBonusPurchase(assignedBonusCategory, assignedBonusType);
				owner.saveOptions();
			}
		}
		else if (assignedBonusCategory == 1)
		{
			if (canAcquireAssignedBonus())
			{
				
			}
		}
	}
	
	/**
	 * A tray is affordable when coins are at least costToUnlock, so 100 coins against a cost of
	 * 100 gives true; any category other than 0 returns false.
	 */
	public boolean canAcquireAssignedBonus()
	{
		boolean result = false;
		if (assignedBonusCategory == 0)
		{
			if (gameOptions.getUsersCoins() >= gameOptions.trays[assignedBonusType].costToUnlock) result = true;
		}
		else if (assignedBonusCategory == 1)
		{
			
		}
		return result;
	}
	
	
	@Override
	public void onActivate() 
	{
		// Recomputed on activation because the selected tray or its lock may have changed while
		// another card was shown.
		this.setBuySelectButtonsActiveOrNotActive();
	}

	@Override
	public void onDeactivate() 
	{
	}
	
	/**
	 * Buy is on only while the tray is locked, and select is its opposite except on the selected
	 * tray. So a locked tray has buy on and select off, an unlocked unselected tray has buy off
	 * and select on, and the selected tray has both off.
	 */
	private void setBuySelectButtonsActiveOrNotActive()
	{
		if (assignedBonusCategory == 0)
			buyButton.active = gameOptions.trays[assignedBonusType].locked;
		
		selectButton.active = !buyButton.active;
		
		if (assignedBonusCategory == 0)
		{
			if (assignedBonusType == gameOptions.selectedTray)
				selectButton.active = false;
		}
			
	}

	
	@Override
	public void setPosition(float x, float y) 
	{
		super.setPosition(x, y);
		nextCardButton.setPosition(position.x + nextCardButtonXOffset, position.y + nextCardButtonYOffset);
		previousCardButton.setPosition(position.x + previousCardButtonXOffset, position.y + previousCardButtonYOffset);
		getCoinsButton.setPosition(position.x + getCoinsButtonXOffset, position.y + getCoinsButtonYOffset);
		buyButton.setPosition(position.x + buyButtonXOffset, position.y + buyButtonYOffset);
		selectButton.setPosition(position.x + selectButtonXOffset, position.y + selectButtonYOffset);
	}

	@Override
	public void update(float dt) 
	{
		super.update(dt);
		// Repeats the layout of setPosition after super.update, so the buttons follow the card if
		// its position changes there.
		nextCardButton.setPosition(position.x + nextCardButtonXOffset, position.y + nextCardButtonYOffset);
		previousCardButton.setPosition(position.x + previousCardButtonXOffset, position.y + previousCardButtonYOffset);
		getCoinsButton.setPosition(position.x + getCoinsButtonXOffset, position.y + getCoinsButtonYOffset);
		buyButton.setPosition(position.x + buyButtonXOffset, position.y + buyButtonYOffset);
		selectButton.setPosition(position.x + selectButtonXOffset, position.y + selectButtonYOffset);
	}


	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) 
	{
		// The non-short-circuit |= lets every button see each event, even after an earlier button
		// has handled it.
		boolean processed = nextCardButton.processEvent(touchEventType, touchPos);
    	processed |= previousCardButton.processEvent(touchEventType, touchPos);
    	processed |= getCoinsButton.processEvent(touchEventType, touchPos);
    	processed |= buyButton.processEvent(touchEventType, touchPos);
    	processed |= selectButton.processEvent(touchEventType, touchPos);
    	return processed;
	}
	
	/**
	 * Select offsets are set for every category; categories other than 0 and 1 leave the buy and
	 * picture values unchanged.
	 */
	public void setUniqueBonusPictureSizesAndOffsets(int bonusCategory)
	{
		selectButtonXOffset = 19f;
		selectButtonYOffset = -83f;
		
		switch (bonusCategory) 
		{
		case 1: // background
		{
			buyButtonXOffset = -40;
        	buyButtonYOffset = -82;
        	
        	bonusSignWidth = 159;
        	bonusSignHeight = 36f;
        	bonusSignXOffset = -5;
        	bonusSignYOffset = 128;
        	
        	// background picture
        	bonusPictureFrameXOffset = -5;
        	bonusPictureFrameYOffset = 15;
        	bonusPictureFrameWidth = 114;
        	bonusPictureFrameHeight = 170;
        	
        	// cost coin
        	costCoinXOffset = 47;
        	costCoinYOffset = -83;
        	costCoinWidth = 20;
        	costCoinHeight = 20;
        	
        	// cost digits
        	costDigitsXOffset = 30;
        	costDigitsYOffset = -83;
        	
        	// select mark
        	selectMarkXOffset = -42;
        	selectMarkYOffset = -48;
        	selectMarkWidth = 26;
        	selectMarkHeight = 31;	
		}break;
		case 0: // tray
		{
			buyButtonXOffset = -50;
        	buyButtonYOffset = -82;
        	
        	bonusSignWidth = 156;
        	bonusSignHeight = 29f;
        	bonusSignXOffset = -5;
        	bonusSignYOffset = 128;
        	
        	// tray picture
        	bonusPictureFrameXOffset = -7;
        	bonusPictureFrameYOffset = 55;
        	bonusPictureFrameWidth = 110;
        	bonusPictureFrameHeight = 99;
        	
        	costCoinXOffset = 45;
        	costCoinYOffset = -5;
        	costCoinWidth = 20;
        	costCoinHeight = 20;
        	
        	costDigitsXOffset = 28;
        	costDigitsYOffset = -5;
        	
        	// select mark
        	selectMarkXOffset = -47;
        	selectMarkYOffset = 25;
        	selectMarkWidth = 26;
        	selectMarkHeight = 31;	
		}break;
		}
		
	}
	
	public void setUniqueTrayPictureSizesAndOffsets(int trayType)
	{
		buyButtonXOffset = -45f;
		buyButtonYOffset = -5f;
		selectButtonXOffset = 15f;
		selectButtonYOffset = -8f;
		
		switch (trayType) 
		{
		case 0:
		{
			trayDescriptionXOffset = 0;
			trayDescriptionYOffset = -60;
			trayDescriptionWidth = 151;
			trayDescriptionHeight = 76;
		}break;
		case 1:
		{
			trayDescriptionXOffset = -5;
			trayDescriptionYOffset = -57;
			trayDescriptionWidth = 168;
			trayDescriptionHeight = 66;
		}break;
		case 2:
		{
			trayDescriptionXOffset = -3;
			trayDescriptionYOffset = -60;
			trayDescriptionWidth = 186;
			trayDescriptionHeight = 74;
		}break;
		case 3:
		{
			trayDescriptionXOffset = -6;
			trayDescriptionYOffset = -63;
			trayDescriptionWidth = 119;
			trayDescriptionHeight = 76;
		}break;
		case 4:
		{
			trayDescriptionXOffset = -5;
			trayDescriptionYOffset = -63;
			trayDescriptionWidth = 173;
			trayDescriptionHeight = 70;
		}break;
		case 5:
		{	
			trayDescriptionXOffset = -5;
			trayDescriptionYOffset = -58;
			trayDescriptionWidth = 171;
			trayDescriptionHeight = 68;
		}break;
		// Unknown tray types get a zero-sized description at the card position.
		default:
		{
			trayDescriptionXOffset = 0;
			trayDescriptionYOffset = 0;
			trayDescriptionWidth = 0;
			trayDescriptionHeight = 0;
		}break;

		}
	}

}
