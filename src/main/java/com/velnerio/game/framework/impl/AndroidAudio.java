/*
 * Builds one SoundPool that every sound made here shares, and opens each sound or music asset
 * through an AssetFileDescriptor that is closed in finally, whether loading worked or not.
 * newSound gives the pool and the loaded id to an AndroidSound. newMusic passes the descriptor to
 * AndroidMusic, whose constructor prepares its player before the descriptor is closed. An
 * IOException from either becomes an unchecked RuntimeException naming the file.
 */
package com.velnerio.game.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.velnerio.game.framework.Audio;
import com.velnerio.game.framework.Music;
import com.velnerio.game.framework.Sound;

import java.io.IOException;

/**
 * Sounds in one SoundPool, music in MediaPlayers, both read from the assets.
 */
public class AndroidAudio implements Audio {
	/**
	 * At most this many sounds of the pool play at the same time.
	 */
	private static final int MAX_STREAMS = 20;

	private final AssetManager assets;
	private final SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// the volume keys change the music volume while the game is shown
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		AudioAttributes attributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.build();
		this.soundPool = new SoundPool.Builder()
				.setMaxStreams(MAX_STREAMS)
				.setAudioAttributes(attributes)
				.build();
	}

	@Override
	public Sound newSound(String fileName) {
		AssetFileDescriptor assetDescriptor = null;
		try {
			assetDescriptor = assets.openFd(fileName);
			// Priority 1; the returned id is all AndroidSound needs to play it.
			int soundId = soundPool.load(assetDescriptor, 1);
			return new AndroidSound(soundPool, soundId);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		} finally {
			close(assetDescriptor);
		}
	}

	@Override
	public Music newMusic(String fileName) {
		AssetFileDescriptor assetDescriptor = null;
		try {
			assetDescriptor = assets.openFd(fileName);
			return new AndroidMusic(assetDescriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		} finally {
			close(assetDescriptor);
		}
	}

	/**
	 * Null when openFd threw, so there is nothing to close; an IOException on close is dropped so
	 * it cannot replace the result or the first exception.
	 */
	private static void close(AssetFileDescriptor assetDescriptor) {
		if (assetDescriptor != null) {
			try {
				assetDescriptor.close();
			} catch (IOException e) {
			}
		}
	}
}
