package com.velnerio.game.framework.gl;

import com.velnerio.game.framework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects sprites of one texture and draws them with a single GL call. Sprites are centred on
 * their position. Use: beginBatch(texture), drawSprite... , endBatch(). When more than maxSprites
 * are drawn in one batch, the full batch is drawn and a new one started.
 */
public class SpriteBatcher {
	/** x, y, r, g, b, a, u, v */
	private static final int VERTEX_SIZE = 8;
	/**
	 * The stride between vertices in bytes: 8 floats of 4 bytes make 32.
	 */
	private static final int VERTEX_BYTES = VERTEX_SIZE * 4;

	private final GLGraphics glGraphics;
	private final int maxSprites;
	private final float[] verticesBuffer;
	private final FloatBuffer vertices;
	private final ShortBuffer indices;
	private int bufferIndex;
	private int numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		this.maxSprites = maxSprites;
		// Four corners per sprite, so 32 floats per sprite.
		this.verticesBuffer = new float[maxSprites * 4 * VERTEX_SIZE];
		this.vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();

		// two triangles per sprite: 0 1 2 and 2 3 0
		short[] indicesBuffer = new short[maxSprites * 6];
		// The cast keeps the low 16 bits, which GL reads as unsigned. So vertices up to 65535
		// (16384 sprites) are addressed correctly.
		for (int i = 0, j = 0; i < indicesBuffer.length; i += 6, j += 4) {
			indicesBuffer[i] = (short) j;
			indicesBuffer[i + 1] = (short) (j + 1);
			indicesBuffer[i + 2] = (short) (j + 2);
			indicesBuffer[i + 3] = (short) (j + 2);
			indicesBuffer[i + 4] = (short) (j + 3);
			indicesBuffer[i + 5] = (short) j;
		}
		// Two bytes per short. The indices never change, so they are filled once here and only
		// rewound before drawing.
		this.indices = ByteBuffer.allocateDirect(indicesBuffer.length * 2)
				.order(ByteOrder.nativeOrder()).asShortBuffer();
		indices.put(indicesBuffer);
		// Flipping sets the limit to the filled length and the position to 0.
		indices.flip();
	}

	public void beginBatch(Texture texture) {
		// The texture stays bound through flushes in the middle of the batch, so every sprite of
		// the batch uses it.
		texture.bind();
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		flush();
	}

	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		drawSpriteAlpha(x, y, width, height, 1, region);
	}

	/** alpha from 0 (invisible) to 1; it multiplies the alpha of the texture. */
	public void drawSpriteAlpha(float x, float y, float width, float height, float alpha,
			TextureRegion region) {
		// The batch is drawn and emptied first, so the vertex buffer never overruns.
		if (numSprites == maxSprites) {
			flush();
		}
		// Sprites are centred: for example, width 2 at x 5 spans x 4 to 6.
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		float x1 = x - halfWidth;
		float y1 = y - halfHeight;
		float x2 = x + halfWidth;
		float y2 = y + halfHeight;

		// the bottom of the sprite shows the bottom of the region (v2)
		addVertex(x1, y1, alpha, region.u1, region.v2);
		addVertex(x2, y1, alpha, region.u2, region.v2);
		// The top corners take v1, the top of the region, because v grows downward in the image.
		addVertex(x2, y2, alpha, region.u2, region.v1);
		addVertex(x1, y2, alpha, region.u1, region.v1);
		numSprites++;
	}

	/** Like drawSpriteAlpha, turned by angle degrees counterclockwise around (x, y). */
	public void drawSpriteAngleAlpha(float x, float y, float width, float height, float angle,
			float alpha, TextureRegion region) {
		if (numSprites == maxSprites) {
			flush();
		}
		float halfWidth = width / 2;
		float halfHeight = height / 2;
		double radians = Math.toRadians(angle);
		float cos = (float) Math.cos(radians);
		float sin = (float) Math.sin(radians);

		// corners relative to the centre, turned: (cx * cos - cy * sin, cx * sin + cy * cos)
		float x1 = -halfWidth * cos + halfHeight * sin;
		float y1 = -halfWidth * sin - halfHeight * cos;
		float x2 = halfWidth * cos + halfHeight * sin;
		float y2 = halfWidth * sin - halfHeight * cos;
		float x3 = halfWidth * cos - halfHeight * sin;
		float y3 = halfWidth * sin + halfHeight * cos;
		float x4 = -halfWidth * cos - halfHeight * sin;
		float y4 = -halfWidth * sin + halfHeight * cos;

		// The corner order and u, v are the same as in drawSpriteAlpha, so angle 0 gives the same
		// quad. At 90 degrees the first corner is (x + halfHeight, y - halfWidth).
		addVertex(x + x1, y + y1, alpha, region.u1, region.v2);
		addVertex(x + x2, y + y2, alpha, region.u2, region.v2);
		addVertex(x + x3, y + y3, alpha, region.u2, region.v1);
		addVertex(x + x4, y + y4, alpha, region.u1, region.v1);
		numSprites++;
	}

	private void addVertex(float x, float y, float alpha, float u, float v) {
		float[] buffer = verticesBuffer;
		int i = bufferIndex;
		buffer[i] = x;
		buffer[i + 1] = y;
		// Colour is white, so the texture's colour is kept and only alpha scales it.
		buffer[i + 2] = 1;
		buffer[i + 3] = 1;
		buffer[i + 4] = 1;
		buffer[i + 5] = alpha;
		buffer[i + 6] = u;
		buffer[i + 7] = v;
		bufferIndex = i + VERTEX_SIZE;
	}

	/** Draws the sprites collected so far with the bound texture and empties the batch. */
	private void flush() {
		if (numSprites == 0) {
			return;
		}
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		// Only the floats written in this batch are copied.
		vertices.put(verticesBuffer, 0, bufferIndex);
		vertices.flip();

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Each pointer starts at its attribute's float offset in the vertex: position at 0, colour
		// at 2, texture coordinates at 6. All share the 32 byte stride.
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, VERTEX_BYTES, vertices);
		vertices.position(2);
		gl.glColorPointer(4, GL10.GL_FLOAT, VERTEX_BYTES, vertices);
		vertices.position(6);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, VERTEX_BYTES, vertices);
		vertices.position(0);

		indices.position(0);
		// Six indices per sprite: 10 sprites draw 60 indices, or 20 triangles.
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		// the current colour is undefined after drawing with a colour array
		gl.glColor4f(1, 1, 1, 1);

		// The counters are reset so that sprites after a flush in the middle of a batch fill the
		// buffer from the start.
		numSprites = 0;
		bufferIndex = 0;
	}
}
