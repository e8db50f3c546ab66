/*
 * Holds one public static float constant, WIDTH, equal to 75.65.
 */
package com.velnerio.game.zombiekitchenfree.consts;

public class TrayConsts {
	
	public static final float WIDTH = 75.65f;
	
}
