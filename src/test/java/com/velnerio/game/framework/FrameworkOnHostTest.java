/*
 * Each test gets a new GameHost, so the activity, its GL view and the input's event queue start
 * fresh. Camera checks go through toWorld, which rounds the mapped point into an "x,y" string so
 * float error does not matter. The touch test builds multi-pointer MotionEvents in dispatch, sends
 * them through the view, and reads back what the input hands out.
 */
package com.velnerio.game.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.velnerio.game.framework.gl.Animation;
import com.velnerio.game.framework.gl.Camera2D;
import com.velnerio.game.framework.gl.Texture;
import com.velnerio.game.framework.gl.TextureRegion;
import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.GameHost;
import com.velnerio.game.zombiekitchenfree.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Camera2D, Animation and AndroidInput on the game's activity (its view is 320x470 pixels). */
@RunWith(RobolectricTestRunner.class)
public class FrameworkOnHostTest {
	/**
	 * 2048 is the maximum texture size passed on to the host's GL.
	 */
	private final GameHost host = new GameHost(2048);
	private final MainActivity activity = host.activity;

	private String toWorld(Camera2D camera, float x, float y) {
		Vector2 touch = new Vector2(x, y);
		camera.touchToWorld(touch);
		return Math.round(touch.x) + "," + Math.round(touch.y);
	}

	@Test
	public void touchToWorldMapsViewPixelsOntoTheWorldWithYUp() {
		// The world is 320x480 and the view 320x470, so x maps 1:1 while y is flipped and
		// stretched: pixel y 117.5 is a quarter of the way down, giving world y = (1 - 117.5 /
		// 470) * 480 = 360.
		Camera2D camera = new Camera2D(activity.getGLGraphics(), 320, 480);
		assertEquals("0,480", toWorld(camera, 0, 0));
		assertEquals("320,0", toWorld(camera, 320, 470));
		assertEquals("80,360", toWorld(camera, 80, 117.5f));
	}

	@Test
	public void oneShotAnimationHoldsItsLastFrameAndLoopingStartsOver() {
		Texture texture = new Texture(activity, "gfx/GornLogo.png");
		TextureRegion[] frames = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			frames[i] = new TextureRegion(texture, i, 0, 1, 1);
		}
		// At 0.1 s a frame, 0.35 s is frame index 3: non-looping clamps it to the last frame,
		// while looping wraps it to 3 % 3 = 0, and 0.45 s to 4 % 3 = 1.
		Animation animation = new Animation(0.1f, frames);
		assertSame(frames[0], animation.getKeyFrame(0.05f, Animation.ANIMATION_NONLOOPING));
		assertSame(frames[1], animation.getKeyFrame(0.15f, 1));
		assertSame(frames[2], animation.getKeyFrame(0.25f, 1));
		assertSame(frames[2], animation.getKeyFrame(0.35f, 1));
		assertSame(frames[2], animation.getKeyFrame(5, 1));
		assertSame(frames[2], animation.getKeyFrame(0.25f, Animation.ANIMATION_LOOPING));
		assertSame(frames[0], animation.getKeyFrame(0.35f, 0));
		assertSame(frames[1], animation.getKeyFrame(0.45f, 0));
	}

	/**
	 * idXY holds one id, x, y triple per pointer; building the event with PointerProperties lets
	 * the test pick pointer ids (3 and 7) apart from their indices.
	 */
	private void dispatch(int action, float... idXY) {
		int count = idXY.length / 3;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = (int) idXY[3 * i];
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = idXY[3 * i + 1];
			coords[i].y = idXY[3 * i + 2];
		}
		MotionEvent event = MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		host.glView.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void twoFingersArriveWithTheirPointerIds() {
		// Puts pointer index 1 in the action's index bits, so this POINTER_DOWN is for the pointer
		// with id 7; the POINTER_UP below carries index 0, the finger with id 3.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		dispatch(MotionEvent.ACTION_DOWN, 3, 10, 20);
		dispatch(MotionEvent.ACTION_POINTER_DOWN | second, 3, 10, 20, 7, 100, 200);
		dispatch(MotionEvent.ACTION_MOVE, 3, 15, 25, 7, 105, 205);
		dispatch(MotionEvent.ACTION_POINTER_UP, 3, 15, 25, 7, 105, 205); // the first finger lifts
		dispatch(MotionEvent.ACTION_UP, 7, 106, 206);

		StringBuilder events = new StringBuilder();
		for (Input.TouchEvent event : activity.getInput().getTouchEvents()) {
			events.append(event.type).append(':').append(event.pointer).append(' ')
					.append(Math.round(event.x)).append(',').append(Math.round(event.y)).append(' ');
		}
		// Types read 0 down, 1 up and 2 dragged: a MOVE yields one event per pointer, while each
		// down or up yields only the pointer it names.
		assertEquals("0:3 10,20 0:7 100,200 2:3 15,25 2:7 105,205 1:3 15,25 1:7 106,206 ", events.toString());
		assertTrue("handed out once", activity.getInput().getTouchEvents().isEmpty());
	}
}
