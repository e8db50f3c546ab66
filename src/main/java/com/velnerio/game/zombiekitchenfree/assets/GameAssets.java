/*
 * Loads three textures (items, backgrounds, lightnings) and cuts them into TextureRegion pixel
 * rectangles for backgrounds, lightning frames, the chosen tray and its glow, ingredients,
 * power-ups, particles, combo labels, bars, buttons and digit sets. All loading happens in the
 * constructor, and its order matters: the create helpers read the texture field, so items.png must
 * be loaded first, and errorRegion must exist before the tray selectors run because they fall back
 * to it. After construction, the get lookups turn ingredient ids, power-up types and particle
 * state into regions. dispose releases the textures that every region points into.
 */
package com.velnerio.game.zombiekitchenfree.assets;

import com.velnerio.game.framework.gl.Animation;
import com.velnerio.game.framework.gl.Digits;
import com.velnerio.game.framework.gl.Font;
import com.velnerio.game.framework.gl.Texture;
import com.velnerio.game.framework.gl.TextureRegion;
import com.velnerio.game.framework.impl.GLGame;
import com.velnerio.game.zombiekitchenfree.Ingredient;
import com.velnerio.game.zombiekitchenfree.Particle;
import com.velnerio.game.zombiekitchenfree.PowerUp;
import com.velnerio.game.zombiekitchenfree.TrayType;

/**
 * Holds the regions as public fields so callers can read them directly, while the get methods
 * cover cases that need a choice made from game state.
 */
public class GameAssets {

	/**
	 * Only sizes the backgrounds array; the constructor fills indices 0..4 one by one, so changing
	 * this count also means adding or removing those assignments.
	 */
	public final static int BACKGROUNDS_COUNT = 5;
	
	/**
	 * Only sizes the lightnings array; the constructor assigns indices 0..2 explicitly, so this
	 * count and those lines must change together.
	 */
	public final static int LIGHTNINGS_COUNT = 3;
		
    public final static float EXPLOSION_ANIMATION_DURATION = 1.f;

	
	public Texture texture;					//items, ingredients, tray, glow effect, explosion animation
	
	public Texture backgroundsTexture;
	public TextureRegion[] backgrounds;
	
	public Texture lightningsTexture; 
	public TextureRegion[] lightnings;
	
	/**
	 * The fallback returned by every lookup and tray selector when an id or type has no matching
	 * case, a 10x10 patch at (0, 502) of items.png.
	 */
	public TextureRegion errorRegion;
	public TextureRegion trayRegion;
	public TextureRegion trayGlowRegion;
	public TextureRegion trayCircle;
	public TextureRegion ingredientFrameRegion;
	public TextureRegion[] ingredientRegions;
    public TextureRegion ketchupOnTrayRegion;
    public Animation explosionAnimation;
    
    public Font font;
    
    public TextureRegion gameplayDarkRegion;
    public TextureRegion pausedRegion;
    public TextureRegion gameOverRegion;
    
    public TextureRegion gameplayResumeButtonNonLitRegion;
    public TextureRegion gameplayResumeButtonLitRegion;
    public TextureRegion gameplayExitButtonNonLitRegion;
    public TextureRegion gameplayExitButtonLitRegion;
    public TextureRegion gameplayRestartButtonNonLitRegion;
    public TextureRegion gameplayRestartButtonLitRegion;
    
    public TextureRegion okParticleRegion;
    public TextureRegion goodParticleRegion;
    public TextureRegion greatParticleRegion;
    public TextureRegion powerUpCoinRegion;
    public TextureRegion powerUpTimeRegion;
    public TextureRegion powerUpEqualizerRegion;
    public TextureRegion powerUpSlowRegion;
    public TextureRegion powerUpJokerRegion;
    public TextureRegion powerUpInvisibilityRegion;
    
    public TextureRegion timeLeftBarRegion;
    public TextureRegion timeLeftBarFillerRegion;
    
    public TextureRegion powerUpTimeLeftBarRegion;
    public TextureRegion powerUpTimeLeftFillerRegion;
    
    /**
     * Each of the three digit arrays holds ten regions taken left to right along one row, so the
     * index equals the digit value 0..9.
     */
    public TextureRegion redDigitsRegions[];
    public TextureRegion blackDigitsRegions[];
    public TextureRegion blueDigitsRegions[];
    
