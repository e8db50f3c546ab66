package com.velnerio.game.framework.gl;

/**
 * A rectangle of a texture, given in pixels (x, y from the top left of the image) and kept as
 * texture coordinates: (u1, v1) top left, (u2, v2) bottom right.
 */
public class TextureRegion {
	public final float u1, v1;
	public final float u2, v2;

	public TextureRegion(Texture texture, float x, float y, float width, float height) {
		// For example, x 64 in a texture 256 wide gives u1 0.25. A width of 32 gives u2 0.375.
		this.u1 = x / texture.width;
		this.v1 = y / texture.height;
		this.u2 = u1 + width / texture.width;
		this.v2 = v1 + height / texture.height;
	}
}
