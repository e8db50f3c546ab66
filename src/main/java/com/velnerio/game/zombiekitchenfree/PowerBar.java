/*
 * Bar whose inner filler width is proportional to currentValue over maxValue, drawn inside a frame
 * of xBorderSize on each side. Values above maxValue show a full filler.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.math.Vector2;

public class PowerBar {
	public static final int TYPE_TIME_LEFT = 0;
	public static final int TYPE_POWERUP_TIME_LEFT = 1;
	
	public final Vector2 position;
	public final Vector2 dimensions;
	public final int type;
	
	public float maxValue;
	public float currentValue;

	public float xBorderSize;
	public float fillerYSize;
	
	public PowerBar(float x, float y, float xSize, float ySize, float xBorderSize, float fillerYSize, int type){
		position = new Vector2(x, y);
		dimensions = new Vector2(xSize, ySize);
		
		this.type = type;
		
		this.xBorderSize = xBorderSize;
		this.fillerYSize = fillerYSize;
	}
	
	public float getFillerXPos(){
		if(currentValue > maxValue){
			return position.x;
		}
		else{
			float stepX = dimensions.x / 2 - xBorderSize;
			// position.x acts as the bar's centre. The filler's centre is shifted left so that its
			// left edge stays at the inner border: with width 100, border 5 and the bar half full,
			// the size is 45 and the centre is x - 22.5.
			return position.x - ( 1.0f - (currentValue / maxValue) ) * (stepX);
		}
	}
	
	public float getFillerXSize(){
		if(currentValue > maxValue){
			return dimensions.x - xBorderSize * 2;
		}
		else{
			return (currentValue / maxValue) * (dimensions.x - xBorderSize * 2);
		}
	}
}