    /**
     * Indexed directly by combo value: entries 0 and 1 are null and 2..20 hold images, so
     * getParticleRegion returns null for combo 0 or 1 and throws above 20.
     */
    public TextureRegion[] combosRegion;
    
    public Digits scoreDigits;
    public Digits scoreGameOverBlackDigits;
    public Digits scoreGameOverRedDigits;
    public TextureRegion newHighScoreRegion;
    
    
    
	/**
	 * A null selectedTray makes the tray switches throw NullPointerException, so construction
	 * fails before the remaining regions are built.
	 */
	public GameAssets(GLGame game, TrayType selectedTray) {
		
		// Backgrounds sit on a 512-pixel grid: each 305x510 region starts at x 1 or 513 and y 1,
		// 513 or 1025, so the fifth one reaches down to y 1535.
		backgroundsTexture = new Texture(game, "gfx/backgrounds.png");		
		backgrounds = new TextureRegion[BACKGROUNDS_COUNT];
		backgrounds[0] = new TextureRegion(backgroundsTexture, 1, 1, 305, 510);
		backgrounds[1] = new TextureRegion(backgroundsTexture, 513, 1, 305, 510);
		backgrounds[2] = new TextureRegion(backgroundsTexture, 1, 513, 305, 510);
		backgrounds[3] = new TextureRegion(backgroundsTexture, 513, 513, 305, 510);
		backgrounds[4] = new TextureRegion(backgroundsTexture, 1, 1025, 305, 510);
		
		lightningsTexture = new Texture(game, "gfx/lightnings.png");
		lightnings = new TextureRegion[LIGHTNINGS_COUNT];
		lightnings[0] = new TextureRegion(lightningsTexture, 1, 1, 305, 510);
		lightnings[1] = new TextureRegion(lightningsTexture, 513, 0, 305, 510);
		lightnings[2] = new TextureRegion(lightningsTexture, 0, 513, 305, 510);
		
		// Must be assigned before any create or select helper below, because they all build
		// regions from this field rather than from a parameter.
		texture = new Texture(game, "gfx/items.png");
		// Set before the tray selectors on the next two lines so their default case returns this
		// region and not null.
		errorRegion = new TextureRegion(texture, 0, 502, 10, 10);
		trayRegion = selectTrayRegion(texture, selectedTray);
		trayGlowRegion = selectTrayGlowRegion(texture, selectedTray);
		trayCircle = new TextureRegion(texture, 1, 471, 24, 24);
		ingredientFrameRegion = new TextureRegion(texture, 2, 854, 119, 119);
		// Array position is the ingredient id that getIngredientRegion indexes with.
		ingredientRegions = createRegionsForIngredients();
		ketchupOnTrayRegion = new TextureRegion(texture, 177, 21, 63, 7);
		
		// Frames run along row y 400 at x = i*21, so frame 0 starts at x 0 and frame 12 at x 252.
		int EXPLOSION_ANIMATION_FRAME_COUNT = 13;
        TextureRegion[] explosionRegions = new TextureRegion[EXPLOSION_ANIMATION_FRAME_COUNT];
        for (int i=0; i< EXPLOSION_ANIMATION_FRAME_COUNT; i++) {
        	explosionRegions[i] = new TextureRegion(texture, i*21, 400, 21, 21);
        }			
		// Each frame lasts 1/13 of EXPLOSION_ANIMATION_DURATION, so the 13 frames together span it.
		explosionAnimation = new Animation(EXPLOSION_ANIMATION_DURATION / EXPLOSION_ANIMATION_FRAME_COUNT, explosionRegions);
		
		font = new Font(texture, 257, 432, 25, 10, 20);
		
		gameplayDarkRegion = new TextureRegion(texture, 1, 1059, 13, 14);
		pausedRegion = new TextureRegion(texture, 0, 1077, 346, 259);
		gameOverRegion = new TextureRegion(texture, 356, 1075, 297, 389);
		
		gameplayResumeButtonNonLitRegion = new TextureRegion(texture, 69, 1337, 89, 50);
		gameplayResumeButtonLitRegion = new TextureRegion(texture, 69, 1389, 89, 50);
		gameplayExitButtonNonLitRegion = new TextureRegion(texture, 5, 1345, 60, 30);
		gameplayExitButtonLitRegion = new TextureRegion(texture, 5, 1376, 60, 30);
		gameplayRestartButtonLitRegion = new TextureRegion(texture, 182, 1345, 74, 73);
		gameplayRestartButtonNonLitRegion = new TextureRegion(texture, 182, 1420, 74, 73);
		
		okParticleRegion = new TextureRegion(texture, 0, 1495, 43, 32);
		goodParticleRegion = new TextureRegion(texture, 45, 1494, 74, 31);
		greatParticleRegion = new TextureRegion(texture, 0, 1534, 86, 35);
		
		// Relies on the texture field, so it must stay after items.png is loaded.
		combosRegion = createCombosRegions();
		
		powerUpCoinRegion = new TextureRegion(texture, 258, 853, 31, 31);
		powerUpTimeRegion = new TextureRegion(texture, 296, 900, 32, 31);
		powerUpEqualizerRegion = new TextureRegion(texture, 293, 856, 41, 34);
		powerUpSlowRegion = new TextureRegion(texture, 258, 899, 33, 32);
		powerUpJokerRegion = new TextureRegion(texture, 380, 851, 36, 38);
		powerUpInvisibilityRegion = new TextureRegion(texture, 339, 853, 35, 35);
		
		timeLeftBarRegion = new TextureRegion(texture, 127, 854, 125, 26);
		timeLeftBarFillerRegion = new TextureRegion(texture, 127, 887, 125, 28);
		
		powerUpTimeLeftBarRegion = new TextureRegion(texture, 126, 927, 125, 14);
		powerUpTimeLeftFillerRegion = new TextureRegion(texture, 132, 949, 113, 14);

		
		// The digit arrays must be built before the Digits objects below, which receive them as
		// arguments.
		redDigitsRegions = createRedDigitsRegions();
		blackDigitsRegions = createBlackDigitsRegions();
		blueDigitsRegions = createBlueDigitsRegions();
		
		// The values passed with the blue digits equal each blue region's 19x27 size; the
		// game-over sets receive 8x11 and 8x10, smaller than their 16x21 and 15x21 regions.
		scoreDigits = new Digits(blueDigitsRegions, 19, 27);
		scoreGameOverBlackDigits = new Digits(blackDigitsRegions, 8, 11);		
		scoreGameOverRedDigits = new Digits(redDigitsRegions, 8, 10);
		
		newHighScoreRegion = new TextureRegion(texture, 675, 1098, 259, 127);	
		
	}

