/*
 * Holds the purchase state of one upgrade: its type code, current level, level cap and per-level
 * prices. canUpgrade checks whether the next level is affordable, and upgrade raises the level.
 * Neither method touches the player's coins, so the caller must deduct them. The TYPE_ codes run
 * from 0 to 7, and UPGRADES_COUNT gives their count.
 */
package com.velnerio.game.zombiekitchenfree;

public class UpgradeData 
{
	
	public static final int TYPE_TRAY_SPEED = 0;
	public static final int TYPE_COINS = 1;
	public static final int TYPE_TIME = 2;
	public static final int TYPE_EQUALIZER = 3;
	public static final int TYPE_SLOW = 4;
	public static final int TYPE_JOKER = 5;
	public static final int TYPE_INVISIBILITY = 6;
	public static final int TYPE_POWERUP_FREQUENCY = 7;
	
	public static final int UPGRADES_COUNT = 8;
	
	public int type;
	public int currentLevel;
	public int maxLevel;
	/**
	 * costs[i] is the price of going from level i to level i + 1, so it needs at least maxLevel
	 * entries or canUpgrade throws.
	 */
	public int[] costs;
	
	
	public UpgradeData(int currentLevel, int maxLevel, int[] costs, int type)
	{
		this.currentLevel = currentLevel;
		this.maxLevel = maxLevel;
		this.costs = costs;
		this.type = type;
	}

	
	public boolean canUpgrade(int usersCoins)
	{
		// Nothing is left to buy at maxLevel; below it, costs is indexed by currentLevel.
		if (currentLevel < maxLevel && usersCoins >= costs[currentLevel])
			return true;
		else
			return false;
	}
	
	/**
	 * The level stops at maxLevel, but coins are not checked here, so call canUpgrade first.
	 */
	public void upgrade()
	{
		if (currentLevel < maxLevel)
			currentLevel++;
	}
	
	
}
