/*
 * Builds one store card for a single upgrade type. It holds fixed layout offsets for the info
 * board, picture, name, description, cost and progress markers, plus five buttons whose positions
 * are recomputed from the card position in setPosition and in every update. Touches go to all five
 * buttons, and their actions call back into the owning MainMenuScreen to page between store cards,
 * open the coin list, show the help card or open an upgrade or not-enough-coins dialog. The
 * upgrade state itself lives in gameOptions.upgrades, indexed by assignedUpgradeType.
 * acquireUpgrade spends the coins, raises the level, records the purchase and saves the options.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.FlurryHelper;
import com.velnerio.game.zombiekitchenfree.GameOptions;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.UpgradeData;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

/**
 * The button offsets in this class are added to the card's position; for example, the next button
 * ends up at position.x+76, position.y-141.
 */
public class UpgradeMenuCard extends MenuCard
{
	//game settings
	GameOptions gameOptions;
	
	//upgrade Card specific properties
	public final boolean isFirst, isLast;
	/**
	 * Index into gameOptions.upgrades; every lookup of level, cost and maximum on this card goes
	 * through it, so it must be a valid index for that array.
	 */
	public final int assignedUpgradeType;
	/**
	 * Not final because setUniqueUpgradePictureSizesAndOffsets fills them in from
	 * assignedUpgradeType as the last constructor step.
	 */
	public float upgradePictureXOffset, upgradePictureYOffset, upgradePictureWidth, upgradePictureHeight;
	public float upgradeNameXOffset, upgradeNameYOffset, upgradeNameWidth, upgradeNameHeight;
	public float upgradeDescriptionXOffset, upgradeDescriptionYOffset, upgradeDescriptionWidth, upgradeDescriptionHeight;
	
	//info board properties
	public final float infoBoardXOffset, infoBoardYOffset, infoBoardWidth, infoBoardHeight;
	public final float powerupsSignXOffset, powerupsSignYOffset, powerupsSignWidth, powerupsSignHeight;
	
	//go to next card button
	public GornButton nextCardButton;
	public final float nextCardButtonXOffset, nextCardButtonYOffset;
	
	//go to previous card button
	public GornButton previousCardButton;
	public final float previousCardButtonXOffset, previousCardButtonYOffset;
	
	//buy more coins button
	public GornButton getCoinsButton;
	public final float getCoinsButtonXOffset, getCoinsButtonYOffset;
	
	//now upgrade button properties, and coin symbol location properties
	public GornButton upgradeButton;
	public final float upgradeButtonXOffset, upgradeButtonYOffset;
	public final float costCoinXOffset, costCoinYOffset, costCoinWidth, costCoinHeight;
	
	//digit location for the cost of the upgrade to be displayed on infobox
	public final float costDigitsXOffset, costDigitsYOffset;
	
	//now we have the progress indicator properties
	public final float firstProgressXOffset, firstProgressYOffset, distanceBetweenProgressIndicators;
	public final float progressWidth, progressHeight;
	
	//info button
	public GornButton infoButton;
	public final float infoButtonXOffset, infoButtonYOffset;
	
