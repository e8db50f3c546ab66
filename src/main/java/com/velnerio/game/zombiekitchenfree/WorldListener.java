/*
 * Callbacks for gameplay events, plus toggles for sound effects and music; SoundLib implements all
 * of them.
 */
package com.velnerio.game.zombiekitchenfree;

public interface WorldListener {
	public void pickUpIngredient(int ingredientType);
	public void combo();
	public void pickUpPowerUp(int powerUpType);
	public void mealCompleted();
	public void explode();
	public void powerDown();
	public void mealFellFromTray();
	
	public void enableSFX();
	public void disableSFX();
	public void enableMusic();
	public void disableMusic();
}