	/**
	 * The two leading nulls keep the array index equal to the combo value, which makes 21 entries
	 * with images for combos 2 through 20.
	 */
	private TextureRegion[] createCombosRegions() {

		TextureRegion[] combos = {
				null,
				null,
				new TextureRegion(texture, 448, 0, 155, 72),
				new TextureRegion(texture, 614, 0, 157, 70),
				new TextureRegion(texture, 778, 0, 154, 72),
				new TextureRegion(texture, 940, 0, 159, 70),
				new TextureRegion(texture, 1110, 0, 165, 69),
				new TextureRegion(texture, 1280, 0, 155, 67),
				new TextureRegion(texture, 1440, 0, 162, 68),
				new TextureRegion(texture, 1610, 0, 165, 69),
				new TextureRegion(texture, 1780, 0, 194, 68),
				new TextureRegion(texture, 423, 86, 183, 71),
				new TextureRegion(texture, 615, 83, 183, 69),
				new TextureRegion(texture, 804, 85, 188, 71),
				new TextureRegion(texture, 1001, 85, 182, 68),
				new TextureRegion(texture, 1188, 85, 188, 72),
				new TextureRegion(texture, 1383, 85, 188, 68),
				new TextureRegion(texture, 1578, 85, 180, 70),
				new TextureRegion(texture, 1770, 85, 187, 68),
				new TextureRegion(texture, 418, 170, 187, 68),
				new TextureRegion(texture, 620, 170, 187, 68)				
				};
		
		return combos;
	}

