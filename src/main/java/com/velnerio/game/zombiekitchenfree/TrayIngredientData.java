/*
 * Holds the per-slot tray data for one stacked ingredient: its offset from the tray, its sliding
 * speed, and whether it is still sliding.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.math.Vector2;

public class TrayIngredientData {
	public static final float INGREDIENT_SLIDE_VELOCITY = 500;
	
	public final Vector2 offset;
	public float vx;
	public boolean isMovingToMiddle;
	
	public TrayIngredientData() {
		this.offset = new Vector2();
		this.vx = 0;
		this.isMovingToMiddle = false;
	}
}
