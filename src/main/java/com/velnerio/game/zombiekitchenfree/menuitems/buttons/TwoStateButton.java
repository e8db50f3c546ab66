/*
 * Base for menu card buttons carrying a boolean flag, itemEnabled, that starts from the
 * constructor argument; subclass actions decide how it changes.
 */
package com.velnerio.game.zombiekitchenfree.menuitems.buttons;

import com.velnerio.game.framework.Input.TouchEvent;
import com.velnerio.game.framework.math.OverlapTester;
import com.velnerio.game.framework.math.Vector2;
import com.velnerio.game.zombiekitchenfree.menuitems.MenuCard;

public abstract class TwoStateButton extends MenuCardButton {

    public boolean itemEnabled;

    public TwoStateButton(float posX, float posY, float width, float height, ButtonType buttonType, boolean enabled, MenuCard owner) {
        super(posX, posY, width, height, buttonType, owner);
        this.itemEnabled = enabled;
    }

    @Override
    public boolean processEvent(int touchEventType, Vector2 touchPos) {
        boolean actionTook = false;
        // Unlike the base version this never touches state, so the button keeps whatever state it
        // has; only a lift inside the bounds of an active button runs action().
        if (active && OverlapTester.pointInRectangle(bounds, touchPos)) {
            if (touchEventType == TouchEvent.TOUCH_UP) {
                action();
                actionTook = true;
            }
        }
        return actionTook;
    }

    @Override
    public abstract void action();
}