	private Texture loadBackgroundTexture(GLGame game, int backgroundId) {
		
		Texture bgTexture;
		switch(backgroundId) {
			case 0:
				bgTexture = new Texture(game, "gfx/backgrounds/food_background01.png");	
				
				break;
			case 1:
				bgTexture = new Texture(game, "gfx/backgrounds/drinks_play2.png");	
				
				break;
			case 2:
				bgTexture = new Texture(game, "gfx/backgrounds/furnace.png");					
				break;
			case 3:
				bgTexture = new Texture(game, "gfx/backgrounds/bistro.png");				
				break;	
			default:
				bgTexture = null;
		}
		return bgTexture;
	}

	/**
	 * Switching on a null TrayType throws NullPointerException. Any enum value without a case gets
	 * errorRegion, which is only non-null once the constructor has assigned it.
	 */
	public TextureRegion selectTrayRegion(Texture trayTexture, TrayType selectedTray) {

		TextureRegion trayRegion;
		
		switch( selectedTray ) {
			case VAMPIRE:
				trayRegion = new TextureRegion(trayTexture, 426, 740, 151, 93);
				break;
			case ORC:
				trayRegion = new TextureRegion(trayTexture, 8, 617, 177, 93);
				break;
			case WEREWOLF:
				trayRegion = new TextureRegion(trayTexture, 577, 611, 179, 88);
				break;
			case MUMMY:
				trayRegion = new TextureRegion(trayTexture, 579, 709, 181, 134);
				break;
			case DEVIL:
				trayRegion = new TextureRegion(trayTexture, 764, 614, 202, 155);
				break;
			case ZOMBIE:
				trayRegion = new TextureRegion(trayTexture, 415, 617, 150, 119);
				break;			
			default:
				trayRegion = errorRegion;
				break;
		}
		return trayRegion;
	}
	
	/**
	 * The glow rectangle is larger than its tray, for example DEVIL is 202x155 against a 252x210
	 * glow. A null type throws, and an unlisted type gets errorRegion.
	 */
	public TextureRegion selectTrayGlowRegion(Texture itemsTexture, TrayType selectedTray) {

		TextureRegion trayGlowRegion;
		
		switch( selectedTray ) {
			case VAMPIRE:
				trayGlowRegion = new TextureRegion(itemsTexture, 757, 1323, 212, 170);
				break;
			case ORC:
				trayGlowRegion = new TextureRegion(itemsTexture, 756, 1525, 220, 139);
				break;
			case WEREWOLF:
				trayGlowRegion = new TextureRegion(itemsTexture, 1016, 1314, 212, 170);
				break;
			case MUMMY:
				trayGlowRegion = new TextureRegion(itemsTexture, 1022, 1534, 212, 170);
				break;
			case DEVIL:
				trayGlowRegion = new TextureRegion(itemsTexture, 981, 1762, 252, 210);
				break;
			case ZOMBIE:
				trayGlowRegion = new TextureRegion(itemsTexture, 739, 1713, 212, 170);
				break;			
			default:
				trayGlowRegion = errorRegion;
				break;
		}
		return trayGlowRegion;

	}	
		/**
		 * Red digits are 15x21 on row y 979, stepping 16 or 17 pixels per digit, so digit 0 starts
		 * at x 396 and digit 9 at x 543.
		 */
		public TextureRegion[] createRedDigitsRegions() {
			
		TextureRegion[] redDigits =	{
			new TextureRegion(texture, 396, 979, 15, 21),			
			new TextureRegion(texture, 412, 979, 15, 21),
			new TextureRegion(texture, 428, 979, 15, 21),
			new TextureRegion(texture, 445, 979, 15, 21),
			new TextureRegion(texture, 461, 979, 15, 21),
			new TextureRegion(texture, 477, 979, 15, 21),
			new TextureRegion(texture, 494, 979, 15, 21),
			new TextureRegion(texture, 510, 979, 15, 21),
			new TextureRegion(texture, 527, 979, 15, 21),
			new TextureRegion(texture, 543, 979, 15, 21)
		};
		return redDigits;
	}
		
		/**
		 * Black digits are 16x21 on row y 1032, stepping 17 to 19 pixels, so digit 0 starts at x 0
		 * and digit 9 at x 160.
		 */
		public TextureRegion[] createBlackDigitsRegions() {
			
			TextureRegion[] blackDigits =	{
				new TextureRegion(texture, 0, 1032, 16, 21),				
				new TextureRegion(texture, 17, 1032, 16, 21),
				new TextureRegion(texture, 35, 1032, 16, 21),
				new TextureRegion(texture, 53, 1032, 16, 21),
				new TextureRegion(texture, 70, 1032, 16, 21),
				new TextureRegion(texture, 88, 1032, 16, 21),
				new TextureRegion(texture, 106, 1032, 16, 21),
				new TextureRegion(texture, 125, 1032, 16, 21),
				new TextureRegion(texture, 142, 1032, 16, 21),
				new TextureRegion(texture, 160, 1032, 16, 21)
			};
			return blackDigits;
		}
		
