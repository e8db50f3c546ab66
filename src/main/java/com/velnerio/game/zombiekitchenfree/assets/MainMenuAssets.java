/*
 * Loads the main menu's two textures and cuts them into named TextureRegion fields, plus a Digits
 * set for high scores and a debug Font, all inside the constructor. Drawing code reads the public
 * fields directly, or asks getButtonRegion and getGPSButtonRegion to pick the region that matches
 * a button's type and state. Both methods fall back to errorRegion for anything they do not map.
 * Every region is cut from one of the two Texture objects, so reload and dispose only need to act
 * on those two textures to cover every region.
 */
package com.velnerio.game.zombiekitchenfree.assets;

import com.velnerio.game.framework.gl.Digits;
import com.velnerio.game.framework.gl.Font;
import com.velnerio.game.framework.gl.Texture;
import com.velnerio.game.framework.gl.TextureRegion;
import com.velnerio.game.framework.impl.GLGame;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton.ButtonType;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton.State;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.TwoStateButton;

/**
 * Holds the images for the main menu, help pages, boards and buttons as rectangles inside two
 * shared textures; moving an image inside its PNG means changing its numbers here.
 */
public class MainMenuAssets {
	
	// backgrounds
	public Texture mainMenuBackground;
	/**
	 * Uses the background texture, while every other region except darkRegion comes from
	 * itemsTexture.
	 */
	public TextureRegion mainMenuBackgroundRegion;
	
	// items
	public Texture itemsTexture;
	/**
	 * The info board and the hiscore board have the same 405 by 570 size, so either can be drawn
	 * in the same screen slot.
	 */
	public TextureRegion infoBoardRegion;
	public TextureRegion hiscoreBoardRegion;
	public TextureRegion hardcoreDescriptionRegion;
	public TextureRegion okMarkRegion;
	public TextureRegion wrongMarkRegion;
	
	/**
	 * Cut from the same 320 by 480 rectangle at the texture origin as exitConfirmRegion, so the
	 * two always show identical pixels.
	 */
	public TextureRegion menuBackgroundRegion;
	/**
	 * In each Lit/NonLit pair below, getButtonRegion returns the Lit image while the button is
	 * PRESSED and the NonLit image while it is RELEASED.
	 */
	public TextureRegion playGameLitRegion;
	public TextureRegion playGameNonLitRegion;
	public TextureRegion hiscoresLitRegion;
	public TextureRegion hiscoresNonLitRegion;
	public TextureRegion helpButtonLitRegion;
	public TextureRegion helpButtonNonLitRegion;
	public TextureRegion arrowButtonLitRegion;
	public TextureRegion arrowButtonNonLitRegion;
	public TextureRegion moreButtonLitRegion;
	public TextureRegion moreButtonNonLitRegion;
	public TextureRegion creditsButtonLitRegion;
	public TextureRegion creditsButtonNonLitRegion;
	public TextureRegion exitButtonLitRegion;
	public TextureRegion exitButtonNonLitRegion;
	public TextureRegion okButtonLitRegion;
	public TextureRegion okButtonNonLitRegion;
	public TextureRegion backButtonLitRegion;
	public TextureRegion backButtonNonLitRegion;
	public TextureRegion hardcoreButtonLitRegion;
	public TextureRegion hardcoreButtonNonLitRegion;
	public TextureRegion normalButtonLitRegion;
	public TextureRegion normalButtonNonLitRegion;
	public TextureRegion infoDiffSelButtonLitRegion;
	public TextureRegion infoDiffSelButtonNonLitRegion;
	/**
	 * The music and sound regions have no pressed variant; getButtonRegion picks between enabled
	 * and disabled from TwoStateButton.itemEnabled.
	 */
	public TextureRegion musicEnabledButtonRegion;
	public TextureRegion musicDisabledButtonRegion;
	public TextureRegion sfxEnabledRegion;
	public TextureRegion sfxDisabledRegion;
	/**
	 * The non-lit field is given the same object as the lit one in the constructor, so the
	 * Facebook button looks the same in both states.
	 */
	public TextureRegion facebookButtonLitRegion;
	public TextureRegion facebookButtonNonLitRegion;
	public TextureRegion moreHTDLitRegion;
	public TextureRegion moreHTDNonLitRegion;
	public TextureRegion moreHTDXmasLitRegion;
	public TextureRegion moreHTDXmasNonLitRegion;
	public TextureRegion moreAnnSuLitRegion;
	public TextureRegion moreAnnSuNonLitRegion;
	public TextureRegion moreCrocLitRegion;
	public TextureRegion moreCrocNonLitRegion;
	public TextureRegion moreGornLitRegion;
	public TextureRegion moreGornNonLitRegion;
	