	/**
	 * isFirst and isLast turn off the previous and next buttons so paging stops at the ends of the
	 * card sequence; the upgrade button starts inactive when the upgrade is already at its maximum
	 * level.
	 */
	public UpgradeMenuCard(MainMenuScreen owner, float xSize, float ySize, boolean isFirst, boolean isLast, GameOptions gameOptions, int assignedUpgradeType)
	{
		super(owner, xSize, ySize, Type.UpgradeCard);
		
		this.isFirst = isFirst;
		this.isLast = isLast;
		this.assignedUpgradeType = assignedUpgradeType;
		this.gameOptions=gameOptions;
		//infoBox properties	
		infoBoardXOffset = 0;
		infoBoardYOffset = -12;
		infoBoardWidth = 264;
		infoBoardHeight = 342;
		
		//powerups sign
		powerupsSignXOffset = -3;
		powerupsSignYOffset = 123;
		powerupsSignWidth = 157;
		powerupsSignHeight = 33;
		
		//next card button
		nextCardButton = new MenuCardButton(0, 0, 43, 26, 3, this)
		{
			@Override
			public void action()
			{
				// The button's owner is this card and the card's owner is the MainMenuScreen, so
				// paging is handled by the screen, not by the card.
				this.owner.owner.nextStoreMenuCard();
			}
		};
		
		nextCardButtonXOffset = 76;
		nextCardButtonYOffset = -141;
		// The last card has nowhere to page forward to, so its next button is switched off.
		if (isLast)
		{
			nextCardButton.active = false;
		}

		//previous card button
		previousCardButton = new MenuCardButton(0, 0, -43, 26, 3,  this)
		{
			@Override
			public void action()
			{
				this.owner.owner.previousStoreMenuCard();
			}
		};
		
		previousCardButtonXOffset = -93;
		previousCardButtonYOffset = -141;
		if(isFirst)
		{
			previousCardButton.active = false;
		}
		
		//buy coin buttons
		getCoinsButton = new MenuCardButton(0, 0, 60, 30, 11, this)
		{
			@Override
			public void action()
			{
				// Creates a coin list from the game and the shared options; this card keeps no
				// reference to it.
				new GetCoinsList(this.owner.owner.getGlGame(), gameOptions);
			}			
		};
		getCoinsButtonXOffset = 0;
		getCoinsButtonYOffset = -139;		
		
		//upgrade button
		upgradeButton = new MenuCardButton(0, 0, 117, 22, 12, this)
		{
			@Override
			public void action()
			{
				// Affordability is decided by the upgrade data against the player's current coin
				// total; a positive result only opens the confirm dialog and does not call
				// acquireUpgrade directly.
				if (gameOptions.upgrades[assignedUpgradeType].canUpgrade(gameOptions.getUsersCoins()))
				{
					this.owner.owner.confirmUpgradeDialog();
				}
				else
				{
					this.owner.owner.notEnoughCoinsDialog();
				}				
			}
			
			
		};
		//check if upgrade is already maxed
		if (isAssignedUpgradeMaxed())
		{
			// A fully upgraded card does not offer the purchase again; acquireUpgrade applies the
			// same rule after each purchase.
			upgradeButton.active = false;
		}

		// The cost coin icon and the cost digits share a height of 4 and sit 17 units apart
		// horizontally (54 against 37).
		upgradeButtonXOffset = -5;
		upgradeButtonYOffset = -102;		
		costCoinXOffset = 54;
		costCoinYOffset = 4;
		costCoinWidth = 20;
		costCoinHeight = 20;		
		costDigitsXOffset = 37;
		costDigitsYOffset = 4;		
		
		//progress indicators
		firstProgressXOffset = -35;
		firstProgressYOffset = -20;
		distanceBetweenProgressIndicators = 2;
		progressWidth = 14;
		progressHeight = 11;
		
		//info button
		infoButton = new MenuCardButton(0, 0, 24, 31, 22, this)
		{
			@Override
			public void action()
			{
				// Switches to the shared upgrade help card, passing a literal speed, whereas
				// UpgradeSelectCard passes MainMenuScreen.BASE_TRANSITION_SPEED.
				this.owner.owner.transitionCard(owner.owner.upgradeHelpCard, false, 150000.0F);
			}
		};
		
		infoButtonXOffset = -66;
		infoButtonYOffset = 5;
		//no info button for the tray speed and power-up frequency upgrades
		if ((assignedUpgradeType == UpgradeData.TYPE_TRAY_SPEED) || (assignedUpgradeType == UpgradeData.TYPE_POWERUP_FREQUENCY))
		{
			// Tray speed and power-up frequency cards keep the button object but mark it inactive,
			// so setPosition, update and processEvent still run over it.
			infoButton.active = false;
		}
		//set upgrade specific offsets and size
		this.setUniqueUpgradePictureSizesAndOffsets(assignedUpgradeType);
	}
	/**
	 * Re-checks affordability at purchase time; when the check fails, coins, level and saved
	 * options are all left untouched.
	 */
	public void acquireUpgrade()
	{
		if (gameOptions.upgrades[assignedUpgradeType].canUpgrade(gameOptions.getUsersCoins()))
		{
			// Order matters: the charge is costs[currentLevel] as it stands before upgrade() is
			// called, e.g. costs[2] when buying from level 2.
			UpgradeData assignedUpgrade = gameOptions.upgrades[assignedUpgradeType];			
			//upgrade user coins
			gameOptions.substractUsersCoins(assignedUpgrade.costs[assignedUpgrade.currentLevel]);
			//upgrade user upgrade value
			assignedUpgrade.upgrade();
			
			// Once the level has changed, the button is disabled if the maximum has now been
			// reached.
			if (isAssignedUpgradeMaxed())
			{
				this.upgradeButton.active = false;
			}
			
			//record upgrade purchase
			FlurryHelper.recordUpgradePurchase(assignedUpgradeType);
			
			//save game Options
			owner.saveOptions();
		}
	}
	
