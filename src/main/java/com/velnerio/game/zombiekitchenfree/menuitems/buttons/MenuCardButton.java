/*
 * Base for buttons on a MenuCard: fixes the owner type to MENUCARD and keeps the card for subclass
 * action() code.
 */
package com.velnerio.game.zombiekitchenfree.menuitems.buttons;

import com.velnerio.game.zombiekitchenfree.menuitems.MenuCard;

public abstract class MenuCardButton extends GornButton {

    public final MenuCard owner;

    public MenuCardButton(float posX, float posY, float width, float height, ButtonType buttonType, MenuCard owner) {
        super(posX, posY, width, height, buttonType, OwnerType.MENUCARD);
        this.owner = owner;
    }
}
