package com.velnerio.game.framework.gl;

import com.velnerio.game.framework.impl.GLGraphics;
import com.velnerio.game.framework.math.Rectangle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects lines and draws them with a single GL call, in the current colour (turn texturing off
 * first). Use: beginBatch(), drawLine... , endBatch(). When more than maxLines are drawn in one
 * batch, the full batch is drawn and a new one started.
 */
public class LineBatcher {
	/** x, y */
	private static final int VERTEX_SIZE = 2;

	private final GLGraphics glGraphics;
	private final int maxLines;
	private final float[] verticesBuffer;
	private final FloatBuffer vertices;
	private int bufferIndex;
	private int numLines;

	public LineBatcher(GLGraphics glGraphics, int maxLines) {
		this.glGraphics = glGraphics;
		this.maxLines = maxLines;
		// Each line has two vertices of two floats, so 4 floats per line.
		this.verticesBuffer = new float[maxLines * 2 * VERTEX_SIZE];
		// Four bytes per float. The buffer is direct and in native order because GL reads it from
		// native memory.
		this.vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public void beginBatch() {
		numLines = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		flush();
	}

	public void drawLine(float x1, float y1, float x2, float y2) {
		// A full buffer is drawn before the new line is added, so the buffer never overruns.
		if (numLines == maxLines) {
			flush();
		}
		verticesBuffer[bufferIndex++] = x1;
		verticesBuffer[bufferIndex++] = y1;
		verticesBuffer[bufferIndex++] = x2;
		verticesBuffer[bufferIndex++] = y2;
		numLines++;
	}

	/** The outline of the rectangle, four lines. */
	public void drawRectangle(Rectangle rectangle) {
		float x1 = rectangle.lowerLeft.x;
		float y1 = rectangle.lowerLeft.y;
		float x2 = x1 + rectangle.width;
		float y2 = y1 + rectangle.height;
		drawLine(x1, y1, x2, y1);
		drawLine(x2, y1, x2, y2);
		drawLine(x2, y2, x1, y2);
		drawLine(x1, y2, x1, y1);
	}

	private void flush() {
		// This covers endBatch right after beginBatch: nothing is drawn and no GL call is made.
		if (numLines == 0) {
			return;
		}
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		// Only the floats written in this batch are copied.
		vertices.put(verticesBuffer, 0, bufferIndex);
		vertices.flip();

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(VERTEX_SIZE, GL10.GL_FLOAT, 0, vertices);
		gl.glDrawArrays(GL10.GL_LINES, 0, numLines * 2);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

		// The counters are reset so that lines after a flush in the middle of a batch fill the
		// buffer from the start.
		numLines = 0;
		bufferIndex = 0;
	}
}