	/**
	 * True only when currentLevel equals maxLevel; used at construction and after each purchase to
	 * decide whether the upgrade button stays active.
	 */
	public boolean isAssignedUpgradeMaxed()
	{
		return (this.gameOptions.upgrades[assignedUpgradeType].currentLevel == this.gameOptions.upgrades[assignedUpgradeType].maxLevel);
	}
	/**
	 * Both accessors read the live UpgradeData, so they reflect purchases made through
	 * acquireUpgrade without any copy cached on the card.
	 */
	public int getAssignedUpgradeCurrentLevel()
	{
		return gameOptions.upgrades[assignedUpgradeType].currentLevel;
	}
	
	public int getAssignedUpgradeMaxLevel()
	{
		return gameOptions.upgrades[assignedUpgradeType].maxLevel;
	}
	
	/**
	 * Re-anchors every button to the new card position; e.g. at (240, 160) the next button lands
	 * at (316, 19) and the previous button at (147, 19).
	 */
	@Override
	public void setPosition(float x, float y)
	{
		super.setPosition(x,y);
		nextCardButton.setPosition(position.x+nextCardButtonXOffset, position.y+nextCardButtonYOffset);
		previousCardButton.setPosition(position.x+previousCardButtonXOffset, position.y+previousCardButtonYOffset);
		getCoinsButton.setPosition(position.x + getCoinsButtonXOffset, position.y+getCoinsButtonYOffset);
		upgradeButton.setPosition(position.x+upgradeButtonXOffset, position.y + upgradeButtonYOffset);
		infoButton.setPosition(position.x+infoButtonXOffset, position.y+infoButtonYOffset);
	}
	
	/**
	 * Repeats the same anchoring after the base update, so the buttons follow the card if that
	 * update moves its position.
	 */
	@Override
	public void update(float dt)
	{
		super.update(dt);
		nextCardButton.setPosition(position.x+nextCardButtonXOffset, position.y+nextCardButtonYOffset);
		previousCardButton.setPosition(position.x+previousCardButtonXOffset, position.y+previousCardButtonYOffset);
		getCoinsButton.setPosition(position.x + getCoinsButtonXOffset, position.y+getCoinsButtonYOffset);
		upgradeButton.setPosition(position.x+upgradeButtonXOffset, position.y + upgradeButtonYOffset);
		infoButton.setPosition(position.x+infoButtonXOffset, position.y+infoButtonYOffset);		
	}
	
