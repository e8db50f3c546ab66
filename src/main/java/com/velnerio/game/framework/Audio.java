package com.velnerio.game.framework;

/**
 * Loads sounds and music from the assets, e.g. "sfx/coin.ogg".
 */
public interface Audio {
	/**
	 * The Android implementation throws a RuntimeException if the asset cannot be opened.
	 */
	public Sound newSound(String fileName);

	public Music newMusic(String fileName);
}
