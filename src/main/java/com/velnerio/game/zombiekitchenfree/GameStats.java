/*
 * Per-game counters for meals finished at three quality levels, score and coins, all zeroed by
 * reset.
 */
package com.velnerio.game.zombiekitchenfree;

public class GameStats 
{
	// ------------------------------------------------------------
	// DATA
	// ------------------------------------------------------------
	public int mealsCompletedOk;
	public int mealsCompletedGood;
	public int mealsCompletedGreat;
	public int score;
	public int coinsCollected;
	
	// ------------------------------------------------------------
	// -- CONSTRUCTORS
	// ------------------------------------------------------------
	public GameStats()
	{
		// The constructor reuses reset, so a new object and a reset one start from the same zeros.
		reset();
	}
	
	// ------------------------------------
	// -- MISC
	// ------------------------------------
	public void reset()
	{
		mealsCompletedOk = 0;
		mealsCompletedGood = 0;
		mealsCompletedGreat = 0;
		score = 0;
		coinsCollected = 0;
	}

}
