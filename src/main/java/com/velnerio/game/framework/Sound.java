package com.velnerio.game.framework;

/**
 * A short effect kept in memory, can be played several times at once.
 */
public interface Sound {
	/** volume from 0 to 1 */
	public void play(float volume);
}
