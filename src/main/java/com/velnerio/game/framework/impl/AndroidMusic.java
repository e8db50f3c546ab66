/*
 * Wraps one MediaPlayer together with a prepared flag that records whether the player may be
 * started. The constructor prepares it, stop clears the flag, and play prepares again when the
 * flag is clear. play, stop and dispose are synchronized on this object, so the flag and the
 * player's state change together. A failure during construction releases the player before the
 * exception is rethrown.
 */
package com.velnerio.game.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.velnerio.game.framework.Music;

import java.io.IOException;

/**
 * Music played by a MediaPlayer from an asset. After stop the player has to be prepared again,
 * which play does.
 */
public class AndroidMusic implements Music {
	private final MediaPlayer mediaPlayer;
	private boolean prepared;

	/** Prepares the player; the descriptor can be closed afterwards. */
	AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(), assetDescriptor.getLength());
			mediaPlayer.prepare();
			prepared = true;
		} catch (IOException | RuntimeException e) {
			mediaPlayer.release();
			throw e;
		}
	}

	@Override
	public synchronized void play() {
		if (mediaPlayer.isPlaying()) {
			return;
		}
		try {
			if (!prepared) {
				mediaPlayer.prepare();
				prepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't prepare music", e);
		}
	}

	@Override
	public synchronized void stop() {
		if (prepared) {
			mediaPlayer.stop();
			prepared = false;
		}
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public synchronized void dispose() {
		// stop is only called on a player that is prepared and playing.
		if (prepared && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		prepared = false;
		mediaPlayer.release();
	}
}