		/**
		 * Blue digits are 19x27 on row y 1036 with an even 21-pixel step, so digit d starts at x =
		 * 192 + 21*d, for example digit 5 at 297.
		 */
		public TextureRegion[] createBlueDigitsRegions() {
			
			TextureRegion[] blueDigits =	{
				new TextureRegion(texture, 192, 1036, 19, 27),				
				new TextureRegion(texture, 213, 1036, 19, 27),
				new TextureRegion(texture, 234, 1036, 19, 27),
				new TextureRegion(texture, 255, 1036, 19, 27),
				new TextureRegion(texture, 276, 1036, 19, 27),
				new TextureRegion(texture, 297, 1036, 19, 27),
				new TextureRegion(texture, 318, 1036, 19, 27),
				new TextureRegion(texture, 339, 1036, 19, 27),
				new TextureRegion(texture, 360, 1036, 19, 27),
				new TextureRegion(texture, 381, 1036, 19, 27)			
			};
			return blueDigits;
		}

	/**
	 * Builds 45 regions in id order. The first seven sit in the top rows of items.png and the rest
	 * lower down, and sizes differ per ingredient, so the draw size varies by id.
	 */
	private TextureRegion[] createRegionsForIngredients() {		

		TextureRegion[] ingredients = {
			new TextureRegion(texture, 0, 0, 56, 17),		
			new TextureRegion(texture, 58, 0, 56, 30),
			new TextureRegion(texture, 116, 0, 56, 12),
			new TextureRegion(texture, 175, 0, 53, 11),
			new TextureRegion(texture, 231, 0, 53, 13),
			new TextureRegion(texture, 286, 0, 61, 7),
			new TextureRegion(texture, 147, 16, 26, 50),		
			new TextureRegion(texture, 194, 613, 208, 39),
			new TextureRegion(texture, 192, 657, 140, 79),
			new TextureRegion(texture, 335, 658, 68, 47),		
			new TextureRegion(texture, 2, 735, 195, 50),
			new TextureRegion(texture, 201, 742, 178, 59),
			new TextureRegion(texture, 2, 791, 147, 54),		
			new TextureRegion(texture, 0, 1586, 169, 21),
			new TextureRegion(texture, 0, 1612, 160, 72),
			new TextureRegion(texture, 175, 1507, 184, 129),
			new TextureRegion(texture, 175, 1651, 63, 57),		
			new TextureRegion(texture, 244, 1654, 140, 29),
			new TextureRegion(texture, 367, 1506, 173, 34),
			new TextureRegion(texture, 368, 1545, 149, 29),
			new TextureRegion(texture, 368, 1577, 155, 18),
			new TextureRegion(texture, 368, 1602, 128, 33),
			new TextureRegion(texture, 391, 1656, 174, 24),
			new TextureRegion(texture, 0, 1700, 106, 83),
			new TextureRegion(texture, 116, 1717, 103, 127),
			new TextureRegion(texture, 0, 1852, 150, 30),
			new TextureRegion(texture, 0, 1889, 170, 61),
			new TextureRegion(texture, 0, 1956, 128, 37),
			new TextureRegion(texture, 0, 1998, 168, 34),
			new TextureRegion(texture, 160, 1852, 149, 38),
			new TextureRegion(texture, 176, 1896, 149, 25),
			new TextureRegion(texture, 137, 1967, 34, 19),
			new TextureRegion(texture, 176, 1934, 181, 111),
			new TextureRegion(texture, 242, 1709, 133, 73),		
			new TextureRegion(texture, 253, 1795, 53, 25),
			new TextureRegion(texture, 392, 1697, 163, 60),		
			new TextureRegion(texture, 378, 1765, 132, 73),
			new TextureRegion(texture, 342, 1850, 95, 55),
			new TextureRegion(texture, 378, 1924, 174, 33),		
			new TextureRegion(texture, 380, 1973, 152, 69),
			new TextureRegion(texture, 561, 1493, 79, 32),		
			new TextureRegion(texture, 596, 1541, 119, 104),
			new TextureRegion(texture, 584, 1663, 109, 79),
			new TextureRegion(texture, 581, 1760, 97, 155),
			new TextureRegion(texture, 579, 1946, 49, 57)
		};

		return ingredients;
	}

