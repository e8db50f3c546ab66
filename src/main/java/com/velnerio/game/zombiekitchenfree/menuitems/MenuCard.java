/*
 * Base for the sliding menu cards: it holds a card's centre position, size and horizontal speed,
 * moves the card on each update, and tests it against a 320-wide screen. Subclasses supply the
 * touch handling and the activation hooks.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;

public abstract class MenuCard {

	public enum State {
		TransitioningIn,
		TrasitioningOut,
		Active
	}
	
	public enum Type {
		MainMenu,
		Hiscores,
		Help1,
		Help2,
		Help3,
		DifficultySelect,
		More
	}
	
	
	public final MainMenuScreen owner;
	public final Vector2 position;
	public float xVelocity;
	
	public final Vector2 dimensions;
	
	public final Type type;
	
	public MenuCard(MainMenuScreen owner, float xSize, float ySize, Type type) {
		this.owner = owner;
		// Starts at x 0, vertically centred at 240, which is half of a 480-high view.
		this.position = new Vector2(0.0f, 480.0f / 2);
		this.xVelocity = 0.0f;
		
		this.dimensions = new Vector2(xSize, ySize);
		
		this.type = type;
		
	}
	
	public void update(float dt) {
		position.x += xVelocity * dt;
	}
	
	
	
	public boolean isOffScreen() {

		// A card counts as off screen once its left edge passes 320 or its right edge passes 0;
		// for example, width 300 at x 471 gives a left edge of 321, so the result is true.
		if( (this.position.x - (dimensions.x/2)) > 320.0f )
		{
			return true;
		}
		
		if( (this.position.x + (dimensions.x/2)) < 0.0f )
		{
			return true;
		}
		
		return false;
	}

	public boolean reachedMiddleOfScreen() {
		// True once the card has crossed x 160 in its direction of travel; a card with zero speed
		// never reports it.
		if( (this.xVelocity > 0) && (this.position.x > 320.0f/2) )
		{
			return true;
		}
		else if( (this.xVelocity < 0) && (this.position.x < 320.0f/2) )
		{
			return true;
		}
		return false;
	}
	

	public void setPosition(float x, float y) {
		position.set(x,y);
		
	}
	
	public abstract void onActivate();
	
	public abstract void onDeactivate();
	
	public abstract boolean processEvent(int touchEventType, Vector2 touchPos);

	

}
