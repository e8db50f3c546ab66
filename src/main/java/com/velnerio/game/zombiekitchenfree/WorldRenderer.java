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
	final static int DEBUG_DIM_DRAW_STYLE_BOX = 1;
	final static int DEBUG_DIM_DRAW_STYLE_ONLY_WIDTH = 2;
	
	/**
	 * LineBatcher capacity; the box style uses four lines per object, so about 25 boxed objects
	 * fill it.
	 */
	final static int MAX_DEBUG_LINES = 100;
	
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
	 * Chooses among the DEBUG_DIM_DRAW_STYLE_* values; any other value makes
	 * renderObjectDimensions draw nothing.
	 */
	int DEBUG_DIM_DRAWING_STYLE = DEBUG_DIM_DRAW_STYLE_BOX;
	
	final static float FRUSTUM_WIDTH = 320.f;
	final static float FRUSTUM_HEIGHT = 480.f;
	
	GLGraphics glGraphics;
	SpriteBatcher batcher;
	World world;
	Camera2D cam;
	LineBatcher lineBatcher;
	GameAssets assets;
	
	int[][] mealRenderingOrders;
	
	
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
		cam.setViewportAndMatrices();
		
		GL10 gl = glGraphics.getGL();
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		renderBackground();
		
		// Repeats the state from above, as renderBackground sits between the two; the blend
		// function gives standard alpha blending for the sprites that follow.
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// Tray, ingredients, particles, power-up and the anchor circle all come from
		// assets.texture, so they share this one batch up to endBatch().
		batcher.beginBatch(assets.texture);
		
		// draw tray
		batcher.drawSprite(world.tray.position.x, world.tray.position.y, 
				world.tray.dimensions.x, world.tray.dimensions.y, assets.trayRegion);


		// Returns false for the listed meal and catch-type pairs, so those draw the loose
		// ingredients first and the tray stack over them; every other pair draws the tray stack
		// first and falling pieces over it.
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
			// The anchor circle is drawn inside the sprite batch because it is a textured sprite,
			// unlike the line debugs drawn after endBatch().
			if(DEBUG_DRAW_TRAY_ANCHOR_RADIUS) batcher.drawSprite(world.tray.position.x + world.tray.anchorOffset.x, world.tray.position.y + world.tray.anchorOffset.y, 
					world.tray.anchorRadius, world.tray.anchorRadius, assets.trayCircle);
		}
		
		batcher.endBatch();

		// Debug lines are drawn after the sprite batch is closed, since renderDebugs switches off
		// texturing and blending for plain lines.
		if(DRAW_DEBUGS) renderDebugs();
	}
	
	private void renderBackground() {
		// A state other than idle means a background change is in progress: the leaving and entering
		// backgrounds are drawn with their own alpha, then the lightning frames are drawn over
		// them from a separate texture.
		if(world.bgChangeEffect.state != BackgroundChangeEffect.STATE_IDLE) {
			batcher.beginBatch(assets.backgroundsTexture);
			
			// Centre (160, 240) with size 320 × 480 fills the whole frustum set up in the
			// constructor.
			batcher.drawSpriteAlpha(FRUSTUM_WIDTH/2.f, FRUSTUM_HEIGHT/2.f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, world.bgChangeEffect.leavingBackgroundProgress, 
					assets.backgrounds[world.bgChangeEffect.leavingBackground]);
			
			batcher.drawSpriteAlpha(FRUSTUM_WIDTH/2.f, FRUSTUM_HEIGHT/2.f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, world.bgChangeEffect.enteringBackgroundProgress, 
					assets.backgrounds[world.bgChangeEffect.enteringBackground]);
			
			batcher.endBatch();
			
			batcher.beginBatch(assets.lightningsTexture);
			
			// Exactly three lightning layers are drawn; lightningProgress and assets.lightnings
			// must each hold at least three entries.
			for(int i = 0; i < BackgroundChangeEffect.LIGHTNINGS_COUNT; i++) {
				batcher.drawSpriteAlpha(FRUSTUM_WIDTH/2.f, FRUSTUM_HEIGHT/2.f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, world.bgChangeEffect.lightningProgress[i], assets.lightnings[i]);
			}
			
			batcher.endBatch();
		}
		else {
			batcher.beginBatch(assets.backgroundsTexture);
			
			batcher.drawSprite(FRUSTUM_WIDTH/2.f, FRUSTUM_HEIGHT/2.f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT, assets.backgrounds[world.bgChangeEffect.currentBackground]);
			
			batcher.endBatch();
		}
	}
	
	/**
	 * Draws only ingredients whose type appears in renderingOrder, one pass per listed type, so a
	 * type earlier in the array ends up underneath later ones. Tray ingredients of a type not in
	 * the array are never drawn, and duplicates of a listed type are drawn in list order within
	 * that pass. Cost is order length times list size, for example 4 × 10 = 40 checks.
	 */
	private void renderIngredientsOrdered(List<Ingredient> ingredients, int[] renderingOrder) {
		int size = ingredients.size();
		for(int i = 0; i < renderingOrder.length; i++) {
			int indexToDraw = renderingOrder[i];
			for(int j = 0; j < size; j++) {
				Ingredient ing = ingredients.get(j);
				if(indexToDraw == ing.type)
					batcher.drawSpriteAlpha(ing.position.x, ing.position.y, 
							ing.dimensions.x, ing.dimensions.y, ing.phasePosition, assets.getIngredientRegion(ing.type, true));
			}
		}
	}
	
	private void renderAllIngredients() {
		int size;
		
		size = world.worldIngredients.size();
		for(int i = 0; i < size; i++) {
			Ingredient ing = world.worldIngredients.get(i);
			batcher.drawSpriteAlpha(ing.position.x, ing.position.y, 
					ing.dimensions.x, ing.dimensions.y, ing.phasePosition, assets.getIngredientRegion(ing.type, false));
		}
		
		// Completed-meal ingredients are drawn with the order of world.completedMealType, not the
		// meal now being built, so they keep their stacking while they play out.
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
			// Fades linearly from 1 at birth to 0 at timeOfLife; for example timeItLived 0.25 of
			// timeOfLife 1.0 gives alpha 0.75. Past the lifetime it goes negative, and a
			// timeOfLife of 0 divides by zero.
			float alpha = 1 - particle.timeItLived/particle.timeOfLife;
			batcher.drawSpriteAlpha(particle.position.x, particle.position.y, 
					particle.dimensions.x, particle.dimensions.y, alpha, assets.getParticleRegion(particle));
		}
	}
	
	private void renderPowerUp() {
		if(world.powerUpInWorld) {
			batcher.drawSprite(world.worldPowerUp.position.x, world.worldPowerUp.position.y, 
					world.worldPowerUp.dimensions.x, world.worldPowerUp.dimensions.y, assets.getPowerUpRegion(world.worldPowerUp.type));
		}
	}
	
	// ingredient types of a meal, in the order they are drawn
	private int[] generateMealRenderingOrder(int mealType) {
		// Stays null for any mealType outside 0..27, and a null order makes
		// renderIngredientsOrdered throw when it reads its length.
		int[] renderingOrder = null;
		
		switch(mealType) {
		case 0:
			renderingOrder = new int[3];
			renderingOrder[0] = 9;
			renderingOrder[1] = 8;
			renderingOrder[2] = 7;
			break;
		case 1:
			renderingOrder = new int[3];
			renderingOrder[0] = 10;
			renderingOrder[1] = 11;
			renderingOrder[2] = 12;
			break;
		case 2:
			renderingOrder = new int[3];
			renderingOrder[0] = 8;
			renderingOrder[1] = 7;
			renderingOrder[2] = 12;
			break;
		case 3:
			renderingOrder = new int[4];
			renderingOrder[0] = 33;
			renderingOrder[1] = 16;
			renderingOrder[2] = 26;
			renderingOrder[3] = 7;
			break;
		case 4:
			renderingOrder = new int[3];
			renderingOrder[0] = 15;
			renderingOrder[1] = 14;
			renderingOrder[2] = 7;
			break;
		case 5:
			renderingOrder = new int[3];
			renderingOrder[0] = 36;
			renderingOrder[1] = 26;
			renderingOrder[2] = 7;
			break;
		case 6:
			renderingOrder = new int[4];
			renderingOrder[0] = 36;
			renderingOrder[1] = 26;
			renderingOrder[2] = 7;
			renderingOrder[3] = 37;
			break;
		case 7:
			renderingOrder = new int[4];
			renderingOrder[0] = 15;
			renderingOrder[1] = 16;
			renderingOrder[2] = 14;
			renderingOrder[3] = 13;
			break;
		case 8:
			renderingOrder = new int[5];
			renderingOrder[0] = 17;
			renderingOrder[1] = 18;
			renderingOrder[2] = 20;
			renderingOrder[3] = 21;
			renderingOrder[4] = 19;
			break;
		case 9:
			renderingOrder = new int[3];
			renderingOrder[0] = 22;
			renderingOrder[1] = 24;
			renderingOrder[2] = 23;
			break;
		case 10:
			renderingOrder = new int[4];
			renderingOrder[0] = 17;
			renderingOrder[1] = 27;
			renderingOrder[2] = 26;
			renderingOrder[3] = 25;
			break;
		case 11:
			renderingOrder = new int[4];
			renderingOrder[0] = 29;
			renderingOrder[1] = 28;
			renderingOrder[2] = 30;
			renderingOrder[3] = 31;
			break;
		case 12:
			renderingOrder = new int[3];
			renderingOrder[0] = 33;
			renderingOrder[1] = 34;
			renderingOrder[2] = 32;
			break;
		case 13:
			renderingOrder = new int[3];
			renderingOrder[0] = 36;
			renderingOrder[1] = 35;
			renderingOrder[2] = 37;
			break;
		case 14:
			renderingOrder = new int[3];
			renderingOrder[0] = 40;
			renderingOrder[1] = 39;
			renderingOrder[2] = 38;
			break;
		case 15:
			renderingOrder = new int[4];
			renderingOrder[0] = 42;
			renderingOrder[1] = 41;
			renderingOrder[2] = 44;
			renderingOrder[3] = 43;
			break;
		case 16:
			renderingOrder = new int[4];
			renderingOrder[0] = 17;
			renderingOrder[1] = 21;
			renderingOrder[2] = 26;
			renderingOrder[3] = 25;
			break;
		case 17:
			renderingOrder = new int[4];
			renderingOrder[0] = 17;
			renderingOrder[1] = 35;
			renderingOrder[2] = 26;
			renderingOrder[3] = 25;
			break;
		case 18:
			renderingOrder = new int[4];
			renderingOrder[0] = 17;
			renderingOrder[1] = 33;
			renderingOrder[2] = 26;
			renderingOrder[3] = 22;
			break;
		case 19:
			renderingOrder = new int[5];
			renderingOrder[0] = 17;
			renderingOrder[1] = 20;
			renderingOrder[2] = 18;
			renderingOrder[3] = 21;
			renderingOrder[4] = 19;
			break;
		case 20:
			renderingOrder = new int[3];
			renderingOrder[0] = 33;
			renderingOrder[1] = 34;
			renderingOrder[2] = 7;
			break;
		case 21:
			renderingOrder = new int[3];
			renderingOrder[0] = 10;
			renderingOrder[1] = 8;
			renderingOrder[2] = 12;
			break;
		case 22:
			renderingOrder = new int[4];
			renderingOrder[0] = 29;
			renderingOrder[1] = 13;
			renderingOrder[2] = 30;
			renderingOrder[3] = 31;
			break;
		case 23:
			renderingOrder = new int[4];
			renderingOrder[0] = 15;
			renderingOrder[1] = 14;
			renderingOrder[2] = 7;
			renderingOrder[3] = 33;
			break;
		case 24:
			renderingOrder = new int[4];
			renderingOrder[0] = 15;
			renderingOrder[1] = 36;
			renderingOrder[2] = 14;
			renderingOrder[3] = 13;
			break;
		case 25:
			renderingOrder = new int[4];
			renderingOrder[0] = 42;
			renderingOrder[1] = 41;
			renderingOrder[2] = 43;
			renderingOrder[3] = 16;
			break;
		case 26:
			renderingOrder = new int[4];
			renderingOrder[0] = 14;
			renderingOrder[1] = 9;
			renderingOrder[2] = 38;
			renderingOrder[3] = 32;
			break;
		case 27:
			renderingOrder = new int[4];
			renderingOrder[0] = 28;
			renderingOrder[1] = 29;
			renderingOrder[2] = 36;
			renderingOrder[3] = 35;
			break;
		}
		
		return renderingOrder; 
	}
	
	private int[][] generateMealRenderingOrders() {
		// The size MEALS_COUNT must match the highest case in generateMealRenderingOrder plus one;
		// a meal type of MEALS_COUNT or more indexes past this array in render().
		int[][] orders = new int[Meal.MEALS_COUNT][];
		
		for(int i = 0; i < Meal.MEALS_COUNT; i++) {
			orders[i] = generateMealRenderingOrder(i);
		}
		
		return orders;
	}
	
	// the listed meal / falling ingredient combinations draw the tray content on top
	private boolean isTrayContentDrawnBeforeFallingIngredients(int mealType, int falIngred) {
		if((mealType == 27 && falIngred == 36)
			|| (mealType == 26 && (falIngred == 38 || falIngred == 14))
			|| (mealType == 25 && falIngred == 42)
			|| (mealType == 24 && falIngred == 14)
			|| (mealType == 24 && falIngred == 15)
			|| (mealType == 23 && (falIngred == 15 || falIngred == 14))
			|| (mealType == 22 && falIngred == 29)
			|| (mealType == 20 && falIngred == 33)
			|| (mealType == 6 && falIngred != 37)
			|| mealType == 5
			|| mealType == 4
			|| mealType == 3
			|| (mealType == 19 && falIngred == 18)
			|| (mealType == 18 && (falIngred == 26 || falIngred == 33))
			|| (mealType == 17 && (falIngred == 26 || falIngred == 35))
			|| (mealType == 16 && (falIngred == 26 || falIngred == 21))
			|| (mealType == 15 && (falIngred == 42 || falIngred == 44))
			|| mealType == 14
			|| (mealType == 13 && falIngred == 36)
			|| (mealType == 12 && falIngred == 33)
			|| (mealType == 11 && falIngred == 29)
			|| (mealType == 10 && (falIngred == 26 || falIngred == 27))
			|| (mealType == 9 && falIngred == 24)
			|| (mealType == 8 && falIngred == 20)
			|| (mealType == 7 && falIngred == 14)
			|| (mealType == 7 && falIngred == 15)
			|| mealType == 0
			|| (mealType == 2 && falIngred == 8)) {
			return false;
		}
		
		return true;
	}
	
	private void renderDebugs() {
		GL10 gl = glGraphics.getGL();
		// Texturing and blending are turned off here and turned back on at the start of the next
		// render(), which re-enables both before any sprite is drawn.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);
		
		lineBatcher.beginBatch();
		
		if(DEBUG_DRAW_TRAY_ANCHOR_LINE) {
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
			// The line runs from one tray height below the tray centre up to the top edge of the
			// last-added tray ingredient, or to one tray height above the centre when the tray is
			// empty.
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
				// Tolerance lines sit at ±mealTolerance × half the width from the centre; for
				// example width 40 and tolerance 0.5 put them 10 units either side.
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
		// Only the two vertical edges are drawn, marking the object's width.
		case DEBUG_DIM_DRAW_STYLE_ONLY_WIDTH:
			lineBatcher.drawLine(object.position.x - 0.5f*object.dimensions.x, 
					object.position.y - 0.5f*object.dimensions.y, object.position.x - 0.5f*object.dimensions.x, object.position.y + 0.5f*object.dimensions.y);
			lineBatcher.drawLine(object.position.x + 0.5f*object.dimensions.x, 
					object.position.y + 0.5f*object.dimensions.y, object.position.x + 0.5f*object.dimensions.x, object.position.y - 0.5f*object.dimensions.y);
			break;
		// Draws a plus through the centre spanning the full width and height.
		case DEBUG_DIM_DRAW_STYLE_CROSS:
			lineBatcher.drawLine(object.position.x - 0.5f*object.dimensions.x, 
					object.position.y, object.position.x + 0.5f*object.dimensions.x, object.position.y);
			lineBatcher.drawLine(object.position.x, object.position.y - 0.5f*object.dimensions.y, 
					object.position.x, object.position.y + 0.5f*object.dimensions.y);
			break;
		}
	}
	
}
