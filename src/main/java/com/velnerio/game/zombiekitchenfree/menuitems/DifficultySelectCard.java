/*
 * Provides the menu card where the player picks normal or hardcore difficulty, plus an info button
 * that slides a hardcore description panel in and out. The owning screen calls setPosition and
 * update, and both keep the three buttons at fixed offsets from the card position. Touches go to
 * the buttons in the order hardcore, normal, info. A four-value state field drives the slide: the
 * info button starts a transition, and update moves the panel horizontally at a fixed speed until
 * it settles in the matching idle state.
 */
package com.velnerio.game.zombiekitchenfree.menuitems;

import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.MainMenuScreen;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.GornButton;
import com.velnerio.game.zombiekitchenfree.menuitems.buttons.MenuCardButton;

public class DifficultySelectCard extends MenuCard {
	
	/**
	 * The order of these values matters: update treats any state above STATE_IDLE_SHOWING_HC_INFO
	 * as a transition in progress.
	 */
	public final int STATE_IDLE_NOT_SHOWING_HC_INFO = 0;
	public final int STATE_IDLE_SHOWING_HC_INFO = 1;
	public final int STATE_HC_INFO_TRANSITION_IN = 2;
	public final int STATE_HC_INFO_TRANSITION_OUT = 3;

	public MenuCardButton hardcoreButton;
	public final float hardcoreButtonXOffset;
	public final float hardcoreButtonYOffset;

	public MenuCardButton normalButton;
	public final float normalButtonXOffset;
	public final float normalButtonYOffset;
	
	public MenuCardButton infoButton;
	public final float infoButtonXOffset;
	public final float infoButtonYOffset;
	
	/**
	 * Current horizontal offset of the description panel, moved every frame during a transition.
	 */
	public float hardcoreDescriptionXOffset;
	public float hardcoreDescriptionXDestination;
	public final float hardcoreDescriptionYOffset;
	public final float hardcoreDescriptionWidth;
	public final float hardcoreDescriptionHeight;
	
	float hardcoreDescriptionVelocity;
	
	public int state;
	
	public DifficultySelectCard(MainMenuScreen owner, float xSize, float ySize) {
		super(owner, xSize, ySize, MenuCard.Type.DifficultySelect);
		
		hardcoreButton = new MenuCardButton(0.0f, 0.0f, 181.0f, 56.0f,
				GornButton.ButtonType.DIFF_HARDCORE, this) {
			@Override
			public void action() {
				// Passes true for hardcore; the normal button below passes false.
				this.owner.owner.startGame(true);
			}
		};
		this.hardcoreButtonXOffset = -10.0f;
		this.hardcoreButtonYOffset = 4.0f;
		
		normalButton = new MenuCardButton(0.0f, 0.0f, 156.0f, 56.0f,
				GornButton.ButtonType.DIFF_NORMAL, this) {
			@Override
			public void action() {
				this.owner.owner.startGame(false);
			}
		};
		this.normalButtonXOffset = -7.0f;
		this.normalButtonYOffset = 63.0f;
		
		infoButton = new MenuCardButton(0.0f, 0.0f, 30.0f, 26.0f,
				GornButton.ButtonType.INFO_DIFF_SELECT, this) {
			@Override
			public void action() {
				DifficultySelectCard dOwner = (DifficultySelectCard) this.owner;
				// Presses during a slide match neither branch and are ignored, so the panel cannot
				// reverse mid-transition.
				if (dOwner.state == dOwner.STATE_IDLE_NOT_SHOWING_HC_INFO)
					dOwner.transitionInHcInfo();
				else if (dOwner.state == dOwner.STATE_IDLE_SHOWING_HC_INFO)
					dOwner.transitionOutHcInfo();
			}
		};
		this.infoButtonXOffset = 90.0f;
		this.infoButtonYOffset = 13.0f;
		
		this.hardcoreDescriptionXOffset = 2.0f;
		this.hardcoreDescriptionYOffset = -63.0f;
		hardcoreDescriptionWidth = 123.0f;
		hardcoreDescriptionHeight = 71.0f;
		this.hardcoreDescriptionVelocity = 0.0f;
		
		this.state = STATE_IDLE_NOT_SHOWING_HC_INFO;
		
	}

	@Override
	public void onActivate() {
		// Resets to the hidden idle state on activation, which also stops any slide still running,
		// since update only animates states above 1.
		state = STATE_IDLE_NOT_SHOWING_HC_INFO;
	}
	
	@Override
	public void onDeactivate() {
	}
	
	public void transitionInHcInfo() {
		state = STATE_HC_INFO_TRANSITION_IN;
		// Starts at dimensions.x plus half the panel width and moves left to 0. With dimensions.x
		// of 264 that start is 264 + 61.5 = 325.5, covered at 1500 units per second in about 0.22
		// s.
		this.hardcoreDescriptionXOffset = dimensions.x + hardcoreDescriptionWidth/2;
		hardcoreDescriptionXDestination = 0.0f;
		
		this.hardcoreDescriptionVelocity = -1500.0f;
	}
	
	public void transitionOutHcInfo() {
		state = STATE_HC_INFO_TRANSITION_OUT;
		this.hardcoreDescriptionXOffset = 0.0f;
		hardcoreDescriptionXDestination = dimensions.x + hardcoreDescriptionWidth/2;
		this.hardcoreDescriptionVelocity = 1500.0f;
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		hardcoreButton.setPosition(position.x + hardcoreButtonXOffset, position.y + hardcoreButtonYOffset);
		normalButton.setPosition(position.x + normalButtonXOffset, position.y + normalButtonYOffset);
		infoButton.setPosition(position.x + infoButtonXOffset, position.y + infoButtonYOffset);
	}
	
	@Override
	public void update(float dt) {
		super.update(dt);
		
		// Repeated every frame so the buttons follow the card if its position changes outside
		// setPosition.
		hardcoreButton.setPosition(position.x + hardcoreButtonXOffset, position.y + hardcoreButtonYOffset);
		normalButton.setPosition(position.x + normalButtonXOffset, position.y + normalButtonYOffset);
		infoButton.setPosition(position.x + infoButtonXOffset, position.y + infoButtonYOffset);
		
		if (state > STATE_IDLE_SHOWING_HC_INFO) {
			hardcoreDescriptionXOffset += this.hardcoreDescriptionVelocity * dt;
			if (state == STATE_HC_INFO_TRANSITION_IN) {
				// A step can overshoot, so the offset is clamped. At dt 0.016 one step moves 24
				// units, so an offset of 10 would land at -14 before being clamped to 0.
				if (hardcoreDescriptionXOffset <= hardcoreDescriptionXDestination) {
					hardcoreDescriptionXOffset = hardcoreDescriptionXDestination;
					state = STATE_IDLE_SHOWING_HC_INFO;
				}
			}
			else {
				if (hardcoreDescriptionXOffset >= hardcoreDescriptionXDestination) {
					hardcoreDescriptionXOffset = hardcoreDescriptionXDestination;
					state = STATE_IDLE_NOT_SHOWING_HC_INFO;
				}
			}
		}
	}

	@Override
	public boolean processEvent(int touchEventType, Vector2 touchPos) {
		// The first button that consumes the event stops it; later buttons do not see it.
		boolean ret = this.hardcoreButton.processEvent(touchEventType, touchPos);
		if (!ret)
			ret = this.normalButton.processEvent(touchEventType, touchPos);
		if (!ret)
			ret = this.infoButton.processEvent(touchEventType, touchPos);		
		
		return ret;
	}
}