	/**
	 * Uses |= rather than || so every button sees every event even after an earlier one has
	 * reported it handled; the result is true if any button did.
	 */
	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos)
	{
		boolean processed = nextCardButton.processEvent(touchEventType, touchPos);
		processed |= previousCardButton.processEvent(touchEventType, touchPos);
		processed |= getCoinsButton.processEvent(touchEventType, touchPos);
		processed |= upgradeButton.processEvent(touchEventType, touchPos);
		processed |= infoButton.processEvent(touchEventType, touchPos);
		return processed;
	}
	
	/**
	 * No per-activation work is needed because level and maximum are read from gameOptions on
	 * demand.
	 */
	@Override
	public void onActivate(){}
	
	@Override
	public void onDeactivate(){}
	
	/**
	 * Each listed type gets fixed offsets and sizes for its picture, name and description. Any
	 * other value falls through to the default, which moves all three 500 units left of and below
	 * the card with small placeholder sizes.
	 */
	private void setUniqueUpgradePictureSizesAndOffsets(int upgradeType)
	{
		switch (upgradeType)
		{
			// Description heights are 28 for every listed type; name heights are 18 except for
			// equalizer and power-up frequency, which use 21.
			case UpgradeData.TYPE_TRAY_SPEED:
			{
				upgradePictureXOffset = -3;
				upgradePictureYOffset = 59;
				upgradePictureWidth = 126;
				upgradePictureHeight = 86;
				
				//upgrade name
				upgradeNameXOffset = -3;
				upgradeNameYOffset = -38;
				upgradeNameWidth = 125;
				upgradeNameHeight = 18;
				
				//discription
				upgradeDescriptionXOffset = -7;
				upgradeDescriptionYOffset = -65;
				upgradeDescriptionWidth = 169;
				upgradeDescriptionHeight = 28;
				break;
			}
			case UpgradeData.TYPE_COINS:
			{
				//upgrade Picture
				upgradePictureXOffset =  0;
				upgradePictureYOffset = 57;
				upgradePictureWidth = 93;
				upgradePictureHeight = 83;
				
				//upgrade name
				upgradeNameXOffset = -4;
				upgradeNameYOffset = -38;
				upgradeNameWidth = 74;
				upgradeNameHeight = 18;
				
				//discription
				upgradeDescriptionXOffset = -7;
				upgradeDescriptionYOffset = -65;
				upgradeDescriptionWidth = 195;
				upgradeDescriptionHeight = 28;
				break;
			}			
			case UpgradeData.TYPE_TIME:
			{
				upgradePictureXOffset = -3;
				upgradePictureYOffset = 55;
				upgradePictureWidth = 103;
				upgradePictureHeight = 90;
				
				//upgrade name
				upgradeNameXOffset = -3;
				upgradeNameYOffset = -38;
				upgradeNameWidth = 54;
				upgradeNameHeight = 18;
				
				//discription
				upgradeDescriptionXOffset = -7;
				upgradeDescriptionYOffset = -65;
				upgradeDescriptionWidth = 187;
				upgradeDescriptionHeight = 28;
				break;
			}
			case UpgradeData.TYPE_EQUALIZER:
			{
				//upgrade Picture
				upgradePictureXOffset = -3;
				upgradePictureYOffset = 55;
				upgradePictureWidth = 123;
				upgradePictureHeight = 78;
				
				//upgrade name
				upgradeNameXOffset = -3;
				upgradeNameYOffset = -40;
				upgradeNameWidth = 98;
				upgradeNameHeight = 21;
				
				//discription
				upgradeDescriptionXOffset = -5;
				upgradeDescriptionYOffset = -65;
				upgradeDescriptionWidth = 156;
				upgradeDescriptionHeight = 28;
				break;
			}
			case UpgradeData.TYPE_SLOW:
			{
				//upgrade Picture
				upgradePictureXOffset = -3;
				upgradePictureYOffset = 55;
				upgradePictureWidth = 103;
				upgradePictureHeight = 90;
				
				//upgrade name
				upgradeNameXOffset = -3;
				upgradeNameYOffset = -38;
				upgradeNameWidth = 64;
				upgradeNameHeight = 18;
				
				//discription
				upgradeDescriptionXOffset = -5;
				upgradeDescriptionYOffset = -65;
				upgradeDescriptionWidth = 156;
				upgradeDescriptionHeight = 28;
				break;
			}
			case UpgradeData.TYPE_JOKER:
			{
				//upgrade Picture
				upgradePictureXOffset = -3;
				upgradePictureYOffset = 55;
				upgradePictureWidth = 85;
				upgradePictureHeight = 95;
				
				//upgrade name
				upgradeNameXOffset = -3;
				upgradeNameYOffset = -38;
				upgradeNameWidth = 69;
				upgradeNameHeight = 18;
				
				//discription
				upgradeDescriptionXOffset = -5;
				upgradeDescriptionYOffset = -65;
				upgradeDescriptionWidth = 156;
				upgradeDescriptionHeight = 28;
				break;
			}

			case UpgradeData.TYPE_INVISIBILITY:
			{
				//upgrade Picture
				upgradePictureXOffset = -6;
				upgradePictureYOffset = 55;
				upgradePictureWidth = 88;
				upgradePictureHeight = 84;
				
				//upgrade name
				upgradeNameXOffset = -3;
				upgradeNameYOffset = -38;
				upgradeNameWidth = 134;
				upgradeNameHeight = 18;
				
				//discription
				upgradeDescriptionXOffset = -5;
				upgradeDescriptionYOffset = -65;
				upgradeDescriptionWidth = 156;
				upgradeDescriptionHeight = 28;
				break;
			}
			// Power-up frequency has the widest picture of all the listed types, at 144.
			case UpgradeData.TYPE_POWERUP_FREQUENCY:
			{
				//upgrade Picture
				upgradePictureXOffset = -3;
				upgradePictureYOffset = 55;
				upgradePictureWidth = 144;
				upgradePictureHeight = 78;
				
				//upgrade name
				upgradeNameXOffset = -3;
				upgradeNameYOffset = -38;
				upgradeNameWidth = 126;
				upgradeNameHeight = 21;
				
				//discription
				upgradeDescriptionXOffset = -9;
				upgradeDescriptionYOffset = -65;
				upgradeDescriptionWidth = 193;
				upgradeDescriptionHeight = 28;
				
				break;
			
			}

			// Fallback for unlisted types: offsets of -500 place the elements far from the card.
			default: //dummy values 
			{	
				//upgrade Picture
				upgradePictureXOffset = -500;
				upgradePictureYOffset = -500;
				upgradePictureWidth = 40;
				upgradePictureHeight = 40;
				
				//upgrade name
				upgradeNameXOffset = -500;
				upgradeNameYOffset = -500;
				upgradeNameWidth = 20;
				upgradeNameHeight = 20;
				
				//discription
				upgradeDescriptionXOffset = -500;
				upgradeDescriptionYOffset = -500;
				upgradeDescriptionWidth = 20;
				upgradeDescriptionHeight = 20;				
				break;
			}
		}		
	}
}
