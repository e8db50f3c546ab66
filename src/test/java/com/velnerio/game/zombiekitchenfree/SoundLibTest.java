/*
 * Checks SoundLib against a Game stub whose Audio records what it creates: each music file becomes
 * a Track that keeps its play, loop and dispose state, and each sound plays by appending its file
 * name and volume to sounds. Music tests check that a new track replaces the old one, that
 * disabled music creates and plays nothing until enabled again, and that enabling with no track
 * starts the menu music. The effects test drives every world event with sound off and then on,
 * comparing the exact files and volumes. SoundLib is built once per test instance from these
 * fields and shares options with the test.
 */
package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnerio.game.framework.Audio;
import com.velnerio.game.framework.FileIO;
import com.velnerio.game.framework.Game;
import com.velnerio.game.framework.Input;
import com.velnerio.game.framework.Music;
import com.velnerio.game.framework.Screen;
import com.velnerio.game.framework.Sound;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** SoundLib over a recording Audio: music tracks as objects, sounds as "file@volume". */
public class SoundLibTest {
	/**
	 * play fails the test if the track was disposed, so playing a replaced track shows up as an
	 * assertion failure; dispose also stops it.
	 */
	static class Track implements Music {
		final String file;
		boolean playing, looping, disposed;

		Track(String file) {
			this.file = file;
		}

		public void play() {
			assertFalse("played after dispose", disposed);
			playing = true;
		}

		public void stop() {
			playing = false;
		}

		public boolean isPlaying() {
			return playing;
		}

		public void setLooping(boolean looping) {
			this.looping = looping;
		}

		public void setVolume(float volume) {
		}

		public void dispose() {
			playing = false;
			disposed = true;
		}
	}

	private final List<Track> tracks = new ArrayList<Track>();
	private final List<String> sounds = new ArrayList<String>();
	private final GameOptions options = new GameOptions();

	/**
	 * Input and file IO are null, so these tests only work as long as SoundLib touches nothing but
	 * audio.
	 */
	private final Game game = new Game() {
		public Input getInput() {
			return null;
		}

		public FileIO getFileIO() {
			return null;
		}

		public Audio getAudio() {
			return new Audio() {
				public Sound newSound(final String fileName) {
					// The first four characters of the path are dropped, so the recorded entry is
					// the bare file name, followed by @ and the volume.
					return volume -> sounds.add(fileName.substring(4) + "@" + volume);
				}

				public Music newMusic(String fileName) {
					Track track = new Track(fileName);
					tracks.add(track);
					return track;
				}
			};
		}

		public void setScreen(Screen screen) {
		}

		public void quit() {
		}
	};

	/**
	 * Declared after the lists, options and game because field initialisers run in order and
	 * SoundLib's constructor receives game and options.
	 */
	private final SoundLib soundLib = new SoundLib(game, options);

	private Track last() {
		return tracks.get(tracks.size() - 1);
	}

	@Test
	public void playMusicReplacesTheTrack() {
		soundLib.playMusic(SoundLib.MUSIC_GAMEPLAY, true);
		Track gameplay = last();
		assertEquals("mus/gameplay.ogg", gameplay.file);
		assertTrue(gameplay.playing && gameplay.looping);
		soundLib.playMusic(SoundLib.MUSIC_GAMEOVER, false);
		// Starting another track disposes the previous one; the game-over track plays once,
		// without looping.
		assertTrue(gameplay.disposed);
		assertEquals("mus/gameover.ogg", last().file);
		assertTrue(last().playing);
		assertFalse(last().looping);
	}

	@Test
	public void disabledMusicStaysOffThroughPlayAndResume() {
		soundLib.playMusic(SoundLib.MUSIC_MENU, true);
		Track menu = last();
		soundLib.disableMusic();
		// While disabled, playing another track and resuming neither create a track nor restart
		// the old one; enabling plays the same menu track again, still one track in all.
		soundLib.playMusic(SoundLib.MUSIC_GAMEPLAY, true);
		soundLib.resume();
		assertEquals(1, tracks.size());
		assertFalse(menu.playing);

		soundLib.enableMusic();
		assertTrue("the same track again", menu.playing);
		assertEquals(1, tracks.size());
	}

	@Test
	public void enablingMusicWithNoTrackStartsTheMenuMusic() {
		// With music off before any track exists, playMusic creates nothing, and enableMusic then
		// creates the looping menu track itself.
		options.musicEnabled = false; // as loaded from the save file
		soundLib.playMusic(SoundLib.MUSIC_MENU, true);
		assertTrue(tracks.isEmpty());
		soundLib.enableMusic();
		assertEquals("mus/mainmenu.ogg", last().file);
		assertTrue(last().playing && last().looping);
	}

	private void worldEvents() {
		soundLib.pickUpIngredient(0);
		soundLib.combo();
		soundLib.explode();
		soundLib.powerDown();
		soundLib.mealFellFromTray();
		// The six power-up types, 0 to 5, give coin, time, equalizer, slow, joker and invisibility
		// sounds in that order.
		for (int powerUp = 0; powerUp <= 5; powerUp++) {
			soundLib.pickUpPowerUp(powerUp);
		}
	}

	@Test
	public void effectsFollowTheSoundFlag() {
		soundLib.disableSFX();
		assertFalse(options.soundEnabled);
		worldEvents();
		assertTrue(sounds.toString(), sounds.isEmpty());

		// Enabling effects sets the flag and plays one pickup sound at full volume; an ingredient
		// pickup during play is at 0.7 and a fall at 0.33.
		soundLib.enableSFX();
		assertTrue(options.soundEnabled);
		assertEquals("[pickup.ogg@1.0]", sounds.toString());
		sounds.clear();
		worldEvents();
		assertEquals("[pickup.ogg@0.7, combo.ogg@1.0, explosion2.ogg@0.85, powerdown.ogg@1.0, fall.ogg@0.33, "
				+ "coin.ogg@1.0, timePowerUp.ogg@1.0, equalizerPowerUp.ogg@1.0, slowPowerUp.ogg@1.0, "
				+ "jokerPowerUp.ogg@1.0, invisibilityPowerUp.ogg@1.0]", sounds.toString());
	}
}
