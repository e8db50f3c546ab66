package com.velnerio.game.zombiekitchenfree;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.velnerio.game.framework.Screen;
import com.velnerio.game.host.GL10StandIn;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * Plays the device's part for MainActivity under Robolectric: it creates the GL surface and draws
 * frames through the renderer callbacks, with Robolectric's clock stepped one frame each time, and
 * passes touches and the back key in through the view and the activity.
 */
public class GameHost {
	public static final long FRAME_MILLIS = 16;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final View glView;
	public final GL10 gl;

	public GameHost(int maxTextureSize) {
		// A day long: Robolectric's player queues twice the events each time a looping track
		// starts over, so tracks of its default second filled memory within half a minute.
		ShadowMediaPlayer.setMediaInfoProvider(
				dataSource -> new ShadowMediaPlayer.MediaInfo(24 * 3600 * 1000, 0));
		// setup takes the activity through create, start and resume, as a launch does.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The GL view is the first child of the layout under content; bannerShown reads the banner
		// as its sibling.
		glView = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		gl = GL10StandIn.create(maxTextureSize);
		createSurface();
	}

	/** As a device does when the surface comes (back). */
	public void createSurface() {
		// No EGLConfig is passed, then the size as the laid-out view reports it.
		activity.onSurfaceCreated(gl, null);
		activity.onSurfaceChanged(gl, glView.getWidth(), glView.getHeight());
	}

	public void frames(int count) {
		// Stops early once the activity is finishing, so a back out of the game ends the loop.
		for (int i = 0; i < count && !activity.isFinishing(); i++) {
			// The clock moves one frame before each draw, so work posted to the UI thread, such as
			// banner and toast changes, runs in between.
			ShadowLooper.idleMainLooper(FRAME_MILLIS, TimeUnit.MILLISECONDS);
			activity.onDrawFrame(gl);
		}
	}

	public void seconds(float seconds) {
		// For example, 1 s is Math.round(62.5) = 63 frames.
		frames(Math.round(seconds * 1000 / FRAME_MILLIS));
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		glView.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Frames between down and up, so the game sees them in different frames.
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(30);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(2);
		for (int step = 1; step <= 10; step++) {
			// Ten even steps: from x 0 to 100 the moves land at 10, 20, up to 100.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
			frames(2);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(10);
	}

	public void tap(GornButton button) {
		tapWorld(button.position.x, button.position.y);
	}

	/** A touch at a point of the 320x480 game world (y up). */
	public void tapWorld(float x, float y) {
		// World to view pixels with y flipped: world (160, 480) on a 320x470 view is pixel (160,
		// 0).
		tap(x * glView.getWidth() / 320, (480 - y) * glView.getHeight() / 480);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(30);
	}

	/** The app leaves the screen and comes back; the GL surface is created anew. */
	public void pause() {
		controller.pause();
	}

	public void resume() {
		controller.resume();
		// A resumed activity gets a new surface, as on a device.
		createSurface();
		frames(5);
	}

	/** The options as the save file holds them now. */
	public GameOptions savedOptions() {
		GameOptions options = new GameOptions();
		// Reads the file anew, so it reflects only what has been saved.
		options.load(activity.getFileIO());
		return options;
	}

	/** The banner is the view after glView in MainActivity's layout. */
	public boolean bannerShown() {
		View banner = ((ViewGroup) glView.getParent()).getChildAt(1);
		return banner instanceof AdView && banner.getVisibility() == View.VISIBLE;
	}

	/** How many interstitials the ad stand-in has shown (its log lines). */
	public static int interstitialsShown() {
		int shown = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
			// Counts by the log prefix, so other lines under that tag are ignored.
			if (item.msg.startsWith("interstitial ad shown")) {
				shown++;
			}
		}
		return shown;
	}

	public Screen screen() {
		return activity.getCurrentScreen();
	}

	/** Pauses and destroys the activity, as when the user leaves for good. */
	public void close() {
		if (!activity.isFinishing()) {
			controller.pause();
		}
		controller.stop().destroy();
	}
}
