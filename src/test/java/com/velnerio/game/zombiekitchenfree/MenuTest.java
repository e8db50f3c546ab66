/*
 * Drives the whole app through a GameHost under Robolectric, tapping, pressing back and running
 * frames as a user would, from the start screen through every card of the main menu. Each test
 * gets a fresh host built with a texture size of 2048 and closes it afterwards. toMenu runs 1.5 s
 * of frames to get past InitScreen and stores the MainMenuScreen in menu, which mainButton then
 * reads, so toMenu must come first in any test that looks for a button. opened drains the
 * activities the shadow activity has recorded as started, so each call returns only the links
 * opened since the previous call. Settings are checked both on the live GameOptions and on what
 * the host reads back from the save file.
 */
package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;

import com.velnerio.game.framework.gl.Digits;
import com.velnerio.game.framework.gl.SpriteBatcher;
import com.velnerio.game.framework.gl.TextureRegion;
import com.velnerio.game.zombiekitchenfree.menuitems.DifficultySelectCard;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton.ButtonType;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.TwoStateButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Start, the unsupported device and the main menu's cards, as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Replaced in unsupportedDevice; tearDown closes whichever host is current at the end.
	 */
	private GameHost host;
	private MainMenuScreen menu;

	@Before
	public void setUp() {
		host = new GameHost(2048);
	}

	@After
	public void tearDown() {
		host.close();
	}

	/**
	 * The start test shows the init screen still in place after five frames and 0.8 s, while 1.5 s
	 * from a fresh host is enough to reach the menu.
	 */
	private MainMenuScreen toMenu() {
		host.seconds(1.5f);
		menu = (MainMenuScreen) host.screen();
		return menu;
	}

	/**
	 * Finds a button by its type rather than its index in the card, and fails with an
	 * AssertionError carrying the type if the card has none, so a missing button names itself in
	 * the failure.
	 */
	private GornButton mainButton(ButtonType type) {
		for (GornButton button : menu.mainMenuCard.buttons) {
			if (button.buttonType == type) {
				return button;
			}
		}
		throw new AssertionError(type);
	}

	private List<String> opened() {
		List<String> links = new ArrayList<>();
		Intent intent;
		// getNextStartedActivity removes each intent it returns, so the loop empties the queue;
		// every started intent is expected to carry a data URI.
		while ((intent = shadowOf(host.activity).getNextStartedActivity()) != null) {
			links.add(intent.getData().toString());
		}
		return links;
	}

	@Test
	public void start() {
		// The options are written through the host's file IO before any frame runs, so the hiscore
		// of 321 and the disabled sound are what the menu must load and show.
		GameOptions stored = new GameOptions();
		stored.normalHiScore = 321;
		stored.soundEnabled = false;
		stored.increasePopupCounter();
		stored.save(host.activity.getFileIO());
		host.frames(5);
		// With a texture size of 2048 the device counts as supported, and no banner appears while
		// the init screen is up.
		assertTrue(((InitScreen) host.screen()).phoneSupported);
		assertFalse(host.bannerShown());
		host.seconds(0.8f);
		assertTrue(host.screen() instanceof InitScreen);
		toMenu();
		assertSame(menu.mainMenuCard, menu.activeMenuCard);
		assertEquals(321, menu.gameOptions.normalHiScore);
		assertFalse(menu.gameOptions.soundEnabled);
		assertTrue(menu.soundLib.currentMusic.isPlaying());
		// Banner and interstitial appear only once the menu is reached: one interstitial so far.
		assertTrue(host.bannerShown());
		assertEquals(1, GameHost.interstitialsShown());
	}

	@Test
	public void unsupportedDevice() {
		host.close();
		// A texture size of 1024 makes InitScreen report the phone as unsupported, and back then
		// finishes the activity.
		host = new GameHost(1024);
		host.seconds(2);
		assertFalse(((InitScreen) host.screen()).phoneSupported);
		host.back();
		assertTrue(host.activity.isFinishing());
		host.close();
		host = new GameHost(1024);
		// On the second unsupported host a touch down alone leaves the activity running; only the
		// matching touch up finishes it.
		host.touch(MotionEvent.ACTION_DOWN, 100, 100);
		host.frames(2);
		assertFalse(host.activity.isFinishing());
		host.touch(MotionEvent.ACTION_UP, 100, 100);
		host.frames(2);
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void play() {
		toMenu();
		// Set to hardcore beforehand so that choosing NORMAL has to clear the flag, both in the
		// new world and in the stored options.
		menu.gameOptions.isHardcore = true;
		host.tap(mainButton(ButtonType.PLAY_GAME));
		DifficultySelectCard card = (DifficultySelectCard) menu.difficultySelectCard;
		assertSame(card, menu.activeMenuCard);
		// The info button toggles the hardcore description: the first tap shows it with its x
		// offset at 0, the second hides it again.
		host.tap(card.infoButton);
		assertEquals(card.STATE_IDLE_SHOWING_HC_INFO, card.state);
		assertEquals(0, card.hardcoreDescriptionXOffset, 0);
		host.tap(card.infoButton);
		assertEquals(card.STATE_IDLE_NOT_SHOWING_HC_INFO, card.state);
		host.tap(card.normalButton);
		assertFalse(((GameScreen) host.screen()).world.isHardcore);
		assertFalse(menu.gameOptions.isHardcore);
	}

	@Test
	public void hiScores() {
		toMenu();
		menu.gameOptions.normalHiScore = 1234;
		menu.gameOptions.hardcoreHiScore = 56;
		List<Integer> drawn = new ArrayList<>();
		// The hiscore Digits are replaced by one that records each value it is asked to draw, so
		// the test can read the numbers without textures.
		menu.mainMenuAssets.hiscoreDigits = new Digits(new TextureRegion[10], 14, 17) {
			@Override
			public void drawFromLastDigit(SpriteBatcher batcher, int value, float x, float y) {
				drawn.add(value);
			}
		};
		host.tap(mainButton(ButtonType.HISCORES));
		assertSame(menu.hiscoresCard, menu.activeMenuCard);
		// Frames run during the tap may already have drawn values; clearing first leaves only what
		// one frame of the hiscores card draws, normal score then hardcore.
		drawn.clear();
		host.frames(1);
		assertEquals(List.of(1234, 56), drawn);
		host.tap(menu.hiscoresCard.backButton);
		assertSame(menu.mainMenuCard, menu.activeMenuCard);
	}

	@Test
	public void help() {
		toMenu();
		host.tap(mainButton(ButtonType.HELP));
		assertSame(menu.help1Card, menu.activeMenuCard);
		// Help is a chain of three cards, two next buttons and an OK that returns to the main
		// card.
		host.tap(menu.help1Card.nextButton);
		assertSame(menu.help2Card, menu.activeMenuCard);
		host.tap(menu.help2Card.nextButton);
		assertSame(menu.help3Card, menu.activeMenuCard);
		host.tap(menu.help3Card.okButton);
		assertSame(menu.mainMenuCard, menu.activeMenuCard);
	}

	@Test
	public void more() {
		toMenu();
		host.tap(mainButton(ButtonType.MORE));
		assertSame(menu.moreCard, menu.activeMenuCard);
		// Every button on the more card is tapped once; five links whose set has five members
		// means each expected link was opened exactly once, in any order.
		for (GornButton button : menu.moreCard.buttons) {
			host.tap(button);
		}
		List<String> links = opened();
		assertEquals(5, links.size());
		assertEquals(Set.of(AdsAndToastHelper.HTD_LINK, AdsAndToastHelper.CROC_LINK,
				"https://www.facebook.com/pages/" + AdsAndToastHelper.ANN_SU_FACEBOOK_PAGE_ID,
				AdsAndToastHelper.HTD_XMAS_LINK, AdsAndToastHelper.GORN_LINK), Set.copyOf(links));
	}

	@Test
	public void credits() {
		toMenu();
		host.tap(mainButton(ButtonType.CREDITS));
		// Credits show a dialog rather than a card; only the start of its title is checked.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getTitle().toString().startsWith("Zombie Kitchen"));
	}

	@Test
	public void facebook() {
		toMenu();
		String page = AdsAndToastHelper.ZK_FACEBOOK_PAGE_ID;
		// With nothing installed to handle the fb scheme, the tap opens the page on the web.
		host.tap(mainButton(ButtonType.FACEBOOK));
		assertEquals(List.of("https://www.facebook.com/pages/" + page), opened());
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = "com.facebook.katana";
		app.activityInfo.name = "com.facebook.katana.IntentUriHandler";
		shadowOf(host.activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + page)), app);
		host.tap(mainButton(ButtonType.FACEBOOK));
		assertEquals(List.of("fb://page/" + page), opened());
	}

	@Test
	public void musicAndSoundToggles() {
		toMenu();
		TwoStateButton music = (TwoStateButton) mainButton(ButtonType.MUSIC_ENABLE_DISABLE);
		TwoStateButton sound = (TwoStateButton) mainButton(ButtonType.SOUND_ENABLE_DISABLE);
		// Each tap on a toggle flips its itemEnabled state, stops or starts the music, and is
		// saved at once, as host.savedOptions shows after every tap.
		host.tap(music);
		assertFalse(menu.soundLib.currentMusic.isPlaying());
		assertFalse(music.itemEnabled);
		assertFalse(host.savedOptions().musicEnabled);
		host.tap(sound);
		assertFalse(sound.itemEnabled);
		assertFalse(host.savedOptions().soundEnabled);
		host.tap(music);
		host.tap(sound);
		assertTrue(menu.soundLib.currentMusic.isPlaying());
		assertTrue(music.itemEnabled);
		assertTrue(sound.itemEnabled);
		GameOptions saved = host.savedOptions();
		assertTrue(saved.musicEnabled && saved.soundEnabled);
	}

	@Test
	public void backKeyInMenu() {
		toMenu();
		// Back on the main card opens the quit dialog and a second back closes it; back followed
		// by the dialog's back button also returns to IDLE.
		host.back();
		assertEquals(MainMenuScreen.State.SHOWING_DIALOG, menu.state);
		host.back();
		assertEquals(MainMenuScreen.State.IDLE, menu.state);
		host.back();
		host.tap(menu.backButton);
		assertEquals(MainMenuScreen.State.IDLE, menu.state);
		host.tap(mainButton(ButtonType.HISCORES));
		// Back on any other card returns to the main card without quitting; only back then the
		// dialog's OK finishes the activity.
		host.back();
		assertSame(menu.mainMenuCard, menu.activeMenuCard);
		assertFalse(host.activity.isFinishing());
		host.back();
		host.tap(menu.okButton);
		assertTrue(host.activity.isFinishing());
	}
}
