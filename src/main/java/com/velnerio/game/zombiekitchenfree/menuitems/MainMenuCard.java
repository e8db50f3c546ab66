/*
 * Builds the main menu card: a set of buttons, each stored with an offset from the card's centre,
 * that switch to other cards, open the credits dialog, toggle music or sound effects, or open an
 * outside page. Whenever the card is placed, or moved by each update, every button is re-placed at
 * the card position plus its offset, so the buttons slide with the card. Touch events go to the
 * buttons in list order until one handles them, first the main list and then the GPS list, which
 * starts empty.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.AdsAndToastHelper;
import com.velnerio.game.zombiekitchenfree.GPSHelper;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.TwoStateButton;

import java.util.ArrayList;
import java.util.List;

public class MainMenuCard extends MenuCard {

	
	/**
	 * Buttons and offsets are parallel lists: the offset at index i belongs to the button at index
	 * i, so every add must go to both lists in the same order.
	 */
	public List<MenuCardButton> buttons = new ArrayList<MenuCardButton>();
	public List<Vector2> buttonOffsets = new ArrayList<Vector2>();
	
	/**
	 * Second button set with its own parallel offsets; it is placed and offered touches after the
	 * main buttons.
	 */
	public List<MenuCardButton> gpsButtons;
	public List<Vector2> gpsButtonOffsets;
	
	public MainMenuCard(MainMenuScreen owner, float xSize, float ySize) {
		super(owner, xSize, ySize, Type.MainMenu);
		
		MenuCardButton button;
		
		// Buttons are built at (0,0) and get their real place only when setPosition or update
		// runs; for example, with the card centred at (160, 240) this button lands at (130, 320).
		button = new MenuCardButton(0, 0, 144 , 61, GornButton.ButtonType.PLAY_GAME, this)
		{
			@Override
			public void action() {
				owner.owner.transitionCard(owner.owner.difficultySelectCard, false, MainMenuScreen.BASE_TRANSITION_SPEED);
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(-30.0f, 80.0f));
		
		button = new MenuCardButton(0, 0, 183 , 65, GornButton.ButtonType.HISCORES, this)
		{
			@Override
			public void action() {
				owner.owner.transitionCard(owner.owner.hiscoresCard, false, MainMenuScreen.BASE_TRANSITION_SPEED);
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(-50.0f, 15.0f));
		
		button = new MenuCardButton(0, 0, 122 , 55, GornButton.ButtonType.HELP, this)
		{
			@Override
			public void action() {
				owner.owner.transitionCard(owner.owner.help1Card, false, MainMenuScreen.BASE_TRANSITION_SPEED);
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(-13.0f, -42.0f));
		
		button = new MenuCardButton(0, 0, 90 , 42, GornButton.ButtonType.MORE, this)
		{
			@Override
			public void action() {
				owner.owner.transitionCard(owner.owner.moreCard, false, MainMenuScreen.BASE_TRANSITION_SPEED);
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(12.0f, -90.0f));
		

		button = new MenuCardButton(0, 0, 43 , 35, GornButton.ButtonType.CREDITS, this)
		{
			@Override
			public void action() {
				owner.owner.openCreditsDialog();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(115.0f, -123.0f)); 
		
		
		
		
		// The button's starting state comes from the saved music option.
		button = new TwoStateButton(0, 0, 50, 45, GornButton.ButtonType.MUSIC_ENABLE_DISABLE, owner.gameOptions.musicEnabled, this)
		{
			@Override
			public void action() {
				// The option is read before the toggle to pick the direction. itemEnabled is then
				// read back from the options rather than flipped locally, so the icon shows
				// whatever the options hold after the call, and that state is saved.
				if(owner.owner.gameOptions.musicEnabled)
				{
					owner.owner.soundLib.disableMusic();
				}
				else
				{
					owner.owner.soundLib.enableMusic();
				}
				
				this.itemEnabled = owner.owner.gameOptions.musicEnabled;
				owner.owner.saveOptions();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(115.0f, -75.0f));
		
		button = new TwoStateButton(0, 0, 50, 45, GornButton.ButtonType.SOUND_ENABLE_DISABLE, owner.gameOptions.soundEnabled, this)
		{
			@Override
			public void action() {
				// Same pattern as the music button, applied to sound effects.
				if(owner.owner.gameOptions.soundEnabled)
				{
					owner.owner.soundLib.disableSFX();
				}
				else
				{
					owner.owner.soundLib.enableSFX();
				}
				
				this.itemEnabled = owner.owner.gameOptions.soundEnabled;
				owner.owner.saveOptions();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(115.0f, -25.0f));
		
		button = new MenuCardButton(0, 0, 50 , 45, GornButton.ButtonType.FACEBOOK, this)
		{
			@Override
			public void action() {
				AdsAndToastHelper.openZKFacebook();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(-109.0f, -115.0f));
		
		
		
	
		// GPS buttons start out empty; createGPSButtons() is not used
		gpsButtons = new ArrayList<MenuCardButton>();
		gpsButtonOffsets = new ArrayList<Vector2>();

		
	}


	/**
	 * Adds three 45x45 buttons to the second set, keeping each offset in step with its button;
	 * each call adds all three again.
	 */
	private void createGPSButtons() {
		
		int bSize = 45;
		MenuCardButton b;

		
		b = new MenuCardButton(0, 0, bSize , bSize, GornButton.ButtonType.GPS_LEADERBOARDS, this)
		{
			@Override
			public void action() {
				GPSHelper.showLeaderBoards();
			}
		};
		gpsButtons.add(b);
		gpsButtonOffsets.add(new Vector2(60.0f, 30.0f));
		
		b = new MenuCardButton(0, 0, bSize , bSize, GornButton.ButtonType.GPS_ACHIEVEMENTS, this)
		{
			@Override
			public void action() {
				GPSHelper.showAchievements();
			}
		};
		gpsButtons.add(b);
		gpsButtonOffsets.add(new Vector2(105.0f, 30.0f));
		
		b = new MenuCardButton(0, 0, bSize , bSize, GornButton.ButtonType.GPS_CONNECT_DISCONNECT, this)
		{
			@Override
			public void action() {
			}
		};
		gpsButtons.add(b);
		gpsButtonOffsets.add(new Vector2(105.0f, 90.0f));
		

	}
	
	
	@Override
	public void setPosition(float x, float y) {
		// The card position must be set first, because each button is placed relative to it.
		super.setPosition(x, y);
		
		int size = buttons.size();
		for(int i=0; i<size; i++)
		{
			MenuCardButton b = buttons.get(i);
			b.setPosition(this.position.x + buttonOffsets.get(i).x, this.position.y + buttonOffsets.get(i).y);
		}
		
		size = gpsButtons.size();
		for(int i=0; i<size; i++)
		{
			MenuCardButton b = gpsButtons.get(i);
			b.setPosition(this.position.x + gpsButtonOffsets.get(i).x, this.position.y + gpsButtonOffsets.get(i).y);
		}
	}
	
	@Override
	public void update(float dt) {
		// After the base class moves the card by xVelocity * dt, the buttons are re-placed so they
		// travel with it; for example, xVelocity 400 over dt 0.05 shifts the card and every button
		// by 20 units.
		super.update(dt);

		
		int size = buttons.size();
		for(int i=0; i<size; i++)
		{
			MenuCardButton b = buttons.get(i);
			b.setPosition(this.position.x + buttonOffsets.get(i).x, this.position.y + buttonOffsets.get(i).y);
		}
		
		size = gpsButtons.size();
		for(int i=0; i<size; i++)
		{
			MenuCardButton b = gpsButtons.get(i);
			b.setPosition(this.position.x + gpsButtonOffsets.get(i).x, this.position.y + gpsButtonOffsets.get(i).y);
		}
	}
	
	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) {
		int size = buttons.size();
		boolean processed = false;
		// The loop stops at the first button that reports the event handled, so list order decides
		// which of two overlapping buttons wins; with no buttons the result stays false.
		for(int i=0; i<size && !processed; i++)
		{
			processed = buttons.get(i).processEvent(touchEventType, touchPos);
		}
		
		size = gpsButtons.size();
		// The second set only sees events that no main button took.
		if(!processed)
		{
			for(int i=0; i<size && !processed; i++)
			{
				processed = gpsButtons.get(i).processEvent(touchEventType, touchPos);
			}
		}
		return processed;
	}
	
	
	/**
	 * Nothing needs setting up or tearing down when this card becomes active or inactive.
	 */
	@Override
	public void onActivate() {
	}

	@Override
	public void onDeactivate() {
	}

}