	public TextureRegion getIngredientRegion(int ingredientId, boolean onTray) {
		// TYPE_UNDEFINED yields errorRegion without indexing the array. Ketchup on the tray swaps
		// to the ketchup-on-tray region, and off the tray it uses ingredientRegions[6]. Any other
		// id must be in 0..44, or the array lookup throws.
		return (ingredientId == Ingredient.TYPE_UNDEFINED) ? errorRegion : (( ingredientId == Ingredient.TYPE_KETCHUP && onTray) ? ketchupOnTrayRegion : ingredientRegions[ingredientId]);
	}
	
	/**
	 * Maps each of the six power-up type constants to its region; any other value, including one
	 * not defined in PowerUp, returns errorRegion instead of throwing.
	 */
	public TextureRegion getPowerUpRegion(int powerUpType) {
		TextureRegion region;
     	switch(powerUpType) {
     		case PowerUp.TYPE_COIN:
     			region = powerUpCoinRegion;
     			break;
     		case PowerUp.TYPE_TIME:
     			region = powerUpTimeRegion;
     			break;
     		case PowerUp.TYPE_EQUALIZER:
     			region = powerUpEqualizerRegion;
     			break;
     		case PowerUp.TYPE_SLOW:
     			region = powerUpSlowRegion;
     			break;
     		case PowerUp.TYPE_JOKER:
     			region = powerUpJokerRegion;
     			break;
     		case PowerUp.TYPE_INVISIBILITY:
     			region = powerUpInvisibilityRegion;
     			break;
     		default:
     			region = errorRegion;
     			break;
     	}
    	return region;
	}
	
	/**
	 * A null particle throws on the type read. Picked-power-up particles reuse the same regions as
	 * the power-ups themselves, and any unlisted type gets errorRegion.
	 */
	public TextureRegion getParticleRegion(Particle particle) {
		TextureRegion particleRegion;
		
		switch (particle.type) {
		case Particle.TYPE_EXPLOSION:
			// The particle's age selects the explosion frame, and the non-looping mode keeps it
			// from restarting after the 13 frames have played.
			particleRegion = explosionAnimation.getKeyFrame(particle.timeItLived, Animation.ANIMATION_NONLOOPING);
			break;
		case Particle.TYPE_GREAT:
			particleRegion = greatParticleRegion;
			break;
		case Particle.TYPE_GOOD:
			particleRegion = goodParticleRegion;
			break;
		case Particle.TYPE_OK:
			particleRegion = okParticleRegion;
			break;
		case Particle.TYPE_TIME_POWERUP_PICKED:
			particleRegion = powerUpTimeRegion;
			break;
		case Particle.TYPE_COIN_POWERUP_PICKED:
			particleRegion = powerUpCoinRegion;
			break;
		case Particle.TYPE_EQUALIZER_POWERUP_PICKED:
			particleRegion = powerUpEqualizerRegion;
			break;
		case Particle.TYPE_SLOW_POWERUP_PICKED:
			particleRegion = powerUpSlowRegion;
			break;
		case Particle.TYPE_JOKER_POWERUP_PICKED:
			particleRegion = powerUpJokerRegion;
			break;
		case Particle.TYPE_INVISIBILITY_POWERUP_PICKED:
			particleRegion = powerUpInvisibilityRegion;
			break;
		case Particle.TYPE_COMBO:
			// Uses the combo value as a raw index, so values 0 and 1 return null and anything
			// outside 0..20 throws ArrayIndexOutOfBoundsException.
			particleRegion = combosRegion[particle.comboValue];
			break;
		default:
			particleRegion = errorRegion;
		}
		return particleRegion;
	}

	/**
	 * Every region, the font, the digit sets and the explosion animation point into these three
	 * textures, so none of them should be drawn after this call.
	 */
	public void dispose() {
		texture.dispose();
		backgroundsTexture.dispose();
		lightningsTexture.dispose();
	}


}
