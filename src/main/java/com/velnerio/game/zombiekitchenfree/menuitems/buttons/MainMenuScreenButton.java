/*
 * Base for MainMenuScreen buttons: passes MAINMENUSCREEN as the owner type and keeps the screen so
 * subclass action() code can reach it.
 */
package com.velnerio.game.zombiekitchenfree.menuitems.buttons;

import com.velnerio.game.zombiekitchenfree.MainMenuScreen;

public abstract class MainMenuScreenButton extends GornButton {

    public final MainMenuScreen owner;

    public MainMenuScreenButton(float posX, float posY, float width, float height, ButtonType buttonType, MainMenuScreen owner) {
        super(posX, posY, width, height, buttonType, OwnerType.MAINMENUSCREEN);
        this.owner = owner;
    }
}
