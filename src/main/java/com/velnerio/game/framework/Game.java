package com.velnerio.game.framework;

/**
 * What a screen sees of the running game: input, files, audio and the switch between screens.
 */
public interface Game {
	/**
	 * This is always the same object, and its event lists are valid only until the next get call.
	 */
	public Input getInput();

	public FileIO getFileIO();

	public Audio getAudio();

	/**
	 * Pauses and disposes the current screen, then resumes the new one and makes it current.
	 */
	public void setScreen(Screen screen);

	/** Ends the game (the activity finishes). */
	public void quit();
}
