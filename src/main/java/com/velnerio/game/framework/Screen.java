package com.velnerio.game.framework;

/**
 * One state of the game (menu, play...). update and present are called once per frame, pause and
 * resume when the game goes to the background and comes back (resume also runs when the screen
 * becomes current), back when the back key is pressed.
 */
public abstract class Screen {
	/**
	 * The screen uses this for input, files, audio and switching to another screen.
	 */
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	/**
	 * Called once, after pause, when the screen is replaced or the activity finishes.
	 */
	public abstract void dispose();

	public abstract void back();
}