	/**
	 * Green/Gray pairs for the three GPS buttons; getGPSButtonRegion chooses the colour from the
	 * button state and the client connection.
	 */
	public TextureRegion GPSConnectGreenRegion;
	public TextureRegion GPSConnectGrayRegion;
	public TextureRegion GPSAchievementsGreenRegion;
	public TextureRegion GPSAchievementsGrayRegion;
	public TextureRegion GPSLeaderBoardsGreenRegion;
	public TextureRegion GPSLeaderBoardsGrayRegion;
	
	public TextureRegion exitConfirmRegion;
	
	public TextureRegion helpTitleRegion;
	
	public TextureRegion help1TouchPicRegion;
	public TextureRegion help1DragPicRegion;
	public TextureRegion help1DescriptionRegion;
	
	public TextureRegion help2MealCenteredRegion;
	public TextureRegion help2MealNotCaughtRegion;
	public TextureRegion help2DescriptionRegion;
	
	public TextureRegion help3NotAlignedRegion;
	public TextureRegion help3DescriptionRegion;
		
	// others
	public TextureRegion darkRegion;
	/**
	 * Small fallback returned whenever a button type or state has no mapped image, so a missing
	 * case shows up on screen instead of throwing.
	 */
	public TextureRegion errorRegion;
	
	// digits
	public Digits hiscoreDigits;
	
	// fonts
	public Font debugMainFont;
	
