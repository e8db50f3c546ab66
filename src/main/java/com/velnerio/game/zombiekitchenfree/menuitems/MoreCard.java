/*
 * Builds a card of five equal 90x88 buttons, each opening an outside page through
 * AdsAndToastHelper. They are laid out as two rows of two at x offsets -50 and 50, with a single
 * button centred below. Offsets from the card centre sit in a parallel list, and the buttons are
 * re-placed whenever the card is positioned or moved. A touch goes to the buttons in order until
 * one handles it.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.AdsAndToastHelper;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

import java.util.ArrayList;
import java.util.List;

public class MoreCard extends MenuCard {

	
	/**
	 * Offset i belongs to button i, so both lists must grow together.
	 */
	public List<MenuCardButton> buttons = new ArrayList<MenuCardButton>();
	public List<Vector2> buttonOffsets = new ArrayList<Vector2>();
	
	public MoreCard(MainMenuScreen owner, float xSize, float ySize) {
		super(owner, xSize, ySize, Type.More);
		
		MenuCardButton button;
		
		int bWidth = 90;
		int bHeight = 88;
		
		// Buttons start at (0,0) and get their real place from setPosition or update.
		button = new MenuCardButton(0, 0, bWidth , bHeight, GornButton.ButtonType.MORE_HTD, this)
		{
			@Override
			public void action() {
				AdsAndToastHelper.openHTD();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(-50.0f, 70.0f));
		
		button = new MenuCardButton(0, 0, bWidth , bHeight, GornButton.ButtonType.MORE_CROC, this)
		{
			@Override
			public void action() {
				AdsAndToastHelper.openCroc();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(50.0f, 70.0f));
		
		button = new MenuCardButton(0, 0, bWidth , bHeight, GornButton.ButtonType.MORE_ANN_SU, this)
		{
			@Override
			public void action() {
				AdsAndToastHelper.openAnnSuFacebook();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(-50.0f, -25.0f));
		
		button = new MenuCardButton(0, 0, bWidth , bHeight, GornButton.ButtonType.MORE_HTD_XMAS, this)
		{
			@Override
			public void action() {
				AdsAndToastHelper.openHTDXMAS();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(50.0f, -25.0f));
		
		button = new MenuCardButton(0, 0, bWidth , bHeight, GornButton.ButtonType.MORE_GORN, this)
		{
			@Override
			public void action() {
				AdsAndToastHelper.openGorn();
			}
		};
		buttons.add(button);
		buttonOffsets.add(new Vector2(0.0f, -120.0f));
		
		
		
	}

	@Override
	public void setPosition(float x, float y) {
		// Sets the card position first, because the buttons are placed from it.
		super.setPosition(x, y);
		
		int size = buttons.size();
		for(int i=0; i<size; i++)
		{
			MenuCardButton b = buttons.get(i);
			b.setPosition(this.position.x + buttonOffsets.get(i).x, this.position.y + buttonOffsets.get(i).y);
		}
	}
	
	@Override
	public void update(float dt) {
		// Re-placing the buttons after the base move keeps them travelling with the card.
		super.update(dt);
		
		int size = buttons.size();
		for(int i=0; i<size; i++)
		{
			MenuCardButton b = buttons.get(i);
			b.setPosition(this.position.x + buttonOffsets.get(i).x, this.position.y + buttonOffsets.get(i).y);
		}
	}

	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) {
		int size = buttons.size();
		boolean processed = false;
		// Stops at the first button that handles the event and returns false when none does.
		for(int i=0; i<size && !processed; i++)
		{
			processed = buttons.get(i).processEvent(touchEventType, touchPos);
		}
		return processed;
	}
	

	/**
	 * No work is needed on activation or deactivation.
	 */
	@Override
	public void onActivate() {
	}

	@Override
	public void onDeactivate() {
	}

}
