package com.velnerio.game.framework;

/**
 * A streamed track. play after stop starts it again from the beginning.
 */
public interface Music {
	public void play();

	public void stop();

	public boolean isPlaying();

	/**
	 * With looping on, the track starts again at its end instead of stopping.
	 */
	public void setLooping(boolean looping);

	/** volume from 0 to 1 */
	public void setVolume(float volume);

	/** Releases the player; the music cannot be played afterwards. */
	public void dispose();
}
