package com.velnerio.game.framework.gl;

/**
 * Draws numbers with one region per digit (digitRegions[0] to digitRegions[9]).
 */
public class Digits {
	private final TextureRegion[] digitRegions;
	private final float digitWidth;
	private final float digitHeight;

	public Digits(TextureRegion[] digitRegions, float digitWidth, float digitHeight) {
		this.digitRegions = digitRegions;
		this.digitWidth = digitWidth;
		this.digitHeight = digitHeight;
	}

	/**
	 * Draws value (without sign) right-aligned: its last digit centred at (x, y), the others
	 * digitWidth apart to the left. 0 draws "0". Must be called between beginBatch and endBatch
	 * with the texture of the digit regions.
	 */
	public void drawFromLastDigit(SpriteBatcher batcher, int value, float x, float y) {
		// The value is widened to long before abs, so Integer.MIN_VALUE still gives non-negative
		// digits.
		long rest = Math.abs((long) value);
		// The do-while makes 0 still draw one digit.
		do {
			int digit = (int) (rest % 10);
			batcher.drawSprite(x, y, digitWidth, digitHeight, digitRegions[digit]);
			// Digits are drawn right to left, one digitWidth apart.
			x -= digitWidth;
			rest /= 10;
		} while (rest > 0);
	}
}
