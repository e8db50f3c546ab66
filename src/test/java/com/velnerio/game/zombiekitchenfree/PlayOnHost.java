/*
 * Runs the game in Robolectric as an interactive session: main sets the texture size as a system
 * property, runs this class through JUnit, prints any failure traces and exits with 0 on success
 * or 1. play builds a GameHost, then reads commands from standard input until input ends or the
 * activity is finishing. Each accepted command is followed by five frames and a report line naming
 * the current screen plus any new toast, new dialog and every activity started since the last
 * report. Unknown or malformed commands print a usage or error line and run no frames.
 */
package com.velnerio.game.zombiekitchenfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Starts the game under Robolectric and lets a person play it from standard input:
 * tap X Y, drag X1 Y1 X2 Y2, back, wait S, pause, resume (see README.md).
 * Run with mvn -q test-compile exec:java [-Dexec.args=MAX_TEXTURE_SIZE].
 */
@RunWith(RobolectricTestRunner.class)
public class PlayOnHost {
	public static void main(String[] args) {
		// the test runs in Robolectric's own class loader: a system property reaches it, a field not
		System.setProperty("maxTextureSize", args.length > 0 ? args[0] : "2048");
		Result result = JUnitCore.runClasses(PlayOnHost.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		// Integer.getInteger falls back to 2048 when the property is missing, as when the class is
		// run as an ordinary test.
		GameHost host = new GameHost(Integer.getInteger("maxTextureSize", 2048));
		System.out.println("view " + host.glView.getWidth() + "x" + host.glView.getHeight());
		host.frames(5);
		report(host);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		// Finishing is checked before reading, so no further line is read once a command has quit
		// the game.
		while (!host.activity.isFinishing() && (line = in.readLine()) != null) {
			// Surrounding whitespace is trimmed and words split on runs of it; a blank line
			// becomes a single empty word, handled by the empty case.
			String[] word = line.trim().split("\\s+");
			try {
				switch (word[0]) {
				case "tap":
					host.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					break;
				case "drag":
					host.drag(Float.parseFloat(word[1]), Float.parseFloat(word[2]),
							Float.parseFloat(word[3]), Float.parseFloat(word[4]));
					break;
				case "back":
					host.back();
					break;
				case "wait":
					host.seconds(Float.parseFloat(word[1]));
					break;
				case "pause":
					host.pause();
					break;
				case "resume":
					host.resume();
					break;
				case "":
					continue;
				default:
					System.out.println("? tap X Y | drag X1 Y1 X2 Y2 | back | wait S | pause | resume");
					continue;
				}
			} catch (RuntimeException e) {
				System.out.println("? " + line + ": " + e);
				continue;
			}
			host.frames(5);
			System.out.print("> " + line + ": ");
			report(host);
		}
		host.close();
		System.out.println(host.activity.isFinishing() ? "game quit" : "end of input");
	}

	/**
	 * Kept across reports and compared by identity, so a toast or dialog that is still the latest
	 * one is printed only the first time it is seen.
	 */
	private Toast lastToast;
	private Dialog lastDialog;

	private void report(GameHost host) {
		StringBuilder out = new StringBuilder(host.screen().getClass().getSimpleName());
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != lastToast) {
			lastToast = toast;
			out.append(", toast \"").append(ShadowToast.getTextOfLatestToast()).append('"');
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog != lastDialog) {
			lastDialog = dialog;
			out.append(", dialog \"").append(shadowOf(dialog).getTitle()).append('"');
		}
		Intent started;
		// Drains the started-activity queue so each opened link is reported once.
		while ((started = shadowOf(host.activity).getNextStartedActivity()) != null) {
			out.append(", opens ").append(started.getData());
		}
		System.out.println(out);
	}
}
