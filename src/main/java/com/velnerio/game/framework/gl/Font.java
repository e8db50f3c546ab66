package com.velnerio.game.framework.gl;

/**
 * The glyphs of the printable ASCII characters (32 to 127), cut from a texture in rows of
 * glyphsPerRow glyphs starting at (offsetX, offsetY).
 */
public class Font {
	/**
	 * Characters 32 to 127 make 96 glyphs.
	 */
	private static final int GLYPH_COUNT = 96;

	public final Texture texture;
	public final int glyphWidth;
	public final int glyphHeight;
	/** glyphs[c - 32] is the glyph of character c */
	public final TextureRegion[] glyphs = new TextureRegion[GLYPH_COUNT];

	public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth,
			int glyphHeight) {
		this.texture = texture;
		this.glyphWidth = glyphWidth;
		this.glyphHeight = glyphHeight;
		int x = offsetX;
		int y = offsetY;
		for (int i = 0; i < GLYPH_COUNT; i++) {
			// A region divides by the texture size, so the texture must already be loaded.
			glyphs[i] = new TextureRegion(texture, x, y, glyphWidth, glyphHeight);
			x += glyphWidth;
			// When a row is full, the next glyph starts at offsetX, one glyph lower.
			if (x == offsetX + glyphsPerRow * glyphWidth) {
				x = offsetX;
				y += glyphHeight;
			}
		}
	}
}
