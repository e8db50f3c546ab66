/*
 * Base for GameScreen buttons: fixes the owner type to GAMESCREEN and keeps the screen for
 * subclass action() code to use.
 */
package com.velnerio.game.zombiekitchenfree.menuitems.buttons;

import com.velnerio.game.zombiekitchenfree.GameScreen;

public abstract class GameScreenButton extends GornButton {

    public final GameScreen owner;

    public GameScreenButton(float posX, float posY, float width, float height, ButtonType buttonType, GameScreen owner) {
        super(posX, posY, width, height, buttonType, OwnerType.GAMESCREEN);
        this.owner = owner;
    }
}
