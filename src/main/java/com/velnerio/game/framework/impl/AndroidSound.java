/*
 * Plays one loaded sample through the SoundPool it was given.
 */
package com.velnerio.game.framework.impl;

import android.media.SoundPool;

import com.velnerio.game.framework.Sound;

/**
 * A sound loaded into a SoundPool.
 */
public class AndroidSound implements Sound {
	private final SoundPool soundPool;
	private final int soundId;

	AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		// Same volume left and right, priority 0, no loop, normal rate 1.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
