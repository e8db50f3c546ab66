package com.velnerio.game.framework;

import java.util.List;

/**
 * Touch and key events. Events arrive on the UI thread; each call of getTouchEvents or
 * getKeyEvents hands out the events queued since the previous call (the objects of the previous
 * list are reused, so a list is only valid until the next call).
 */
public interface Input {
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		/**
		 * In the Android implementation, a TOUCH_DRAGGED event comes for every finger that is
		 * down, even one that did not move.
		 */
		public static final int TOUCH_DRAGGED = 2;

		/**
		 * One of TOUCH_DOWN, TOUCH_UP or TOUCH_DRAGGED.
		 */
		public int type;
		/** View pixels, y pointing down. */
		public float x, y;
		/** Id of the finger, stable from its TOUCH_DOWN to its TOUCH_UP. */
		public int pointer;
	}

	public static class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;

		public int type;
		public int keyCode;
	}

	public List<TouchEvent> getTouchEvents();

	public List<KeyEvent> getKeyEvents();
}
