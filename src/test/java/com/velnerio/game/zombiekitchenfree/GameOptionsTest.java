package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnerio.game.framework.FileIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** The save file through the activity's FileIO (the real encrypted file) and the popup counter. */
@RunWith(RobolectricTestRunner.class)
public class GameOptionsTest {
	private static final char[] PASSWORD = "PLACEHOLDER".toCharArray();

	private FileIO files;
	private final GameOptions options = new GameOptions();

	@Before
	public void setUp() {
		files = new GameHost(2048).activity.getFileIO();
	}

	/** Writes a save file of the given version as the old writers did: ints, then booleans. */
	private void writeFile(int version, int[] ints, boolean[] booleans) throws IOException {
		DataOutputStream out = new DataOutputStream(
				new StreamCipher(PASSWORD).wrapWithPBE(files.writeFile(options.FILE_NAME)));
		out.writeInt(version);
		for (int i : ints) {
			out.writeInt(i);
		}
		for (boolean b : booleans) {
			out.writeBoolean(b);
		}
		out.close();
	}

	/**
	 * Legacy fields are -1 and true, music and sound false, so a read shifted by one field lands a
	 * legacy byte in music or sound, or in a score.
	 */
	private void writeLegacyFile(int version, int legacyInts, int trailingBooleans) throws IOException {
		// Ints: -1, normal score 1234, hardcore score 567, then legacyInts more -1s. Booleans 0 to
		// 3 are true, music and sound (4 and 5) false, then the trailing trues.
		int[] ints = new int[3 + legacyInts];
		Arrays.fill(ints, -1);
		ints[1] = 1234;
		ints[2] = 567;
		boolean[] booleans = new boolean[6 + trailingBooleans];
		Arrays.fill(booleans, true);
		booleans[4] = false;
		booleans[5] = false;
		writeFile(version, ints, booleans);
	}

	@Test
	public void format1IsReadAndItsScoresDiscarded() throws IOException {
		// Version 1 has 12 legacy ints and 10 trailing booleans; version 2 has 11 and 6.
		writeLegacyFile(1, 12, 10);
		options.load(files);
		assertFalse(options.musicEnabled);
		assertFalse(options.soundEnabled);
		assertEquals(0, options.normalHiScore);
		assertEquals(0, options.hardcoreHiScore);
	}

	@Test
	public void format2IsReadWithItsScores() throws IOException {
		writeLegacyFile(2, 11, 6);
		options.load(files);
		assertEquals(1234, options.normalHiScore);
		assertEquals(567, options.hardcoreHiScore);
		assertFalse(options.musicEnabled);
		assertFalse(options.soundEnabled);
	}

	@Test
	public void unknownVersionOrNoFileKeepsTheDefaults() throws IOException {
		options.load(files); // no file yet
		assertTrue(options.musicEnabled);

		// Version 4 is unknown, so nothing in it is applied.
		writeFile(4, new int[] {1234, 567}, new boolean[] {false, false});
		options.load(files);
		assertEquals(0, options.normalHiScore);
		assertEquals(0, options.hardcoreHiScore);
		assertTrue(options.musicEnabled);
		assertTrue(options.soundEnabled);
	}

	@Test
	public void popupShowsOnEveryThirdIncrease() {
		options.checkForPopup();
		assertEquals("not due at the first start", 0, GameHost.interstitialsShown());
		StringBuilder shownAfter = new StringBuilder();
		for (int increase = 1; increase <= 7; increase++) {
			int before = GameHost.interstitialsShown();
			options.increasePopupCounter();
			options.checkForPopup();
			shownAfter.append(GameHost.interstitialsShown() - before);
		}
		// Shown after increases 1, 4 and 7: every third increase, counting from the first.
		assertEquals("1001001", shownAfter.toString());
	}
}
