/*
 * A menu card with help for the upgrade picked on the store screen, plus an OK button that sits
 * outside the card's own bounds. On activation it reads the owner's selected store card index and
 * sets the title and text rectangles for that upgrade. Because the button is not part of the card,
 * update and setPosition both move it to follow the card. All touch events go only to the button,
 * and pressing it moves the owner back to the store card that was selected.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class UpgradeHelpCard extends MenuCard {
	
	/**
	 * Fixed size of the info board and its offset from the card position.
	 */
	public final float infoBoardXOffset = 0.0f;
	public final float infoBoardYOffset = -12.0f;
	public final float infoBoardWidth = 264.0f;
	public final float infoBoardHeight = 342.0f;
	
	/**
	 * Offset of okButton from the card's position; for example, a card at (240, 400) puts the
	 * button at (230, 270).
	 */
	public final float okButtonXOffset = -10; 
	public final float okButtonYOffset = -130;
	
	// różne wielkości tytułów i tekstów
	public float titleXOffset, titleYOffset, titleWidth, titleHeight;
	public float textXOffset, textYOffset, textWidth, textHeight;
	
	/**
	 * Here owner is this card and owner.owner is the MainMenuScreen; the action goes back to the
	 * store card at selectedStoreMenuCard.
	 */
	public GornButton okButton = new MenuCardButton(0, 0, 63, 43, 9, this) {
		@Override
		public void action() {			
			// powrót do wybranej karty ze storeMenuCards
			this.owner.owner.transitionCard(this.owner.owner.storeMenuCards[this.owner.owner.selectedStoreMenuCard], true, 150000.0f);
		}
	};
	
	public UpgradeHelpCard(MainMenuScreen owner, float x, float y) {
		super(owner, x, y, Type.UpgradeHelp);
	}
	
	/**
	 * Cases 1 to 6 all place the title at offset (-8, 117) and the text at (-10, 0); they differ
	 * only in the sizes set for each upgrade index.
	 */
	private void setUniquePictureParams(int upgradeType) {
		switch(upgradeType) {
		// Any other index moves the title and text offsets to -500 and zeroes the title size; text
		// width and height keep whatever the previous call set.
		default: {
												titleXOffset = -500;
											    titleYOffset = -500;
												titleWidth = 0;
												titleHeight = 0;
												textXOffset = -500; 
												textYOffset = -500;
												titleWidth = 0;
												titleHeight = 0;
												break; }
		case 1: {
												titleXOffset = -8;
											    titleYOffset = 117;
												titleWidth = 74;
												titleHeight = 18;
												textXOffset = -10; 
												textYOffset = 0;
												textWidth = 208;
												textHeight = 128;
												break; }
		case 2: {
											   	titleXOffset = -8;
											   	titleYOffset = 117;
										   		titleWidth = 54;
										   		titleHeight = 18;
										   		textXOffset = -10; 
										   		textYOffset = 0;
											    textWidth = 208;
											    textHeight = 108;
										   		break; }
		case 3: {
											    titleXOffset = -8;
											    titleYOffset = 117;
											    titleWidth = 98;
											    titleHeight = 21;
											    textXOffset = -10; 
											    textYOffset = 0;
											    textWidth = 202;
											    textHeight = 108;
											    break; }
		case 4: {
											    titleXOffset = -8;
											    titleYOffset = 117;
											    titleWidth = 64;
											    titleHeight = 18;
											    textXOffset = -10; 
											    textYOffset = 0;
											    textWidth = 213;
											    textHeight = 138;
											    break; }
		case 5: {
											    titleXOffset = -8;
											    titleYOffset = 117;
											    titleWidth = 69;
											    titleHeight = 18;
											    textXOffset = -10; 
											    textYOffset = 0;
											    textWidth = 187;
											    textHeight = 120;
											    break; }
		case 6: {
											    titleXOffset = -8;
											    titleYOffset = 117;
											    titleWidth = 134;
											    titleHeight = 18;
											    textXOffset = -10; 
											    textYOffset = 0;
											    textWidth = 200;
											    textHeight = 121;
											    break; }

		}
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		// poniewaz okButton jest poza sama karta - to jak karta jest w ruchu to i on musi, musimy mu wpisywac to przez ciagle updatowanie
		okButton.setPosition(position.x + okButtonXOffset, position.y + okButtonYOffset);
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		// j.w. nie jest czescia karty wiec trzeba calosc przesuwac przy jebaniu trasmisji.
		okButton.setPosition(position.x + okButtonXOffset, position.y + okButtonYOffset);
	}
	
	@Override
	public boolean processEvent(int type, Vector2 touch) {
		// Only the OK button receives touches, and its processEvent result is returned as the
		// card's result.
		return okButton.processEvent(type, touch);
	}

	@Override
	public void onActivate() {
		// The store card index is used as the upgrade type, so index 0 falls into the default
		// case.
		setUniquePictureParams(owner.selectedStoreMenuCard);
	}
	
	@Override
	public void onDeactivate() {
		
	}

}
