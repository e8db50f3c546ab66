/*
 * Six tray kinds, named after monsters.
 */
package com.velnerio.game.zombiekitchenfree;

public enum TrayType {
	ORC,
	ZOMBIE,
	VAMPIRE,
	WEREWOLF,
	MUMMY,
	DEVIL;
}