	/**
	 * Regions take the Texture object itself, so each texture has to be created before any region
	 * cut from it. The order of the blocks below therefore matters.
	 */
	public MainMenuAssets(GLGame game) {
		// backgrounds
		mainMenuBackground = new Texture(game, "gfx/main_menu_background.png");
		// The same background texture also supplies darkRegion further down, so it holds more than
		// this one rectangle.
		mainMenuBackgroundRegion = new TextureRegion(mainMenuBackground, 0, 0, 478, 798);
		
		// items
		itemsTexture = new Texture(game, "gfx/MainMenuItems.png");
		infoBoardRegion = new TextureRegion(itemsTexture, 326, 0, 405, 570);
		hiscoreBoardRegion = new TextureRegion(itemsTexture, 1313, 975, 405, 570);
		hardcoreDescriptionRegion = new TextureRegion(itemsTexture, 143, 1924, 178, 124);
		okMarkRegion = new TextureRegion(itemsTexture, 1650, 1881, 41, 50);
		wrongMarkRegion = new TextureRegion(itemsTexture, 1639, 1828, 55, 51);
		
		// Same rectangle as exitConfirmRegion below.
		menuBackgroundRegion = new TextureRegion(itemsTexture, 0, 0, 320, 480);
		playGameLitRegion = new TextureRegion(itemsTexture, 1803, 995, 231, 104);
		playGameNonLitRegion = new TextureRegion(itemsTexture, 1805, 1105, 231, 104);
		hiscoresLitRegion = new TextureRegion(itemsTexture, 1759, 1457, 286, 110);
		hiscoresNonLitRegion = new TextureRegion(itemsTexture, 1759, 1573, 286, 110);
		helpButtonLitRegion = new TextureRegion(itemsTexture, 1847, 1687, 199, 100);
		helpButtonNonLitRegion = new TextureRegion(itemsTexture, 1848, 1796, 199, 100);		
		arrowButtonLitRegion = new TextureRegion(itemsTexture, 1476, 1949, 43, 28);
		arrowButtonNonLitRegion = new TextureRegion(itemsTexture, 1424, 1949, 43, 28);	
		moreButtonLitRegion = new TextureRegion(itemsTexture, 1707, 1689, 137, 67);
		moreButtonNonLitRegion = new TextureRegion(itemsTexture, 1709, 1757, 137, 67);
		creditsButtonLitRegion = new TextureRegion(itemsTexture, 1698, 1847, 73, 63);
		creditsButtonNonLitRegion = new TextureRegion(itemsTexture, 1772, 1847, 73, 63);
		exitButtonLitRegion = new TextureRegion(itemsTexture, 161, 817, 58, 21);
		exitButtonNonLitRegion = new TextureRegion(itemsTexture, 161, 851, 58, 21);	
		okButtonLitRegion = new TextureRegion(itemsTexture, 1729, 988, 66, 50);
		okButtonNonLitRegion = new TextureRegion(itemsTexture, 1729, 1049, 66, 50);
		backButtonLitRegion = new TextureRegion(itemsTexture, 1719, 1104, 85, 47);
		backButtonNonLitRegion = new TextureRegion(itemsTexture, 1719, 1155, 85, 47);		
		hardcoreButtonLitRegion = new TextureRegion(itemsTexture, 1108, 1948, 284, 99);
		hardcoreButtonNonLitRegion = new TextureRegion(itemsTexture, 808, 1944, 284, 99);		
		normalButtonLitRegion = new TextureRegion(itemsTexture, 570, 1943, 234, 105);
		normalButtonNonLitRegion = new TextureRegion(itemsTexture, 330, 1939, 234, 105);
		infoDiffSelButtonLitRegion = new TextureRegion(itemsTexture, 1709, 1630, 47, 44);
		infoDiffSelButtonNonLitRegion = new TextureRegion(itemsTexture, 1708, 1584, 47, 44);	
		musicEnabledButtonRegion = new TextureRegion(itemsTexture, 613, 590, 78, 67);
		musicDisabledButtonRegion = new TextureRegion(itemsTexture, 526, 590, 78, 67);
		sfxEnabledRegion = new TextureRegion(itemsTexture, 338, 593, 78, 67);
		sfxDisabledRegion = new TextureRegion(itemsTexture, 432, 591, 78, 67);
		facebookButtonLitRegion = new TextureRegion(itemsTexture, 342, 676, 75, 71);
		// Aliases the lit region rather than cutting a second one, so both states refer to one
		// object.
		facebookButtonNonLitRegion = facebookButtonLitRegion;
		moreHTDLitRegion = new TextureRegion(itemsTexture, 338, 800, 187, 189);
		moreHTDNonLitRegion = new TextureRegion(itemsTexture, 535, 800, 187, 189);
		moreHTDXmasLitRegion = new TextureRegion(itemsTexture, 732, 800, 187, 189);
		moreHTDXmasNonLitRegion = new TextureRegion(itemsTexture, 925, 800, 187, 189);
		moreAnnSuLitRegion = new TextureRegion(itemsTexture, 730, 1010, 187, 189);
		moreAnnSuNonLitRegion = new TextureRegion(itemsTexture, 930, 1010, 187, 189);
		moreCrocLitRegion = new TextureRegion(itemsTexture, 730, 1210, 187, 189);
		moreCrocNonLitRegion = new TextureRegion(itemsTexture, 930, 1210, 187, 189);
		moreGornLitRegion = new TextureRegion(itemsTexture, 1119, 800, 187, 189);
		moreGornNonLitRegion = new TextureRegion(itemsTexture, 1122, 1010, 187, 189);
		
		// The six GPS icons share one row, each 64 by 64, spaced 70 apart along x.
		GPSConnectGreenRegion = new TextureRegion(itemsTexture, 0, 1200, 64, 64);
		GPSConnectGrayRegion = new TextureRegion(itemsTexture, 70, 1200, 64, 64);
		GPSAchievementsGreenRegion = new TextureRegion(itemsTexture, 140, 1200, 64, 64);
        GPSAchievementsGrayRegion = new TextureRegion(itemsTexture, 210, 1200, 64, 64);
        GPSLeaderBoardsGreenRegion = new TextureRegion(itemsTexture, 280, 1200, 64, 64);
        GPSLeaderBoardsGrayRegion = new TextureRegion(itemsTexture, 350, 1200, 64, 64);
		
		// Same coordinates as menuBackgroundRegion, so both fields show the same image.
		exitConfirmRegion = new TextureRegion(itemsTexture, 0, 0, 320, 480);
		
		helpTitleRegion = new TextureRegion(itemsTexture, 1398, 1985, 131, 63);
		
		help1TouchPicRegion = new TextureRegion(itemsTexture, 730, 0, 196, 127);
		help1DragPicRegion = new TextureRegion(itemsTexture, 731, 134, 282, 137);
		help1DescriptionRegion = new TextureRegion(itemsTexture, 737, 280, 209, 80);
		
		help2MealCenteredRegion = new TextureRegion(itemsTexture, 968, 0, 151, 141);
		help2MealNotCaughtRegion = new TextureRegion(itemsTexture, 1121, 0, 243, 139);
		help2DescriptionRegion = new TextureRegion(itemsTexture, 732, 361, 256, 60);
		
		help3NotAlignedRegion = new TextureRegion(itemsTexture, 1022, 145, 227, 192);
		help3DescriptionRegion = new TextureRegion(itemsTexture, 757, 425, 173, 38);
		
		// others
		darkRegion = new TextureRegion(mainMenuBackground, 505, 1, 40, 40);
		errorRegion = new TextureRegion(itemsTexture, 0, 931, 10, 10);
		
		// createHighscoreDigits reads the itemsTexture field, so this call must stay after that
		// field is assigned.
		hiscoreDigits = new Digits(createHighscoreDigits(), 14, 17);
		
		// Built directly on itemsTexture, so it shares that texture's reload and dispose.
		debugMainFont = new Font(itemsTexture, 1536, 1948, 25, 20, 25);
		
	}
	
