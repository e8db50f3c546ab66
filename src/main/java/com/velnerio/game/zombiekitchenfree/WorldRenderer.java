/*
 * Draws one frame of the game world through OpenGL ES. The background is drawn first, or during a
 * background change a cross-fade with lightning frames. Then one sprite batch draws the tray, the
 * ingredients, the particles and any power up, and optional debug lines come last. The renderer
 * only reads world state: positions, sizes, alpha values and types all come from the World and its
 * objects. Stacked ingredients are layered by per-meal type orders built once in the constructor,
 * and a fixed table of meal and ingredient-to-catch pairs decides whether the tray content goes
 * above or below the loose and falling ingredients.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.gl.Camera2D;
import com.velnerio.game.framework.gl.LineBatcher;
import com.velnerio.game.framework.gl.SpriteBatcher;
import com.velnerio.game.framework.impl.GLGraphics;
import com.velnerio.game.zombiekitchenfree.assets.GameAssets;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class WorldRenderer {
	/*
	 * 	DEBUG INFO
	 */
	final static int DEBUG_DIM_DRAW_STYLE_CROSS = 0;
	/**
	 * The three style constants are the only values renderObjectDimensions handles; its switch has
	 * no default, so any other value draws nothing.
	 */
	final static int DEBUG_DIM_DRAW_STYLE_BOX = 1;
	final static int DEBUG_DIM_DRAW_STYLE_ONLY_WIDTH = 2;
	
	/**
	 * Capacity passed to the LineBatcher; the box style uses four lines per object, so 100 lines
	 * cover 25 boxed objects in one batch.
	 */
	final static int MAX_DEBUG_LINES = 100;
	
	/**
	 * Master switch: every DEBUG_DRAW_* flag below is read only while this is true, so the
	 * world-ingredient dimensions flag that defaults to true has no effect by default.
	 */
	boolean DRAW_DEBUGS = false;
	boolean DEBUG_DRAW_TRAY_ANCHOR_RADIUS = false;
	boolean DEBUG_DRAW_TRAY_ANCHOR_LINE = false;
	boolean DEBUG_DRAW_TRAY_DIMENSIONS = false;
	boolean DEBUG_DRAW_TRAY_BOUNDS = false;
	boolean DEBUG_DRAW_TRAY_INGREDIENTS_DIMENSIONS = false;
	boolean DEBUG_DRAW_TRAY_INGREDIENTS_BOUNDS = false;
	boolean DEBUG_DRAW_WORLD_INGREDIENTS_DIMENSIONS = true;
	boolean DEBUG_DRAW_WORLD_INGREDIENTS_BOUNDS = false;
	boolean DEBUG_DRAW_CENTER_OF_INGREDIENTS_ON_TRAY = false;
	boolean DEBUG_DRAW_TOLERANCE_LINES_ON_TRAY = false;
	boolean DEBUG_DRAW_TOLERANCE_LINES_WORLD_INGREDIENTS = false;

	
	/**
	 * Style that renderObjectDimensions uses for every dimensions overlay, whether for the tray,
	 * tray ingredients or world ingredients.
	 */
	int DEBUG_DIM_DRAWING_STYLE = DEBUG_DIM_DRAW_STYLE_BOX;
	
	/**
	 * Size of the camera view in world units; backgrounds are drawn centred at (160, 240) with
	 * exactly this size, so they fill the view.
	 */
	final static float FRUSTUM_WIDTH = 320.f;
	final static float FRUSTUM_HEIGHT = 480.f;
	
	GLGraphics glGraphics;
	SpriteBatcher batcher;
	World world;
	Camera2D cam;
	LineBatcher lineBatcher;
	GameAssets assets;
	
	/**
	 * Indexed by meal type; each entry lists ingredient types from back to front and is built once
	 * in the constructor, so render only looks entries up.
	 */
	int[][] mealRenderingOrders;
	
	
	/**
	 * The camera and line batcher are created here, while the sprite batcher, assets and world
	 * come from the caller.
	 */
	public WorldRenderer(GLGraphics glGraphics, SpriteBatcher batcher, GameAssets assets, World world) {
		this.glGraphics = glGraphics;
		this.batcher = batcher;
		this.world = world;
		this.cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.lineBatcher = new LineBatcher(glGraphics, MAX_DEBUG_LINES);
		this.assets = assets;
		
		this.mealRenderingOrders = generateMealRenderingOrders();
	}
	
	public void render() {
		// Sets the viewport and projection before any batch is drawn, so every coordinate below is
		// in the 320 by 480 frustum space.
		cam.setViewportAndMatrices();
		
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		renderBackground();
		
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// One batch on the main texture holds the tray, ingredients, particles, power up and
		// anchor circle, so their draw order inside the batch is their layering.
		batcher.beginBatch(assets.texture);
		
		// draw tray
		batcher.drawSprite(world.tray.position.x, world.tray.position.y, 
				world.tray.dimensions.x, world.tray.dimensions.y, assets.trayRegion);


		// A false result lets the loose and falling ingredients go down first, which puts the tray
		// stack on top of them; a true result draws the tray stack first.
		if(isTrayContentDrawnBeforeFallingIngredients(world.getTypeOfMealToComplete(), world.getTypeOfIngredientToCatch())) {
			// draw ingredients currently on tray
			renderIngredientsOrdered(world.tray.ingredients, mealRenderingOrders[world.getTypeOfMealToComplete()]);
			renderAllIngredients();
		}
		else {
			renderAllIngredients();
			// draw ingredients currently on tray
			renderIngredientsOrdered(world.tray.ingredients, mealRenderingOrders[world.getTypeOfMealToComplete()]);
		}
		
		// draw particles (if exist)
		renderParticles();
		
		// draw power ups (if exist)
		renderPowerUp();
		
		// draw the touch anchor
		if(DRAW_DEBUGS) {
			// The anchor circle is a textured sprite, so it is drawn inside the sprite batch
			// rather than with the debug lines.
			if(DEBUG_DRAW_TRAY_ANCHOR_RADIUS) batcher.drawSprite(world.tray.position.x + world.tray.anchorOffset.x, world.tray.position.y + world.tray.anchorOffset.y, 
					world.tray.anchorRadius, world.tray.anchorRadius, assets.trayCircle);
		}
		
		batcher.endBatch();

		// Debug lines come after endBatch because renderDebugs turns off texturing and blending,
		// which the sprite batch needs.
		if(DRAW_DEBUGS) renderDebugs();
	}
	
	private void renderBackground() {
		// Any state but idle means a background change is in progress: the leaving and entering
		// backgrounds are drawn with their own alpha, then the lightning frames are drawn over
		// them from a separate texture.
		if(world.bgChangeEffect.state != BackgroundChangeEffect.STATE_IDLE) {
			// The leaving background is drawn before the entering one, so the entering image
			// blends over it with its own progress as alpha.
			batcher.beginBatch(assets.backgroundsTexture);
			
			batcher.drawSpriteAlpha(FRUSTUM_WIDTH/2.f, FRUSTUM_HEIGHT/2.f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, world.bgChangeEffect.leavingBackgroundProgress, 
					assets.backgrounds[world.bgChangeEffect.leavingBackground]);
			
			batcher.drawSpriteAlpha(FRUSTUM_WIDTH/2.f, FRUSTUM_HEIGHT/2.f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, world.bgChangeEffect.enteringBackgroundProgress, 
					assets.backgrounds[world.bgChangeEffect.enteringBackground]);
			
			batcher.endBatch();
			
			batcher.beginBatch(assets.lightningsTexture);
			
			// Each of the LIGHTNINGS_COUNT frames is drawn full-screen with its own alpha, so
			// lightningProgress and assets.lightnings need at least that many entries.
			for(int i = 0; i < BackgroundChangeEffect.LIGHTNINGS_COUNT; i++) {
				batcher.drawSpriteAlpha(FRUSTUM_WIDTH/2.f, FRUSTUM_HEIGHT/2.f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, world.bgChangeEffect.lightningProgress[i], assets.lightnings[i]);
			}
			
			batcher.endBatch();
		}
		else {
			// Outside a transition only currentBackground is drawn, fully opaque.
			batcher.beginBatch(assets.backgroundsTexture);
			
			batcher.drawSprite(FRUSTUM_WIDTH/2.f, FRUSTUM_HEIGHT/2.f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, assets.backgrounds[world.bgChangeEffect.currentBackground]);
			
			batcher.endBatch();
		}
	}
	
	/**
	 * Walks the order once per type and scans the whole list each time, so later types in the
	 * order end up on top. For example, the order {TOMATOES, LUNGS, SALAD} with a list [SALAD,
	 * TOMATOES] draws tomatoes first and salad over them. Ingredients whose type is missing from
	 * the order are not drawn, and several of one type keep their list order. The region is
	 * fetched with true, while loose world and falling ingredients use false.
	 */
	private void renderIngredientsOrdered(List<Ingredient> ingredients, int[] renderingOrder) {
		int size = ingredients.size();
		for(int i = 0; i < renderingOrder.length; i++) {
			int typeToDraw = renderingOrder[i];
			for(int j = 0; j < size; j++) {
				Ingredient ing = ingredients.get(j);
				if(typeToDraw == ing.type)
					batcher.drawSpriteAlpha(ing.position.x, ing.position.y, 
							ing.dimensions.x, ing.dimensions.y, ing.phasePosition, assets.getIngredientRegion(ing.type, true));
			}
		}
	}
	
	/**
	 * Draws in three layers: world ingredients first, then the just-completed meal in its own
	 * order, then falling ingredients, which also get their rotation angle.
	 */
	private void renderAllIngredients() {
		int size;
		
		size = world.worldIngredients.size();
		for(int i = 0; i < size; i++) {
			Ingredient ing = world.worldIngredients.get(i);
			batcher.drawSpriteAlpha(ing.position.x, ing.position.y, 
					ing.dimensions.x, ing.dimensions.y, ing.phasePosition, assets.getIngredientRegion(ing.type, false));
		}
		
		// completedMealType is used to index the orders only while mealCompletedIngredients is
		// non-empty.
		if(world.mealCompletedIngredients.size()>0) renderIngredientsOrdered(world.mealCompletedIngredients, mealRenderingOrders[world.completedMealType]);
		
		size = world.fallingIngredients.size();
		for(int i = 0; i < size; i++) {
			Ingredient ing = world.fallingIngredients.get(i);
			batcher.drawSpriteAngleAlpha(ing.position.x, ing.position.y, 
					ing.dimensions.x, ing.dimensions.y, ing.angle, ing.phasePosition, assets.getIngredientRegion(ing.type, false));
		}
	}
	
	private void renderParticles() {
		int size = world.particles.size();
		for(int i = 0; i < size; i++) {
			Particle particle = world.particles.get(i);
			// Fades linearly with age; for example, 0.25 lived of a 1.0 life gives alpha 0.75.
			// Float division means a zero timeOfLife yields NaN or Infinity rather than an
			// exception.
			float alpha = 1 - particle.timeItLived/particle.timeOfLife;
			batcher.drawSpriteAlpha(particle.position.x, particle.position.y, 
					particle.dimensions.x, particle.dimensions.y, alpha, assets.getParticleRegion(particle));
		}
	}
	
	private void renderPowerUp() {
		// The flag gates the draw, so worldPowerUp is not read while no power up is in the world.
		if(world.powerUpInWorld) {
			batcher.drawSprite(world.worldPowerUp.position.x, world.worldPowerUp.position.y, 
					world.worldPowerUp.dimensions.x, world.worldPowerUp.dimensions.y, assets.getPowerUpRegion(world.worldPowerUp.type));
		}
	}
	
	// ingredient types of a meal, in the order they are drawn
	private int[] generateMealRenderingOrder(int mealType) {
		// A meal type with no case below keeps this null. Every type from 0 to MEALS_COUNT - 1
		// therefore needs a case, because renderIngredientsOrdered reads the order's length.
		int[] renderingOrder = null;
		
		switch(mealType) {
		case Meal.TYPE_SALAD_LUNGS_TOMATOES:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_TOMATOES;
			renderingOrder[1] = Ingredient.TYPE_LUNGS;
			renderingOrder[2] = Ingredient.TYPE_SALAD;
			break;
		case Meal.TYPE_GUTS_SAUCE_SHROOMS:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_GUTS;
			renderingOrder[1] = Ingredient.TYPE_SAUCE;
			renderingOrder[2] = Ingredient.TYPE_SHROOMS;
			break;
		case Meal.TYPE_SALAD_LUNGS_SHROOMS:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_LUNGS;
			renderingOrder[1] = Ingredient.TYPE_SALAD;
			renderingOrder[2] = Ingredient.TYPE_SHROOMS;
			break;
		case Meal.TYPE_SALAD_HAND_HEAD:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_HEAD;
			renderingOrder[1] = Ingredient.TYPE_APPLE;
			renderingOrder[2] = Ingredient.TYPE_HAND;
			renderingOrder[3] = Ingredient.TYPE_SALAD;
			break;
		case Meal.TYPE_SALAD_GREASE_RIBS:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_RIBS;
			renderingOrder[1] = Ingredient.TYPE_GREASE;
			renderingOrder[2] = Ingredient.TYPE_SALAD;
			break;
		case Meal.TYPE_SALAD_HAND_BRAIN:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_BRAIN;
			renderingOrder[1] = Ingredient.TYPE_HAND;
			renderingOrder[2] = Ingredient.TYPE_SALAD;
			break;
		case Meal.TYPE_SALAD_HAND_BRAIN_CANAPES:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_BRAIN;
			renderingOrder[1] = Ingredient.TYPE_HAND;
			renderingOrder[2] = Ingredient.TYPE_SALAD;
			renderingOrder[3] = Ingredient.TYPE_CANAPES;
			break;
		case Meal.TYPE_BONES_GREASE_RIBS_APPLE:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_RIBS;
			renderingOrder[1] = Ingredient.TYPE_APPLE;
			renderingOrder[2] = Ingredient.TYPE_GREASE;
			renderingOrder[3] = Ingredient.TYPE_BONES;
			break;
		case Meal.TYPE_BUNDOWN_WORMVIOLET_MEAT_WORMRED_BUNUP:
			renderingOrder = new int[5];
			renderingOrder[0] = Ingredient.TYPE_BUNDOWN;
			renderingOrder[1] = Ingredient.TYPE_WORMVIOLET;
			renderingOrder[2] = Ingredient.TYPE_WORMRED;
			renderingOrder[3] = Ingredient.TYPE_BUNUP;
			renderingOrder[4] = Ingredient.TYPE_MEAT;
			break;
		case Meal.TYPE_LEAVES_LEG_FOAM:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_LEAVES;
			renderingOrder[1] = Ingredient.TYPE_FOAM;
			renderingOrder[2] = Ingredient.TYPE_LEG;
			break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_ONIONS:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_BUNDOWN;
			renderingOrder[1] = Ingredient.TYPE_ONIONS;
			renderingOrder[2] = Ingredient.TYPE_HAND;
			renderingOrder[3] = Ingredient.TYPE_SAUCESMALL;
			break;
		case Meal.TYPE_CAKE_EYES_ICING_ROT:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_EYES;
			renderingOrder[1] = Ingredient.TYPE_CAKE;
			renderingOrder[2] = Ingredient.TYPE_ICING;
			renderingOrder[3] = Ingredient.TYPE_ROT;
			break;
		case Meal.TYPE_FIRE_HEAD_SMALLONIONS:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_HEAD;
			renderingOrder[1] = Ingredient.TYPE_SMALLONIONS;
			renderingOrder[2] = Ingredient.TYPE_FIRE;
			break;
		case Meal.TYPE_BIGTOMATOES_BRAIN_CANAPES:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_BRAIN;
			renderingOrder[1] = Ingredient.TYPE_BIG_TOMATOES;
			renderingOrder[2] = Ingredient.TYPE_CANAPES;
			break;
		case Meal.TYPE_VEINS_JELLY_NAILS:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_NAILS;
			renderingOrder[1] = Ingredient.TYPE_JELLY;
			renderingOrder[2] = Ingredient.TYPE_VEINS;
			break;
		case Meal.TYPE_CUP_LIVER_CREAM_FINGERS:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_LIVER;
			renderingOrder[1] = Ingredient.TYPE_CUP;
			renderingOrder[2] = Ingredient.TYPE_FINGERS;
			renderingOrder[3] = Ingredient.TYPE_CREAM;
			break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BUNUP:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_BUNDOWN;
			renderingOrder[1] = Ingredient.TYPE_BUNUP;
			renderingOrder[2] = Ingredient.TYPE_HAND;
			renderingOrder[3] = Ingredient.TYPE_SAUCESMALL;
			break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BIGTOMATOES:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_BUNDOWN;
			renderingOrder[1] = Ingredient.TYPE_BIG_TOMATOES;
			renderingOrder[2] = Ingredient.TYPE_HAND;
			renderingOrder[3] = Ingredient.TYPE_SAUCESMALL;
			break;
		case Meal.TYPE_BUNDOWN_LEAVES_HAND_HEAD:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_BUNDOWN;
			renderingOrder[1] = Ingredient.TYPE_HEAD;
			renderingOrder[2] = Ingredient.TYPE_HAND;
			renderingOrder[3] = Ingredient.TYPE_LEAVES;
			break;
		case Meal.TYPE_BUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP:
			renderingOrder = new int[5];
			renderingOrder[0] = Ingredient.TYPE_BUNDOWN;
			renderingOrder[1] = Ingredient.TYPE_WORMRED;
			renderingOrder[2] = Ingredient.TYPE_WORMVIOLET;
			renderingOrder[3] = Ingredient.TYPE_BUNUP;
			renderingOrder[4] = Ingredient.TYPE_MEAT;
			break;
		case Meal.TYPE_SALAD_HEAD_SMALLONIONS:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_HEAD;
			renderingOrder[1] = Ingredient.TYPE_SMALLONIONS;
			renderingOrder[2] = Ingredient.TYPE_SALAD;
			break;
		case Meal.TYPE_GUTS_LUNGS_SHROOMS:
			renderingOrder = new int[3];
			renderingOrder[0] = Ingredient.TYPE_GUTS;
			renderingOrder[1] = Ingredient.TYPE_LUNGS;
			renderingOrder[2] = Ingredient.TYPE_SHROOMS;
			break;
		case Meal.TYPE_BONES_EYES_ICING_ROT:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_EYES;
			renderingOrder[1] = Ingredient.TYPE_BONES;
			renderingOrder[2] = Ingredient.TYPE_ICING;
			renderingOrder[3] = Ingredient.TYPE_ROT;
			break;
		case Meal.TYPE_SALAD_GREASE_RIBS_HEAD:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_RIBS;
			renderingOrder[1] = Ingredient.TYPE_GREASE;
			renderingOrder[2] = Ingredient.TYPE_SALAD;
			renderingOrder[3] = Ingredient.TYPE_HEAD;
			break;
		case Meal.TYPE_BONES_GREASE_RIBS_BRAIN:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_RIBS;
			renderingOrder[1] = Ingredient.TYPE_BRAIN;
			renderingOrder[2] = Ingredient.TYPE_GREASE;
			renderingOrder[3] = Ingredient.TYPE_BONES;
			break;
		case Meal.TYPE_CUP_LIVER_CREAM_APPLE:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_LIVER;
			renderingOrder[1] = Ingredient.TYPE_CUP;
			renderingOrder[2] = Ingredient.TYPE_CREAM;
			renderingOrder[3] = Ingredient.TYPE_APPLE;
			break;
		case Meal.TYPE_FIRE_VEINS_GREASE_TOMATOES:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_GREASE;
			renderingOrder[1] = Ingredient.TYPE_TOMATOES;
			renderingOrder[2] = Ingredient.TYPE_VEINS;
			renderingOrder[3] = Ingredient.TYPE_FIRE;
			break;
		case Meal.TYPE_CAKE_EYES_BIGTOMATOES_BRAIN:
			renderingOrder = new int[4];
			renderingOrder[0] = Ingredient.TYPE_CAKE;
			renderingOrder[1] = Ingredient.TYPE_EYES;
			renderingOrder[2] = Ingredient.TYPE_BRAIN;
			renderingOrder[3] = Ingredient.TYPE_BIG_TOMATOES;
			break;
		}
		
		return renderingOrder; 
	}
	
	/**
	 * Built once so render only indexes the table; entry i is the order for meal type i.
	 */
	private int[][] generateMealRenderingOrders() {
		// The size MEALS_COUNT must match the highest case in generateMealRenderingOrder plus one;
		// a meal type of MEALS_COUNT or more indexes past this array in render().
		int[][] orders = new int[Meal.MEALS_COUNT][];
		
		for(int i = 0; i < Meal.MEALS_COUNT; i++) {
			orders[i] = generateMealRenderingOrder(i);
		}
		
		return orders;
	}
	
	// the listed meal / ingredient to catch combinations draw the tray content on top
	private boolean isTrayContentDrawnBeforeFallingIngredients(int mealType, int ingredientTypeToCatch) {
		// A pair that matches any line returns false. For TYPE_SALAD_HAND_BRAIN_CANAPES with
		// CANAPES to catch, no line matches, so the result is true and the tray stack is drawn
		// before the falling canapes. With any other ingredient to catch for that meal the result
		// is false. Lines that test only the meal type, such as TYPE_SALAD_HAND_BRAIN, return
		// false whatever the ingredient.
		if((mealType == Meal.TYPE_CAKE_EYES_BIGTOMATOES_BRAIN && ingredientTypeToCatch == Ingredient.TYPE_BRAIN)
			|| (mealType == Meal.TYPE_FIRE_VEINS_GREASE_TOMATOES && (ingredientTypeToCatch == Ingredient.TYPE_VEINS || ingredientTypeToCatch == Ingredient.TYPE_GREASE))
			|| (mealType == Meal.TYPE_CUP_LIVER_CREAM_APPLE && ingredientTypeToCatch == Ingredient.TYPE_LIVER)
			|| (mealType == Meal.TYPE_BONES_GREASE_RIBS_BRAIN && ingredientTypeToCatch == Ingredient.TYPE_GREASE)
			|| (mealType == Meal.TYPE_BONES_GREASE_RIBS_BRAIN && ingredientTypeToCatch == Ingredient.TYPE_RIBS)
			|| (mealType == Meal.TYPE_SALAD_GREASE_RIBS_HEAD && (ingredientTypeToCatch == Ingredient.TYPE_RIBS || ingredientTypeToCatch == Ingredient.TYPE_GREASE))
			|| (mealType == Meal.TYPE_BONES_EYES_ICING_ROT && ingredientTypeToCatch == Ingredient.TYPE_EYES)
			|| (mealType == Meal.TYPE_SALAD_HEAD_SMALLONIONS && ingredientTypeToCatch == Ingredient.TYPE_HEAD)
			|| (mealType == Meal.TYPE_SALAD_HAND_BRAIN_CANAPES && ingredientTypeToCatch != Ingredient.TYPE_CANAPES)
			|| mealType == Meal.TYPE_SALAD_HAND_BRAIN
			|| mealType == Meal.TYPE_SALAD_GREASE_RIBS
			|| mealType == Meal.TYPE_SALAD_HAND_HEAD
			|| (mealType == Meal.TYPE_BUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP && ingredientTypeToCatch == Ingredient.TYPE_WORMVIOLET)
			|| (mealType == Meal.TYPE_BUNDOWN_LEAVES_HAND_HEAD && (ingredientTypeToCatch == Ingredient.TYPE_HAND || ingredientTypeToCatch == Ingredient.TYPE_HEAD))
			|| (mealType == Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BIGTOMATOES && (ingredientTypeToCatch == Ingredient.TYPE_HAND || ingredientTypeToCatch == Ingredient.TYPE_BIG_TOMATOES))
			|| (mealType == Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BUNUP && (ingredientTypeToCatch == Ingredient.TYPE_HAND || ingredientTypeToCatch == Ingredient.TYPE_BUNUP))
			|| (mealType == Meal.TYPE_CUP_LIVER_CREAM_FINGERS && (ingredientTypeToCatch == Ingredient.TYPE_LIVER || ingredientTypeToCatch == Ingredient.TYPE_FINGERS))
			|| mealType == Meal.TYPE_VEINS_JELLY_NAILS
			|| (mealType == Meal.TYPE_BIGTOMATOES_BRAIN_CANAPES && ingredientTypeToCatch == Ingredient.TYPE_BRAIN)
			|| (mealType == Meal.TYPE_FIRE_HEAD_SMALLONIONS && ingredientTypeToCatch == Ingredient.TYPE_HEAD)
			|| (mealType == Meal.TYPE_CAKE_EYES_ICING_ROT && ingredientTypeToCatch == Ingredient.TYPE_EYES)
			|| (mealType == Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_ONIONS && (ingredientTypeToCatch == Ingredient.TYPE_HAND || ingredientTypeToCatch == Ingredient.TYPE_ONIONS))
			|| (mealType == Meal.TYPE_LEAVES_LEG_FOAM && ingredientTypeToCatch == Ingredient.TYPE_FOAM)
			|| (mealType == Meal.TYPE_BUNDOWN_WORMVIOLET_MEAT_WORMRED_BUNUP && ingredientTypeToCatch == Ingredient.TYPE_WORMRED)
			|| (mealType == Meal.TYPE_BONES_GREASE_RIBS_APPLE && ingredientTypeToCatch == Ingredient.TYPE_GREASE)
			|| (mealType == Meal.TYPE_BONES_GREASE_RIBS_APPLE && ingredientTypeToCatch == Ingredient.TYPE_RIBS)
			|| mealType == Meal.TYPE_SALAD_LUNGS_TOMATOES
			|| (mealType == Meal.TYPE_SALAD_LUNGS_SHROOMS && ingredientTypeToCatch == Ingredient.TYPE_LUNGS)) {
			return false;
		}
		
		// Every pair not listed above draws the tray content first, under the loose and falling
		// ingredients.
		return true;
	}
	
	private void renderDebugs() {
		GL10 gl = glGraphics.getGL();
		// Lines are drawn untextured and unblended; render turns both back on at the start of the
		// next frame before the backgrounds are drawn.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
		
		lineBatcher.beginBatch();
		
		if(DEBUG_DRAW_TRAY_ANCHOR_LINE) {
			// Line from the tray centre to the touch anchor point, that is the tray position plus
			// anchorOffset.
			lineBatcher.drawLine(world.tray.position.x, world.tray.position.y, world.tray.position.x + world.tray.anchorOffset.x, world.tray.position.y + world.tray.anchorOffset.y);
		}
		
		if(DEBUG_DRAW_TRAY_BOUNDS) {
			lineBatcher.drawRectangle(world.tray.bounds);
		}
		
		if(DEBUG_DRAW_TRAY_DIMENSIONS) {
			renderObjectDimensions(world.tray, DEBUG_DIM_DRAWING_STYLE);
		}
		
		if(DEBUG_DRAW_TRAY_INGREDIENTS_DIMENSIONS) {
			int size = world.tray.ingredients.size();
			for(int i = 0; i < size; i++) {
				renderObjectDimensions(world.tray.ingredients.get(i), DEBUG_DIM_DRAWING_STYLE);
			}
		}
		
		if(DEBUG_DRAW_TRAY_INGREDIENTS_BOUNDS) {
			int size = world.tray.ingredients.size();
			for(int i = 0; i < size; i++) {
				lineBatcher.drawRectangle(world.tray.ingredients.get(i).bounds);
			}
		}
		
		if(DEBUG_DRAW_WORLD_INGREDIENTS_DIMENSIONS) {
			int size = world.worldIngredients.size();
			for(int i = 0; i < size; i++) {
				renderObjectDimensions(world.worldIngredients.get(i), DEBUG_DIM_DRAWING_STYLE);
			}
		}
		
		if(DEBUG_DRAW_WORLD_INGREDIENTS_BOUNDS) {
			int size = world.worldIngredients.size();
			for(int i = 0; i < size; i++) {
				lineBatcher.drawRectangle(world.worldIngredients.get(i).bounds);
			}
		}
		
		if(DEBUG_DRAW_CENTER_OF_INGREDIENTS_ON_TRAY) {
			// Vertical line at the x returned for index 0. It runs from one full tray height below
			// the tray centre up to one full height above the centre of the last list entry, which
			// is taken as the top ingredient. With an empty tray it ends one tray height above the
			// tray centre.
			float x1 = world.tray.getIngredientsXCenter(0);
			float y1 = world.tray.position.y - world.tray.dimensions.y;
			float x2 = x1;
			float y2;
			
			if(world.tray.ingredients.size() > 0) {
				Ingredient topIngredient = world.tray.ingredients.get(world.tray.ingredients.size()-1);
				y2 = topIngredient.position.y + topIngredient.dimensions.y;
			}
			else {
				y2 = world.tray.position.y + world.tray.dimensions.y;
			}
			
			lineBatcher.drawLine(x1, y1, x2, y2);
		}
		
		if(DEBUG_DRAW_TOLERANCE_LINES_ON_TRAY) {
			int size = world.tray.ingredients.size();
			for(int i = 0; i < size; i++) {
				Ingredient ing = world.tray.ingredients.get(i);
				// Tolerance edges sit at position x plus or minus mealTolerance times half the
				// width of the ingredient. For example, tolerance 0.5 and width 40 at x 100 put
				// lines at 90 and 110, each spanning the ingredient's height. The current level
				// supplies the tolerance.
				lineBatcher.drawLine(ing.position.x - world.levels[world.currentLevel].mealTolerance*ing.dimensions.x/2.f,
						ing.position.y - ing.dimensions.y/2.f,
						ing.position.x - world.levels[world.currentLevel].mealTolerance*ing.dimensions.x/2.f,
						ing.position.y + ing.dimensions.y/2.f);
				lineBatcher.drawLine(ing.position.x + world.levels[world.currentLevel].mealTolerance*ing.dimensions.x/2.f,
						ing.position.y - ing.dimensions.y/2.f,
						ing.position.x + world.levels[world.currentLevel].mealTolerance*ing.dimensions.x/2.f,
						ing.position.y + ing.dimensions.y/2.f);
			}
		}
		
		if(DEBUG_DRAW_TOLERANCE_LINES_WORLD_INGREDIENTS) {
			int size = world.worldIngredients.size();
			for(int i = 0; i < size; i++) {
				Ingredient ing = world.worldIngredients.get(i);
				// Same tolerance edges as for the tray ingredients, using the current level's
				// tolerance, but drawn for the loose world ingredients.
				lineBatcher.drawLine(ing.position.x - world.levels[world.currentLevel].mealTolerance*ing.dimensions.x/2.f,
						ing.position.y - ing.dimensions.y/2.f,
						ing.position.x - world.levels[world.currentLevel].mealTolerance*ing.dimensions.x/2.f,
						ing.position.y + ing.dimensions.y/2.f);
				lineBatcher.drawLine(ing.position.x + world.levels[world.currentLevel].mealTolerance*ing.dimensions.x/2.f,
						ing.position.y - ing.dimensions.y/2.f,
						ing.position.x + world.levels[world.currentLevel].mealTolerance*ing.dimensions.x/2.f,
						ing.position.y + ing.dimensions.y/2.f);
			}
		}

		lineBatcher.endBatch();
	}
	
	/**
	 * Draws the object's axis-aligned extent around its centre position. Box draws all four edges,
	 * so position (100, 50) with dimensions (40, 20) gives corners (80, 40) and (120, 60).
	 * Only-width draws just the left and right edges. Cross draws one horizontal and one vertical
	 * line through the centre, each as long as the width or height.
	 */
	private void renderObjectDimensions(DynamicGameObject object, int dimensionsRenderStyle) {
		switch(dimensionsRenderStyle) {
		case DEBUG_DIM_DRAW_STYLE_BOX:
			lineBatcher.drawLine(object.position.x - 0.5f*object.dimensions.x, 
					object.position.y - 0.5f*object.dimensions.y, object.position.x - 0.5f*object.dimensions.x, object.position.y + 0.5f*object.dimensions.y);
			lineBatcher.drawLine(object.position.x - 0.5f*object.dimensions.x, 
					object.position.y + 0.5f*object.dimensions.y, object.position.x + 0.5f*object.dimensions.x, object.position.y + 0.5f*object.dimensions.y);
			lineBatcher.drawLine(object.position.x + 0.5f*object.dimensions.x, 
					object.position.y + 0.5f*object.dimensions.y, object.position.x + 0.5f*object.dimensions.x, object.position.y - 0.5f*object.dimensions.y);
			lineBatcher.drawLine(object.position.x + 0.5f*object.dimensions.x, 
					object.position.y - 0.5f*object.dimensions.y, object.position.x - 0.5f*object.dimensions.x, object.position.y - 0.5f*object.dimensions.y);
			break;
		case DEBUG_DIM_DRAW_STYLE_ONLY_WIDTH:
			lineBatcher.drawLine(object.position.x - 0.5f*object.dimensions.x, 
					object.position.y - 0.5f*object.dimensions.y, object.position.x - 0.5f*object.dimensions.x, object.position.y + 0.5f*object.dimensions.y);
			lineBatcher.drawLine(object.position.x + 0.5f*object.dimensions.x, 
					object.position.y + 0.5f*object.dimensions.y, object.position.x + 0.5f*object.dimensions.x, object.position.y - 0.5f*object.dimensions.y);
			break;
		case DEBUG_DIM_DRAW_STYLE_CROSS:
			lineBatcher.drawLine(object.position.x - 0.5f*object.dimensions.x, 
					object.position.y, object.position.x + 0.5f*object.dimensions.x, object.position.y);
			lineBatcher.drawLine(object.position.x, object.position.y - 0.5f*object.dimensions.y, 
					object.position.x, object.position.y + 0.5f*object.dimensions.y);
			break;
		}
	}
	
}
