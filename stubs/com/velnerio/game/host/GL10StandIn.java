/*
 * Stand-in for the device's OpenGL ES 1.0 renderer, used where no GL context exists (the
 * Robolectric host). It draws nothing: every call returns its type's default value, and
 * glGetIntegerv(GL_MAX_TEXTURE_SIZE, ...) reports the size its caller gives.
 */
package com.velnerio.game.host;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class GL10StandIn {
	public static GL10 create(final int maxTextureSize) {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class }, (proxy, method, args) -> {
					// Other queries leave the array untouched, unlike real GL.
					if (method.getName().equals("glGetIntegerv") && args[1] instanceof int[]
							&& (Integer) args[0] == GL10.GL_MAX_TEXTURE_SIZE) {
						((int[]) args[1])[(Integer) args[2]] = maxTextureSize;
					}
					Class<?> type = method.getReturnType();
					if (type == boolean.class) {
						return false;
					}
					if (type == int.class) {
						return 0;
					}
					return null;
				});
	}
}
