package com.velnerio.game.framework.impl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.velnerio.game.framework.Audio;
import com.velnerio.game.framework.FileIO;
import com.velnerio.game.framework.Game;
import com.velnerio.game.framework.Input;
import com.velnerio.game.framework.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * An activity that runs screens in a GLSurfaceView. onCreate makes glView, which the subclass
 * puts into its layout (this class does not call setContentView). The screen is made and resumed
 * when the GL surface is created, and updated and presented on every frame.
 *
 * Screen calls come from the UI thread (pause, back) and from the render thread (frames); they
 * are serialised with a lock, so they never overlap. The UI thread never waits for a frame to be
 * drawn.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
	protected GLSurfaceView glView;
	private GLGraphics glGraphics;
	private Audio audio;
	private AndroidInput input;
	private FileIO fileIO;

	/** guards screen and every call made on it */
	private final Object screenLock = new Object();
	private Screen screen;
	/** SystemClock.elapsedRealtimeNanos of the last frame, -1 until the first frame */
	private long lastFrameTime = -1;

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before any content is added to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		glView = new GLSurfaceView(this);
		// setRenderer starts the render thread, and the GL callbacks below run on it.
		glView.setRenderer(this);
		glGraphics = new GLGraphics(glView);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(glView);
	}

	/** The screen shown when the GL surface is created the first time. */
	public abstract Screen getStartScreen();

	/**
	 * First call: makes the start screen. Later calls come after the GL context was lost (the
	 * game was paused), so textures are gone: the current screen is resumed, which rebuilds them.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// The GL object is stored on every callback, so getGL gives the render thread's current
		// one.
		glGraphics.setGL(gl);
		synchronized (screenLock) {
			if (screen == null) {
				screen = getStartScreen();
			}
			// This also runs after the context was lost, and resume is where screens reload their
			// textures.
			screen.resume();
			// Reset to -1 so the first frame after creation gets deltaTime 0, not the time spent
			// paused.
			lastFrameTime = -1;
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		glGraphics.setGL(gl);
		// Camera2D reads this size for the viewport and for mapping touches.
		glGraphics.setSurfaceSize(width, height);
	}

	/** Updates and presents the current screen with the seconds since the last frame. */
	@Override
	public void onDrawFrame(GL10 gl) {
		glGraphics.setGL(gl);
		synchronized (screenLock) {
			long now = SystemClock.elapsedRealtimeNanos();
			// Nanoseconds to seconds: 16666667 ns gives about 0.0167 s.
			float deltaTime = lastFrameTime < 0 ? 0 : (now - lastFrameTime) / 1000000000.0f;
			lastFrameTime = now;
			if (screen != null) {
				screen.update(deltaTime);
				// update may have switched screens; the new one is presented
				screen.present(deltaTime);
			}
		}
	}

	@Override
	public void onPause() {
		synchronized (screenLock) {
			if (screen != null) {
				// pause runs under the lock, so it never overlaps update or present on the render
				// thread.
				screen.pause();
				// The screen is disposed only when the activity ends. Otherwise it is resumed when
				// the surface is created again.
				if (isFinishing()) {
					screen.dispose();
				}
			}
		}
		// This runs after the screen's pause. It pauses the render thread, and the GL context may
		// be lost.
		glView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		glView.onResume();
	}

	/** The back key goes to the current screen's back(); other keys are queued for Input. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Repeats from holding the key are ignored, so one press calls back() once.
			if (event.getRepeatCount() == 0) {
				back();
			}
			// The key is consumed, so the default back handling does not finish the activity.
			return true;
		}
		input.onKey(Input.KeyEvent.KEY_DOWN, keyCode);
		// Other keys still get the default handling, for example the volume keys.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The release of back is consumed too and never queued.
			return true;
		}
		input.onKey(Input.KeyEvent.KEY_UP, keyCode);
		return super.onKeyUp(keyCode, event);
	}

	/** A back gesture or a direct call: the same as the back key, the activity stays. */
	@Override
	@SuppressWarnings("deprecation")
	public void onBackPressed() {
		back();
	}

	private void back() {
		synchronized (screenLock) {
			if (screen != null) {
				screen.back();
			}
		}
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen newScreen) {
		// The lock is reentrant, so setScreen called from update or back on the same thread takes
		// it again without blocking.
		synchronized (screenLock) {
			if (screen != null) {
				screen.pause();
				screen.dispose();
			}
			// current before its first calls, so a switch made by them replaces it properly
			screen = newScreen;
			// The new screen is resumed before its first update, so it has loaded its resources
			// before its first frame.
			newScreen.resume();
			newScreen.update(0);
		}
	}

	/** The screen being shown, null before the GL surface was first created. */
	public Screen getCurrentScreen() {
		synchronized (screenLock) {
			return screen;
		}
	}

	@Override
	public void quit() {
		// onPause then sees isFinishing and disposes the current screen.
		finish();
	}
}
