package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.math.Rectangle;
import com.velnerio.game.framework.math.Vector2;

/**
 * A moving object: position is its centre, and its hit box (bounds) sits at position plus
 * boundsLowerLeftOffset. Subclasses change the box size themselves; update and setPosition only
 * move it.
 */
public class DynamicGameObject {
	
	public final Vector2 position;
	public final Vector2 dimensions;
	public final Vector2 velocity;
	public final Vector2 boundsLowerLeftOffset;
	public final Vector2 boundsDimensions;
	public final Rectangle bounds;
	
	public DynamicGameObject(float x, float y, float width, float height, float boundsOffsetX, float boundsOffsetY, float boundsWidth, float boundsHeight) {
		this.position = new Vector2(x, y);
		this.dimensions = new Vector2(width, height);
		this.velocity = new Vector2();
		this.boundsLowerLeftOffset = new Vector2(boundsOffsetX, boundsOffsetY);
		this.boundsDimensions = new Vector2(boundsWidth, boundsHeight);
		// The offset runs from position to the box's lower left corner. Position (100, 50) with
		// offset (-10, -5) puts the box at (90, 45).
		this.bounds = new Rectangle(x + boundsOffsetX, y + boundsOffsetY, boundsWidth, boundsHeight);
	}
	
	/**
	 * Moves by velocity times deltaTime; the bounds follow, keeping their size.
	 */
	public void update(float deltaTime) {
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position.x + boundsLowerLeftOffset.x, position.y + boundsLowerLeftOffset.y);
	}
	
	public void setPosition(float x, float y) {
		position.set(x, y);
		// Same placement as update, without velocity. Setting position directly would leave bounds
		// behind.
		bounds.lowerLeft.set(x + boundsLowerLeftOffset.x, y + boundsLowerLeftOffset.y);
	}
}
