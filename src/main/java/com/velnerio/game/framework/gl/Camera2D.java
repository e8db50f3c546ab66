package com.velnerio.game.framework.gl;

import com.velnerio.game.framework.impl.GLGraphics;
import com.velnerio.game.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/**
 * An orthographic camera showing frustumWidth x frustumHeight world units (y up) centred on
 * position, stretched over the whole view.
 */
public class Camera2D {
	public final Vector2 position;
	public final float frustumWidth;
	public final float frustumHeight;
	private final GLGraphics glGraphics;

	/** Starts centred on the frustum, so the world from (0, 0) to the frustum size is shown. */
	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
		this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
	}

	/** Sets the viewport to the whole view and the projection to the camera's part of the world. */
	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		float halfWidth = frustumWidth / 2;
		float halfHeight = frustumHeight / 2;
		// Near 1 and far -1 put z = 0 inside the visible volume.
		gl.glOrthof(position.x - halfWidth, position.x + halfWidth,
				position.y - halfHeight, position.y + halfHeight, 1, -1);
		// Modelview is left current and set to identity, so drawing starts in world coordinates.
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/** Turns a touch in view pixels (y down) into world coordinates (y up), in place. */
	public void touchToWorld(Vector2 touch) {
		// For example, with a view 480 px wide and a frustum of 15, a touch at x 240 gives 7.5,
		// before the camera offset.
		touch.x = (touch.x / glGraphics.getWidth()) * frustumWidth;
		// This flips y: a touch at the top (y 0) gives frustumHeight.
		touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight;
		// The result is shifted from the frustum's lower left, which is position minus half the
		// frustum.
		touch.add(position.x - frustumWidth / 2, position.y - frustumHeight / 2);
	}
}
