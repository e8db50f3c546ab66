package com.velnerio.game.framework.impl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

/**
 * The GL10 of the current context and the size of the view it draws into.
 */
public class GLGraphics {
	private final GLSurfaceView glView;
	private GL10 gl;
	private int surfaceWidth, surfaceHeight;

	GLGraphics(GLSurfaceView glView) {
		this.glView = glView;
	}

	public GL10 getGL() {
		return gl;
	}

	void setGL(GL10 gl) {
		this.gl = gl;
	}

	/**
	 * Only a fallback for getWidth and getHeight; the view's own size wins once it is above 0.
	 */
	void setSurfaceSize(int width, int height) {
		this.surfaceWidth = width;
		this.surfaceHeight = height;
	}

	/**
	 * Width in pixels of the view (touch coordinates are in its pixels); before the view is laid
	 * out, the width of the surface.
	 */
	public int getWidth() {
		// The view reports 0 until it is laid out, so the size given to setSurfaceSize is used
		// until then.
		int width = glView.getWidth();
		return width > 0 ? width : surfaceWidth;
	}

	/** Height in pixels, like getWidth. */
	public int getHeight() {
		int height = glView.getHeight();
		return height > 0 ? height : surfaceHeight;
	}
}
