/*
 * Short-lived visual effect record: a position, size and velocity plus a lifetime, a type code,
 * and optional growth and combo values. update moves it by its velocity, ages it and, when
 * growing, widens it while keeping its width-to-height ratio. isExpired turns true once its age
 * reaches timeOfLife. The no-argument constructor and copyFromOther let an existing instance be
 * overwritten instead of allocating a new one.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.math.Vector2;

public class Particle {
	
	public static final int TYPE_UNDEFINED = -666;
	
	public static final int TYPE_EXPLOSION = 0;
	public static final int TYPE_GREAT = 1;
	public static final int TYPE_GOOD = 2;
	public static final int TYPE_OK = 3;
	public static final int TYPE_TIME_POWERUP_PICKED = 4;
	public static final int TYPE_COIN_POWERUP_PICKED = 5;
	public static final int TYPE_EQUALIZER_POWERUP_PICKED = 6;
	public static final int TYPE_SLOW_POWERUP_PICKED = 7;
	public static final int TYPE_JOKER_POWERUP_PICKED = 8;
	public static final int TYPE_INVISIBILITY_POWERUP_PICKED = 9;
	public static final int TYPE_COMBO = 10;
		
	public final Vector2 position;
	public final Vector2 dimensions;
	public final Vector2 velocity;
	
	public float timeOfLife;
	public float timeItLived;
	
	public int type;
	
	public boolean growing;
	public float growSpeed;
	public int comboValue;

	public Particle(float x, float y, float xSize, float ySize, float timeOfLife, int type){
		this.position = new Vector2(x, y);
		this.dimensions = new Vector2(xSize, ySize);
		this.velocity = new Vector2();		
		this.timeOfLife = timeOfLife;
		this.type = type;
		this.timeItLived = 0.0f;
		this.growing = false;
		this.growSpeed = 0.0f;
		this.comboValue = 0;
		
	}
	
	public Particle(){
		this.position = new Vector2();
		this.dimensions = new Vector2();
		this.velocity = new Vector2();		
		this.timeOfLife = 0.0f;
		this.timeItLived = 0.0f;
		this.type = TYPE_UNDEFINED;
		this.growing = false;
		this.growSpeed = 0.0f;
		this.comboValue = 0;
	}
	
	/**
	 * Writes into this particle's existing final vectors through set rather than replacing them.
	 */
	public void copyFromOther(Particle other){
		this.position.set(other.position);
		this.dimensions.set(other.dimensions);
		this.velocity.set(other.velocity);		
		this.timeOfLife = other.timeOfLife;
		this.timeItLived = other.timeItLived;
		this.type = other.type;
		this.growing = other.growing;
		this.growSpeed = other.growSpeed;
		this.comboValue = other.comboValue;
	}
	
	public void update(float deltaTime){
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		timeItLived += deltaTime;
		
		if(growing){
			// The ratio is read before the width changes, so the new height follows from it: a 2
			// by 1 particle growing at 4 per second for 0.5 seconds becomes 4 by 2.
			float dimensionsRatioX_Y = dimensions.x / dimensions.y;
			
			dimensions.x += growSpeed * deltaTime;
			dimensions.y = (1 / dimensionsRatioX_Y) * dimensions.x;
		}
	}
	
	
	public boolean isExpired(){
		// Uses >=, so a particle with a timeOfLife of 0 counts as expired from the start.
		return timeItLived >= timeOfLife;
	}

}