	/**
	 * Returns ten regions where the array index is the digit shown, so digits[7] is the image for
	 * 7. All cells are 20 by 29 on the same row, stepping 22 or 23 pixels apart.
	 */
	private TextureRegion[] createHighscoreDigits() {
		TextureRegion[] digits = new TextureRegion[10];
		digits[0] = new TextureRegion(itemsTexture, 701, 584, 20, 29);
		digits[1] = new TextureRegion(itemsTexture, 724, 584, 20, 29);
		digits[2] = new TextureRegion(itemsTexture, 746, 584, 20, 29);
		digits[3] = new TextureRegion(itemsTexture, 768, 584, 20, 29);
		digits[4] = new TextureRegion(itemsTexture, 790, 584, 20, 29);
		digits[5] = new TextureRegion(itemsTexture, 813, 584, 20, 29);
		digits[6] = new TextureRegion(itemsTexture, 835, 584, 20, 29);
		digits[7] = new TextureRegion(itemsTexture, 858, 584, 20, 29);
		digits[8] = new TextureRegion(itemsTexture, 880, 584, 20, 29);
		digits[9] = new TextureRegion(itemsTexture, 902, 584, 20, 29);
		return digits;
	}	
	
	/**
	 * Toggle buttons are handled first and ignore the pressed state entirely. Every other type
	 * maps PRESSED to its Lit region and RELEASED to its NonLit region. For example, a PLAY_GAME
	 * button in state PRESSED returns playGameLitRegion. Unlisted types and any other state give
	 * errorRegion.
	 */
	public TextureRegion getButtonRegion(GornButton button) {
		if(button.buttonType == ButtonType.SOUND_ENABLE_DISABLE || button.buttonType == ButtonType.MUSIC_ENABLE_DISABLE) {
			// The two toggle types must be TwoStateButton instances, otherwise this cast throws
			// ClassCastException.
			TwoStateButton btn = (TwoStateButton)button;
			if(button.buttonType == ButtonType.MUSIC_ENABLE_DISABLE) {
				return btn.itemEnabled ? musicEnabledButtonRegion : musicDisabledButtonRegion;
			}
			if(button.buttonType == ButtonType.SOUND_ENABLE_DISABLE) {
				return btn.itemEnabled ? sfxEnabledRegion : sfxDisabledRegion;
			}
		}
		else {
			// Only PRESSED and RELEASED are mapped; any other state skips both switches and
			// reaches the final return.
			if(button.state == State.PRESSED) {
				switch (button.buttonType) {
				case PLAY_GAME:
					return playGameLitRegion;
				case HISCORES:
					return hiscoresLitRegion;
				case NEXT:
					return arrowButtonLitRegion;
				case HELP:
					return helpButtonLitRegion;
				case MORE:
					return moreButtonLitRegion;
				case CREDITS:
					return creditsButtonLitRegion;
				case EXIT:
					return exitButtonLitRegion;
				case OK:
					return okButtonLitRegion;
				case BACK:
					return backButtonLitRegion;
				case DIFF_NORMAL:
					return normalButtonLitRegion;
				case DIFF_HARDCORE:
					return hardcoreButtonLitRegion;
				case INFO_DIFF_SELECT:
					return infoDiffSelButtonLitRegion;
				case FACEBOOK:
					return facebookButtonLitRegion;
				case MORE_HTD:
					return moreHTDLitRegion;
				case MORE_HTD_XMAS:
					return moreHTDXmasLitRegion;
				case MORE_ANN_SU:
					return moreAnnSuLitRegion;
				case MORE_CROC:
					return moreCrocLitRegion;
				case MORE_GORN:
					return moreGornLitRegion;
				// Types not listed here, such as the GPS buttons drawn through getGPSButtonRegion,
				// end up at this fallback.
				default:
					return errorRegion;
				}
			} else if(button.state == State.RELEASED){
				switch (button.buttonType) {
				case PLAY_GAME:
					return playGameNonLitRegion;
				case HISCORES:
					return hiscoresNonLitRegion;
				case NEXT:
					return arrowButtonNonLitRegion;
				case HELP:
					return helpButtonNonLitRegion;
				case MORE:
					return moreButtonNonLitRegion;
				case CREDITS:
					return creditsButtonNonLitRegion;
				case EXIT:
					return exitButtonNonLitRegion;
				case OK:
					return okButtonNonLitRegion;
				case BACK:
					return backButtonNonLitRegion;
				case DIFF_NORMAL:
					return normalButtonNonLitRegion;
				case DIFF_HARDCORE:
					return hardcoreButtonNonLitRegion;
				case INFO_DIFF_SELECT:
					return infoDiffSelButtonNonLitRegion;
				case FACEBOOK:
					return facebookButtonNonLitRegion;
				case MORE_HTD:
					return moreHTDNonLitRegion;
				case MORE_HTD_XMAS:
					return moreHTDXmasNonLitRegion;
				case MORE_ANN_SU:
					return moreAnnSuNonLitRegion;
				case MORE_CROC:
					return moreCrocNonLitRegion;
				case MORE_GORN:
					return moreGornNonLitRegion;
				default:
					return errorRegion;
				}
			}
		}
		// Reached for a button state other than PRESSED or RELEASED.
		return errorRegion;
	}
	
