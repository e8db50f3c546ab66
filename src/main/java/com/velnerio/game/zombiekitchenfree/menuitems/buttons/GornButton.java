/*
 * Abstract touch button with a centred hit rectangle, a PRESSED/RELEASED state and an action that
 * subclasses supply. processEvent tests each touch point against the bounds, shows the button
 * pressed while a finger is down or dragging over it, and calls action() when the touch lifts
 * inside.
 */
package com.velnerio.game.zombiekitchenfree.menuitems.buttons;

import com.velnerio.game.framework.Input.TouchEvent;
import com.velnerio.game.framework.math.OverlapTester;
import com.velnerio.game.framework.math.Rectangle;
import com.velnerio.game.framework.math.Vector2;

public abstract class GornButton {

    public enum State {
        PRESSED, RELEASED;
    }

    public enum ButtonType {
        PLAY_GAME, HISCORES,
        NEXT, HELP, MORE, CREDITS, EXIT, OK, BACK,
        RESUME, PAUSE_EXIT, RESTART,
        DIFF_NORMAL, DIFF_HARDCORE, INFO_DIFF_SELECT,
        SOUND_ENABLE_DISABLE, MUSIC_ENABLE_DISABLE, FACEBOOK,
        MORE_HTD, MORE_HTD_XMAS, MORE_ANN_SU, MORE_CROC, MORE_GORN,
        GPS_CONNECT_DISCONNECT, GPS_LEADERBOARDS, GPS_ACHIEVEMENTS;
    }

    public enum OwnerType {
        MENUCARD, MAINMENUSCREEN, GAMESCREEN;
    }

    public final Vector2 position;
    public final Vector2 dimensions;
    public final Rectangle bounds;

    public final ButtonType buttonType;

    public final OwnerType ownerType;

    public State state;
    public boolean active;

    public GornButton(float posX, float posY, float width, float height, ButtonType buttonType, OwnerType ownerType) {
        this.position = new Vector2(posX, posY);
        this.dimensions = new Vector2(width, height);
        // Bounds use the size's magnitude, so a negative width or height still gives a valid
        // rectangle.
        this.bounds = new Rectangle(0, 0, Math.abs(width), Math.abs(height));
        this.state = State.RELEASED;
        this.buttonType = buttonType;
        this.ownerType = ownerType;
        this.active = true;
        // Runs last because it reads dimensions to place the bounds.
        setPosition(posX, posY);
    }

    public void setPosition(float posX, float posY) {
        this.position.set(posX, posY);
        // Position is the centre: centre (100, 50) with size 40 by 20 gives lowerLeft (80, 40).
        this.bounds.lowerLeft.set(posX - Math.abs(dimensions.x) / 2, posY - Math.abs(dimensions.y) / 2);
    }

    /** Returns true if an action took place */
    public boolean processEvent(int touchEventType, Vector2 touchPos) {
        boolean actionTook = false;
        if (active) {
            // Cleared on every event, so moving off or lifting shows it released; inactive buttons
            // keep their state and return false.
            state = State.RELEASED;
            if (OverlapTester.pointInRectangle(bounds, touchPos)) {
                if (touchEventType == TouchEvent.TOUCH_DOWN || touchEventType == TouchEvent.TOUCH_DRAGGED) {
                    state = State.PRESSED;
                }
                if (touchEventType == TouchEvent.TOUCH_UP) {
                    action();
                    actionTook = true;
                }
            }
        }
        return actionTook;
    }

    public abstract void action();
}
