package com.velnerio.game.framework.gl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.velnerio.game.framework.impl.GLGame;
import com.velnerio.game.framework.impl.GLGraphics;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * A GL texture made from a PNG in the assets. Must be made on the render thread with a current
 * GL context; after the context is lost, reload() makes it again.
 */
public class Texture {
	private final GLGraphics glGraphics;
	private final AssetManager assets;
	private final String fileName;
	private int textureId;
	/** size of the image in pixels */
	public int width, height;

	/**
	 * The texture is loaded at once, so the GL context must be current on this thread.
	 */
	public Texture(GLGame glGame, String fileName) {
		this.glGraphics = glGame.getGLGraphics();
		this.assets = glGame.getAssets();
		this.fileName = fileName;
		load();
	}

	private void load() {
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		// A new id on every load, so reload gets a name that is valid in the new context.
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];

		InputStream in = null;
		try {
			in = assets.open(fileName);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// decodeStream returns null, not an exception, when the data is not an image it can
			// read.
			if (bitmap == null) {
				throw new RuntimeException("Couldn't decode texture '" + fileName + "'");
			}
			// TextureRegion divides by these, so regions can only be made after a load.
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			// Linear filtering is used both ways. No mipmaps are made, so the minifying filter
			// must not use them.
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			// The texture is unbound after the upload, so drawing needs bind() first.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			// The pixels are now in GL, so the bitmap's memory is freed.
			bitmap.recycle();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		} finally {
			if (in != null) {
				try {
					// A failed close is ignored: either the upload is done or an exception is
					// already on its way.
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/** Makes the texture again in the current GL context (after the old one was lost). */
	public void reload() {
		load();
	}

	/** Makes this the texture drawn with. */
	public void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}

	public void dispose() {
		GL10 gl = glGraphics.getGL();
		// The texture is unbound before it is deleted.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		gl.glDeleteTextures(1, new int[] { textureId }, 0);
	}
}
