package com.velnerio.game.framework.math;

/**
 * A 2D point or vector. The changing methods return this, so calls can be chained.
 */
public class Vector2 {
	public float x, y;

	/**
	 * Starts at (0, 0).
	 */
	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 set(Vector2 other) {
		this.x = other.x;
		this.y = other.y;
		return this;
	}

	public Vector2 add(float x, float y) {
		this.x += x;
		this.y += y;
		return this;
	}

	/**
	 * Scales this vector in place; callers that need the old value must copy it first.
	 */
	public Vector2 mul(float scalar) {
		this.x *= scalar;
		this.y *= scalar;
		return this;
	}

	public float len() {
		return (float) Math.sqrt(x * x + y * y);
	}

	/** Squared distance to the point (x, y); cheaper than the distance, for comparisons. */
	public float distSquared(float x, float y) {
		// Skips the square root of len, so compare it against a squared radius.
		float distX = this.x - x;
		float distY = this.y - y;
		return distX * distX + distY * distY;
	}

	/**
	 * Static, so neither operand is changed.
	 */
	public static float dot(Vector2 a, Vector2 b) {
		return a.x * b.x + a.y * b.y;
	}
}
