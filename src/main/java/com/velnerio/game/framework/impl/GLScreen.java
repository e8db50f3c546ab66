package com.velnerio.game.framework.impl;

import com.velnerio.game.framework.Game;
import com.velnerio.game.framework.Screen;

/**
 * A screen of a GLGame, with the game and its graphics at hand.
 */
public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;
	protected final GLGame glGame;

	public GLScreen(Game game) {
		super(game);
		// Throws ClassCastException if the game is not a GLGame.
		glGame = (GLGame) game;
		glGraphics = glGame.getGLGraphics();
	}
}