	/**
	 * The choice between green and gray depends only on state and connection, never on the type,
	 * and the type then selects which of the three icons to use. Released and connected gives
	 * green, and pressed and disconnected gives green. Released and disconnected gives gray, and
	 * pressed and connected gives gray. So pressing always shows the opposite colour to the
	 * resting one.
	 */
	public TextureRegion getGPSButtonRegion(GornButton button, boolean clientConnected) {
		
		boolean returnGreen;
		TextureRegion region;
		
		// for connect/disconnect operation returned color is green when connected non lit or disconnected lit
		if(button.state == State.RELEASED && clientConnected == true || button.state == State.PRESSED && clientConnected == false)
			returnGreen = true;
		else
			returnGreen = false;
		
		// For example, a GPS_LEADERBOARDS button that is RELEASED while the client is connected
		// lands here and returns GPSLeaderBoardsGreenRegion.
		if(returnGreen) {
	        switch (button.buttonType) {
	        case GPS_CONNECT_DISCONNECT:
	        	region = GPSConnectGreenRegion;
	        	break;
	        case GPS_LEADERBOARDS:
	        	region =  GPSLeaderBoardsGreenRegion;
	        	break;
	        case GPS_ACHIEVEMENTS:
	        	region =  GPSAchievementsGreenRegion;
	        	break;
	        // Any non-GPS type passed to this method gets the error image, whatever colour was
	        // chosen.
	        default:
				region =  errorRegion;
				break;
	        }
		} else {
	        // Gray branch: covers pressed while connected and released while disconnected,
	        // including any state other than PRESSED or RELEASED.
	        switch (button.buttonType) {
	        case GPS_CONNECT_DISCONNECT:
	        	region = GPSConnectGrayRegion;
	        	break;
	        case GPS_LEADERBOARDS:
	        	region =  GPSLeaderBoardsGrayRegion;
	        	break;
	        case GPS_ACHIEVEMENTS:
	        	region =  GPSAchievementsGrayRegion;
	        	break;
	        default:
				region =  errorRegion;
				break;
	        }
		}
		
		return region;
	}

	/**
	 * Only the two textures are reloaded. The regions, digits and font keep pointing at the same
	 * Texture objects, so none of them is rebuilt.
	 */
	public void reload() {
		mainMenuBackground.reload();
		itemsTexture.reload();
	}
	
	/**
	 * Releases both textures that every region, the digits and the font draw from, so none of them
	 * should be drawn after this call.
	 */
	public void dispose() {
		mainMenuBackground.dispose();
		itemsTexture.dispose();
	}

}
