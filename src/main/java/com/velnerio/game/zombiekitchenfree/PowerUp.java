/*
 * Collectible power-up with an int type code and a numeric value, built on DynamicGameObject's
 * position, size and bounds. setParams overwrites every field of an existing instance, so a
 * default-constructed object can be filled in later.
 */
package com.velnerio.game.zombiekitchenfree;

public class PowerUp extends DynamicGameObject {
	
	public static final int TYPE_UNDEFINED = -666;
	public static final int TYPE_NO_POWERUP = -1;
	
	public static final int TYPE_COIN = 0;
	public static final int TYPE_TIME = 1;
	public static final int TYPE_EQUALIZER = 2;
	public static final int TYPE_SLOW = 3;
	public static final int TYPE_JOKER= 4;
	public static final int TYPE_INVISIBILITY = 5;
	
	public static final int POWERUP_COUNT = 6;
	
	public int type;
	public float value;

	public PowerUp(float x, float y, float xSize, float ySize, float xBoundOffset, float yBoundOffset, float xBoundSize, float yBoundSize, int type, float value) {
		super(x, y, xSize, ySize, xBoundOffset, yBoundOffset, xBoundSize, yBoundSize);
		this.type = type;
		this.value = value;
	}
	
	public PowerUp(){
		super(0, 0, 0, 0, 0, 0, 0, 0);
		this.type = TYPE_UNDEFINED;
		this.value = 0;
	}
	
	public void setParams(float x, float y, float xSize, float ySize, float xBoundOffset, float yBoundOffset, float xBoundSize, float yBoundSize, int type, float value){
		this.position.set(x, y);
		this.dimensions.set(xSize, ySize);
		
		this.boundsLowerLeftOffset.set(xBoundOffset, yBoundOffset);
		// The bounds follow the new position plus the offset: x 10 with an offset of -1 puts the
		// bounds' left edge at 9.
		this.bounds.lowerLeft.set(x + xBoundOffset, y + yBoundOffset);
		
		this.bounds.width = xBoundSize;
		this.bounds.height = yBoundSize;
		
		this.type = type;
		this.value = value;
	}
	
	/**
	 * The enum ordinals do not line up with the int constants above: TIME has ordinal 2 but
	 * TYPE_TIME is 1, and SPEED has no int counterpart.
	 */
	public enum Type {
		COINS, 
		SPEED, 
		TIME, 
		EQUALIZER, 
		SLOW, 
		JOKER, 
		INVISIBILITY; 
	}

}
