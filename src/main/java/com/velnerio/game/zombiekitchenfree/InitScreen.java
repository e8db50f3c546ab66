/*
 * Shows a single full-screen image and then either opens the main menu or waits for the user to
 * quit. The constructor reads the GL maximum texture size once. At 2048 or more, present switches
 * to the menu with freshly loaded options and sounds once update time passes one second. Below
 * 2048 a message stays up and any touch release or back press quits. resume loads the texture and
 * pause disposes of it, so present depends on resume having run first.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.Game;
import com.velnerio.game.framework.Input;
import com.velnerio.game.framework.gl.Camera2D;
import com.velnerio.game.framework.gl.SpriteBatcher;
import com.velnerio.game.framework.gl.Texture;
import com.velnerio.game.framework.gl.TextureRegion;
import com.velnerio.game.framework.impl.GLScreen;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class InitScreen extends GLScreen
{
	/**
	 * Set only in the constructor; it picks the texture in resume and decides whether input quits
	 * or the menu opens.
	 */
	boolean phoneSupported;
	
	Camera2D guiCam;
	TextureRegion messageRegion;
	Texture texture;
	SpriteBatcher batcher;
	float passedTime;
    
	public InitScreen(Game game) 
	{
		super(game);
		phoneSupported = true;
		passedTime = 0.0f;
		// 320 by 480 matches the sprite drawn at (160, 240) with that same size in present, so the
		// image fills the view.
		guiCam = new Camera2D(glGraphics, 320.0f, 480.0f);
		batcher = new SpriteBatcher(glGraphics, 60);
		//Not supported machines without max 2048 texture
		GL10 gl = glGraphics.getGL();
		int[] maxTextureSize = new int[1];
		gl.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
		if(maxTextureSize[0] < 2048)
		{
			phoneSupported = false;
		}
	}

	@Override
	public void update(float deltaTime) 
	{
		game.getInput().getKeyEvents();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		if(phoneSupported == false)
		{
			int len = touchEvents.size();
			for(int i = 0; i < len; i++)
			{
				Input.TouchEvent event = touchEvents.get(i);
				if(event.type == Input.TouchEvent.TOUCH_UP)
				{
					game.quit();
				}
			}
		}
		passedTime += deltaTime;
	}
	
	@Override
	public void present(float deltaTime) 
	{
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		batcher.beginBatch(texture);
		batcher.drawSprite(160.0f, 240.0f, 320.0f, 480.0f, messageRegion);
		batcher.endBatch();
		// The switch is made only after the image has been drawn in this call, and only once more
		// than 1.0 s of update time has built up.
		if(phoneSupported == true && passedTime > 1.0f)
		{
			GameOptions options = new GameOptions();
			options.load(game.getFileIO());
			SoundLib soundLib = new SoundLib(game, options);
			game.setScreen(new MainMenuScreen(game, options, soundLib));	
		}
	}

	@Override
	public void pause() 
	{		
		texture.dispose();
	}

	@Override
	public void resume() 
	{
		if(phoneSupported == false)
		{
			texture = new Texture(glGame, "gfx/InitScreenMessage.png");
		}
		else
		{
			texture = new Texture(glGame, "gfx/GornLogo.png");
		}
		
		// This 305 by 510 region is stretched to 320 by 480 when drawn.
		messageRegion = new TextureRegion(texture, 1, 1, 305, 510);
	}

	@Override
	public void dispose() 
	{
		
	}
	
	@Override
	public void back() 
	{
		if(phoneSupported == false)
		{
			game.quit();
		}
	}

}
