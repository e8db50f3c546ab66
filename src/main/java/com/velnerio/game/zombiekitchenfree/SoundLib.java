/*
 * Loads all sound effects once at construction and keeps one streamed music track at a time.
 * Playback depends on the flags in the shared GameOptions object. As a WorldListener, it turns
 * game events into effect playback at fixed volumes. Its enable and disable callbacks flip the
 * option flags that every other method reads. pause and resume stop and restart the current track
 * without releasing it, while playMusic disposes the old track before loading a new one.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.Game;
import com.velnerio.game.framework.Music;
import com.velnerio.game.framework.Sound;

public class SoundLib implements WorldListener{
	public static final int MUSIC_MENU = 0;
	public static final int MUSIC_GAMEPLAY = 1;
	public static final int MUSIC_GAMEOVER = 2;
	
	private Game game;
	
	private GameOptions gameOptions;
	
	/**
	 * Stays null until playMusic runs with music enabled; it is the only track this class creates
	 * and disposes.
	 */
	public Music currentMusic;
	
	public Sound coinPickupSound;
	public Sound ingredientPickSound;
	public Sound explosionSound;
	public Sound timePowerUpSound;
	public Sound slowPowerUpSound;
	public Sound invisibilityPowerUpSound;
	public Sound jokerPowerUpSound;
	public Sound equalizerPowerUpSound;
	public Sound powerDownSound;
	public Sound comboSound;
	public Sound fallSound;
	
	/**
	 * Loads all eleven effects up front, so each event callback only has to call play.
	 */
	public SoundLib(Game game, GameOptions gameOptions){
		this.game = game;
		this.gameOptions = gameOptions;
		currentMusic = null;
		
		coinPickupSound = game.getAudio().newSound("sfx/coin.ogg");
		ingredientPickSound = game.getAudio().newSound("sfx/pickup.ogg");
		explosionSound = game.getAudio().newSound("sfx/explosion2.ogg");
		timePowerUpSound = game.getAudio().newSound("sfx/timePowerUp.ogg");
		slowPowerUpSound = game.getAudio().newSound("sfx/slowPowerUp.ogg");
		invisibilityPowerUpSound = game.getAudio().newSound("sfx/invisibilityPowerUp.ogg");
		jokerPowerUpSound = game.getAudio().newSound("sfx/jokerPowerUp.ogg");
		equalizerPowerUpSound = game.getAudio().newSound("sfx/equalizerPowerUp.ogg");
		powerDownSound = game.getAudio().newSound("sfx/powerdown.ogg");
		comboSound = game.getAudio().newSound("sfx/combo.ogg");
		fallSound = game.getAudio().newSound("sfx/fall.ogg");
	}
	
	/**
	 * Does nothing while music is disabled, and currentMusic then keeps its previous track.
	 * Otherwise it stops and disposes the old track, loads the one for musicType and plays it at
	 * full volume. For example, playMusic(MUSIC_GAMEPLAY, true) releases the menu track and loops
	 * the gameplay track.
	 */
	public void playMusic(int musicType, boolean playLooped){
		if(gameOptions.musicEnabled){
			if(currentMusic != null){
				if(currentMusic.isPlaying()){
					currentMusic.stop();
				}
				
				currentMusic.dispose();
			}
			
			if(musicType == MUSIC_MENU){
				currentMusic = game.getAudio().newMusic("mus/mainmenu.ogg");
			}
			else if(musicType == MUSIC_GAMEPLAY){
				currentMusic = game.getAudio().newMusic("mus/gameplay.ogg");
			}
			else if(musicType == MUSIC_GAMEOVER){
				currentMusic = game.getAudio().newMusic("mus/gameover.ogg");
			}
			
			currentMusic.setVolume(1f);
			currentMusic.setLooping(playLooped);
			currentMusic.play();
		}
	}
	
	/**
	 * Stops the track without disposing it, so resume can call play on the same object.
	 */
	public void pause(){
		if(currentMusic != null && gameOptions.musicEnabled && currentMusic.isPlaying()){
			currentMusic.stop();
		}
	}
	
	public void resume(){
		if(currentMusic != null && gameOptions.musicEnabled && !currentMusic.isPlaying()){
			currentMusic.play();
		}
	}
	
	@Override
	public void enableMusic(){
		gameOptions.musicEnabled = true;
		
		if(currentMusic != null){
			currentMusic.play();
		}
		else{
			playMusic(MUSIC_MENU, true);
		}
	}
	
	@Override
	public void enableSFX(){
		gameOptions.soundEnabled = true;
		
		// Plays the pickup effect at full volume right after enabling, whatever event is in
		// progress.
		ingredientPickSound.play(1f);
	}
	
	@Override
	public void disableMusic(){
		// Keeps the track loaded, so a later enableMusic can play it again instead of loading the
		// menu track.
		if(currentMusic != null && currentMusic.isPlaying()){
			currentMusic.stop();
		}
		
		gameOptions.musicEnabled = false;
	}
	
	@Override
	public void disableSFX(){
		// Only clears the flag; effects that are already playing keep sounding.
		gameOptions.soundEnabled = false;
	}
	
	@Override
	public void pickUpIngredient(int ingredientType) {
		if(gameOptions.soundEnabled){
			ingredientPickSound.play(0.7f);
		}
	}

	@Override
	public void combo() {
		if(gameOptions.soundEnabled){
			comboSound.play(1f);
		}
	}
	
	@Override
	public void pickUpPowerUp(int powerUpType) {
		// A type that matches none of the branches plays nothing.
		if(gameOptions.soundEnabled){
			//power-up type ids: 0 coin, 1 time, 2 equalizer, 3 slow, 4 joker, 5 invisibility
			if(powerUpType == PowerUp.TYPE_COIN){
				coinPickupSound.play(1f);
			}
			else if(powerUpType == PowerUp.TYPE_SLOW){
				slowPowerUpSound.play(1f);
			}
			else if(powerUpType == PowerUp.TYPE_TIME){
				timePowerUpSound.play(1f);
			}
			else if(powerUpType == PowerUp.TYPE_INVISIBILITY){
				invisibilityPowerUpSound.play(1f);
			}
			else if(powerUpType == PowerUp.TYPE_JOKER){
				jokerPowerUpSound.play(1f);
			}
			else if(powerUpType == PowerUp.TYPE_EQUALIZER){
				equalizerPowerUpSound.play(1f);
			}
		}
	}

	@Override
	public void mealCompleted() {
		if(gameOptions.soundEnabled){
			
		}
	}

	@Override
	public void powerDown() {
		if(gameOptions.soundEnabled){
			powerDownSound.play(1f);
		}
	}
	
	@Override
	public void explode(){
		if(gameOptions.soundEnabled){
			explosionSound.play(0.85f);
		}
	}
	
	@Override
	public void mealFellFromTray(){
		if(gameOptions.soundEnabled){
			// At 0.33, this is the quietest volume used for any effect here.
			fallSound.play(0.33f);
		}
	}
}
