package com.velnerio.game.framework.impl;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.velnerio.game.framework.Input;
import com.velnerio.game.framework.Pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the touches of a view (every finger with its pointer id) and the keys passed to onKey,
 * as they arrive on the UI thread, and hands them out on the render thread.
 */
public class AndroidInput implements Input, OnTouchListener {
	/**
	 * At most 100 freed events of each kind are kept. Beyond that they are left to the garbage
	 * collector.
	 */
	private static final int POOL_SIZE = 100;

	private final Pool<TouchEvent> touchEventPool;
	private final Pool<KeyEvent> keyEventPool;
	/** filled on the UI thread */
	private final List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	private final List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();
	/** handed out by the getters, reused on their next call */
	private final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	private final List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

	public AndroidInput(View view) {
		touchEventPool = new Pool<TouchEvent>(new Pool.PoolObjectFactory<TouchEvent>() {
			@Override
			public TouchEvent createObject() {
				return new TouchEvent();
			}
		}, POOL_SIZE);
		keyEventPool = new Pool<KeyEvent>(new Pool.PoolObjectFactory<KeyEvent>() {
			@Override
			public KeyEvent createObject() {
				return new KeyEvent();
			}
		}, POOL_SIZE);
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// This locks the same object as the getters, so no event is added while a frame swaps the
		// lists.
		synchronized (this) {
			// The index of the finger that went down or up. For MOVE and CANCEL every pointer is
			// reported instead.
			int index = event.getActionIndex();
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				addTouchEvent(TouchEvent.TOUCH_DOWN, event, index);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				addTouchEvent(TouchEvent.TOUCH_UP, event, index);
				break;
			case MotionEvent.ACTION_CANCEL:
				// every finger still down is lifted
				for (int i = 0; i < event.getPointerCount(); i++) {
					addTouchEvent(TouchEvent.TOUCH_UP, event, i);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// one move event carries all fingers that are down
				for (int i = 0; i < event.getPointerCount(); i++) {
					addTouchEvent(TouchEvent.TOUCH_DRAGGED, event, i);
				}
				break;
			default:
				break;
			}
		}
		// The event is always consumed, so the view keeps receiving the rest of the gesture.
		return true;
	}

	/**
	 * Called only with the lock held.
	 */
	private void addTouchEvent(int type, MotionEvent event, int pointerIndex) {
		TouchEvent touchEvent = touchEventPool.newObject();
		touchEvent.type = type;
		// The id is stored, not the index: a finger's index can change as others go down and up,
		// while its id stays the same.
		touchEvent.pointer = event.getPointerId(pointerIndex);
		touchEvent.x = event.getX(pointerIndex);
		touchEvent.y = event.getY(pointerIndex);
		touchEventsBuffer.add(touchEvent);
	}

	/** Queues a key press (type KeyEvent.KEY_DOWN) or release (KeyEvent.KEY_UP). */
	public void onKey(int type, int keyCode) {
		synchronized (this) {
			KeyEvent keyEvent = keyEventPool.newObject();
			keyEvent.type = type;
			keyEvent.keyCode = keyCode;
			keyEventsBuffer.add(keyEvent);
		}
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		synchronized (this) {
			// The events handed out last time go back to the pool first. This is why the previous
			// list stops being valid.
			touchEventPool.free(touchEvents);
			// The events are moved, not copied. The buffer is emptied so that each event is handed
			// out once.
			touchEvents.addAll(touchEventsBuffer);
			touchEventsBuffer.clear();
			return touchEvents;
		}
	}

	@Override
	public List<KeyEvent> getKeyEvents() {
		synchronized (this) {
			// The pool and buffers work the same way as for touches.
			keyEventPool.free(keyEvents);
			keyEvents.addAll(keyEventsBuffer);
			keyEventsBuffer.clear();
			return keyEvents;
		}
	}
}
