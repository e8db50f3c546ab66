/*
 * Moves a tray toward a destination at a fixed speed while a stack of ingredients rides on it.
 * Each stacked ingredient stores its offset from the tray (tray position minus ingredient
 * position) in the ingredientExtra slot that has the same index. update moves the tray and then
 * rebuilds each ingredient's position from that offset. The add methods place an ingredient on top
 * of the current stack top and record its offset. Sliding to the center shrinks an offset's x
 * toward zero, and two stability checks test whether the stacked centers stay over the tray and
 * over lower ingredients.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.Pool;
import com.velnerio.game.framework.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class Tray extends DynamicGameObject{

	public static final int ADD_TYPE_NORMAL = 0;
	public static final int ADD_TYPE_CENTERED = 1;
	public static final int ADD_TYPE_SLIDING_TO_CENTER = 2;
	
	/**
	 * The tray can hold at most this many ingredients, because each ingredient needs its own
	 * ingredientExtra slot, indexed by stack position.
	 */
	private final int MAX_INGREDIENTS = 20;
	
	public final Vector2 anchorOffset;
	public final float anchorRadius;
	public final Vector2 destination;
	public float desiredVelocityLen;
	/**
	 * False while the tray is travelling; update skips movement and snapping while this is true.
	 */
	boolean isIdle;
	
	private Vector2 destMinusPos;
	
	public final List<Ingredient> ingredients;
	
	/**
	 * Slot i always belongs to ingredients.get(i), so adding and removing ingredients must keep
	 * both in the same order.
	 */
	private TrayIngredientData[] ingredientExtra;
	
	public Tray(float posX, float posY, float width, float height, float boundsOffsetX, float boundsOffsetY, float boundsWidth, float boundsHeight, float anchorOffsetX, float anchorOffsetY, float anchorRadius, float desiredVelocityLen) {
		super(posX, posY, width, height, boundsOffsetX, boundsOffsetY, boundsWidth, boundsHeight);
		this.anchorOffset = new Vector2(anchorOffsetX, anchorOffsetY);
		this.anchorRadius = anchorRadius;
		this.destination = new Vector2();
		this.destination.set(position);
		this.desiredVelocityLen = desiredVelocityLen;
		this.isIdle = true;
		
		this.destMinusPos = new Vector2();
		
		ingredients = new ArrayList<Ingredient>();
		
		ingredientExtra = new TrayIngredientData[MAX_INGREDIENTS];
		for(int i = 0; i < MAX_INGREDIENTS; ++i){
			ingredientExtra[i] = new TrayIngredientData();
		}
	}
	
	/**
	 * Points velocity at the destination and scales it to desiredVelocityLen. For example, a tray
	 * at (0,0) with destination (30,40) and speed 100 gets raw velocity (30,40) of length 50,
	 * scaled by 2 to (60,80). A distance of 0.01 or less leaves the tiny raw vector and does not
	 * clear isIdle.
	 */
	public void setDestination(float destX, float destY){
		destination.set(destX, destY);
		velocity.set(destination.x-position.x, destination.y-position.y);
		
		float velocityLen = velocity.len();
		if(velocityLen > 0.01){
			isIdle = false;
			velocity.mul(desiredVelocityLen/velocityLen);
		}
		
		//also, update ingredients' velocity
		int size = ingredients.size();
		for(int i = 0; i < size; ++i){
			ingredients.get(i).velocity.set(velocity);
		}
	}
	
	/**
	 * Rests the ingredient on the top of the stack, or on the tray's top when the stack is empty.
	 * CENTERED reuses the x of the previous top ingredient, or the tray's x if there is none.
	 * NORMAL and SLIDING keep the ingredient's own x, and SLIDING then starts a slide to the
	 * center.
	 */
	public void addIngredient(Ingredient ingredient, int addType){
		ingredient.changeOwner(Ingredient.ON_TRAY);
		ingredient.velocity.set(0, 0);
		
		float yTop;
		float x;
		
		if(ingredients.size() == 0){
			yTop = this.bounds.lowerLeft.y + this.bounds.height;
		}
		else{
			Ingredient ing = ingredients.get(ingredients.size() - 1);
			yTop = ing.bounds.lowerLeft.y + ing.bounds.height;
		}
		
		if(addType == Tray.ADD_TYPE_CENTERED){
			//we need to place the meal in the same x coordinate as the previous one, or if it's the first, the tray's one
			if(ingredients.size() == 0){
				x = position.x;
			}
			else{
				x = ingredients.get(ingredients.size() - 1).position.x;
			}
		}
		else{
			x = ingredient.position.x;
		}
		
		// Subtracting the ingredient's lower-left bounds offset makes its bounds bottom sit at
		// yTop.
		ingredient.setPosition(x, yTop - ingredient.boundsLowerLeftOffset.y);
		ingredients.add(ingredient);
		
		// The offset must be recorded after the final position is set. Index size-1 is the slot of
		// the ingredient just added.
		ingredientExtra[ingredients.size() - 1].offset.set(this.position.x - ingredient.position.x, this.position.y - ingredient.position.y);
		
		if(addType == Tray.ADD_TYPE_SLIDING_TO_CENTER){
			// The slide uses the offset recorded just above, so it must come after that step.
			slideIngredientToMiddle(ingredients.size() - 1);
		}
	}
	
	/**
	 * Stacks like CENTERED, but shifts x by offsetFromLowerMiddle from the current top ingredient,
	 * or from the tray when empty. For example, a top at x=50 with an offset of 10 places the new
	 * ingredient at x=60.
	 */
	public void addIngredientInTheMiddleWithOffset(Ingredient ingredient, float offsetFromLowerMiddle){
		ingredient.changeOwner(Ingredient.ON_TRAY);
		ingredient.velocity.set(0, 0);
		
		float yTop;
		float x;
		
		if(ingredients.size() == 0){
			yTop = this.bounds.lowerLeft.y + this.bounds.height;
			x = position.x + offsetFromLowerMiddle;
		}
		else{
			Ingredient ing = ingredients.get(ingredients.size() - 1);
			yTop = ing.bounds.lowerLeft.y + ing.bounds.height;
			x = ing.position.x + offsetFromLowerMiddle;
		}
		
		ingredient.setPosition(x, yTop - ingredient.boundsLowerLeftOffset.y);
		ingredients.add(ingredient);
		
		ingredientExtra[ingredients.size() - 1].offset.set(this.position.x - ingredient.position.x, this.position.y - ingredient.position.y);
	}
	
	public void dump(Pool<Ingredient> pool){
		pool.free(ingredients);
	}
	
	/**
	 * Removes from the front once per ingredient, so the list receives them bottom to top and the
	 * tray ends empty.
	 */
	public void dump(List<Ingredient> list){
		int size = ingredients.size();
		for(int i = 0; i < size; ++i){
			list.add(ingredients.remove(0));
		}
	}
	
	@Override
	public void update(float deltaTime){
		int i;
		if(!isIdle){		
			int ingredientsSize = ingredients.size();
			
			super.update(deltaTime);
			
			for(i = 0; i < ingredientsSize; ++i){
				Ingredient ing = ingredients.get(i);
				ing.updatePhasing(deltaTime);
				ing.setPosition(position.x - ingredientExtra[i].offset.x, position.y - ingredientExtra[i].offset.y);
			}
			
			destMinusPos.set(destination.x - position.x, destination.y - position.y);
			// A negative dot product means the destination now lies behind the direction of
			// travel. For example, velocity (60,80) at (31,41) with destination (30,40) gives
			// (-1,-1) and a dot of -140, so the tray snaps.
			if(Vector2.dot(velocity, destMinusPos) < 0){
				setPosition(destination.x, destination.y);
				
				//also, reset ingredients' position to be aligned with the tray, on top of it
				for(i = 0; i < ingredientsSize; ++i){
					Ingredient ing = ingredients.get(i);
					ing.setPosition(position.x - ingredientExtra[i].offset.x, position.y - ingredientExtra[i].offset.y);
					ing.velocity.set(0, 0);
				}
				
				isIdle = true;
				velocity.set(0, 0);
			}
		}
		
		//update ingredients to become centered on the tray
		int size = ingredients.size();
		// vx is positive when the ingredient sits left of center, which makes its offset positive,
		// and the offset shrinks toward zero. For example, an offset of 20 with vx 500 and dt 0.05
		// becomes -5, which is clamped to 0 and stops the slide.
		for(i = 0; i < size; ++i){
			if(ingredientExtra[i].isMovingToMiddle){
				//move to middle
				ingredientExtra[i].offset.x -= ingredientExtra[i].vx*deltaTime;
				
				//have we crossed the centered position?
				if(ingredientExtra[i].vx > 0){ //moving to right
					if(ingredientExtra[i].offset.x < 0){
						ingredientExtra[i].offset.x = 0;
						ingredientExtra[i].isMovingToMiddle = false;
					}
				}
				else{ //moving to left
					if(ingredientExtra[i].offset.x > 0){
						ingredientExtra[i].offset.x = 0;
						ingredientExtra[i].isMovingToMiddle = false;
					}
				}
				
				Ingredient ing = ingredients.get(i);
				// Rewritten every frame during a slide, so the sliding shows even while the tray
				// is idle.
				ing.setPosition(position.x - ingredientExtra[i].offset.x, position.y - ingredientExtra[i].offset.y);
			}
		}
		
	}
	
	/**
	 * Returns the mean x of the ingredients from startIngredientIndex to the top. If the stack is
	 * empty or the index is past the end, it returns the tray's x. For example, xs 10, 20 and 60
	 * from index 1 give 40.
	 */
	public float getIngredientsXCenter(int startIngredientIndex){
		int size = ingredients.size();
		if(size == 0 || startIngredientIndex >= size){
			return position.x;
		}
		else{
			float xCenter = 0;
			for(int i = startIngredientIndex; i < size; ++i){
				xCenter += ingredients.get(i).position.x;
			}
			
			xCenter /= (size - startIngredientIndex);
			return xCenter;
		}
	}
	
	/**
	 * First, the mean x of the whole meal must lie within (width/2)*safetyFactor of the tray's x.
	 * Second, for each ingredient, the mean x of every group of ingredients above it must lie
	 * within its own scaled half width. The check stops at the first failure. For example, a tray
	 * at x 100 with width 80 and factor 0.5 allows 80 to 120.
	 */
	public boolean isMealStableDimensionsCheck(float safetyFactor){
		boolean isMealCenterOfMassOnTray = true;
		boolean isEveryPairOfIngredientsCenterRelativelyInsideTheFormerer = true;
		
		int size = ingredients.size();
	
		//check if the whole meal's center is inside the tray
		float mealXCenter = getIngredientsXCenter(0);
		
		if(mealXCenter < position.x - dimensions.x / 2*safetyFactor || mealXCenter > position.x + dimensions.x / 2*safetyFactor){
			isMealCenterOfMassOnTray = false;
		}
		
		// With fewer than two ingredients, only the whole-meal test applies. An empty tray passes,
		// since its mean is the tray's x.
		if(size >= 2){
			for(int i = 0; i <= size-2; ++i){
				//relative to ingredients[i], isEveryPairOfIngredientsCenterRelativelyInside...?
				Ingredient ing1 = ingredients.get(i);
				
				for(int j = i+1; j <= size-1; ++j){
					float xCenter = getIngredientsXCenter(j);
					if(xCenter < ing1.position.x - ing1.dimensions.x/2*safetyFactor || xCenter > ing1.position.x + ing1.dimensions.x/2*safetyFactor){
						isEveryPairOfIngredientsCenterRelativelyInsideTheFormerer = false;
						break;
					}
				}
				
				
				if(!isEveryPairOfIngredientsCenterRelativelyInsideTheFormerer){
					break;
				}
			}
		}
		
		return isMealCenterOfMassOnTray && isEveryPairOfIngredientsCenterRelativelyInsideTheFormerer;
	}
	
	/**
	 * Same two tests as the dimensions check, but against the actual bounds rectangles with no
	 * safety factor; both edges count as inside.
	 */
	public boolean isMealStableBoundsCheck(){
		boolean isMealCenterOfMassOnTray = true;
		boolean isEveryPairOfIngredientsCenterRelativelyInsideTheFormerer = true;
		
		int size = ingredients.size();

		//check if the whole meal's center is inside the tray
		float mealXCenter = getIngredientsXCenter(0);
		
		if(mealXCenter < bounds.lowerLeft.x || mealXCenter > bounds.lowerLeft.x + bounds.width){
			isMealCenterOfMassOnTray = false;
		}
		
		if(size >= 2){
			for(int i = 0; i <= size-2; ++i){
				//relative to ingredients[i], isEveryPairOfIngredientsCenterRelativelyInside...?
				Ingredient ing1 = ingredients.get(i);
				
				for(int j = i+1; j <= size-1; ++j){
					float xCenter = getIngredientsXCenter(j);
					if(xCenter < ing1.bounds.lowerLeft.x || xCenter > ing1.bounds.lowerLeft.x + ing1.bounds.width){
						isEveryPairOfIngredientsCenterRelativelyInsideTheFormerer = false;
						break;
					}
				}
				
				
				if(!isEveryPairOfIngredientsCenterRelativelyInsideTheFormerer){
					break;
				}
			}
		}
		
		return isMealCenterOfMassOnTray && isEveryPairOfIngredientsCenterRelativelyInsideTheFormerer;
	}
	
	/**
	 * Uses the same top-of-stack rule the add methods use to place a new ingredient.
	 */
	public float getTopOfTheTrayY(){
		int size = ingredients.size();
		
		float topY;
		
		if(size == 0){
			topY = bounds.lowerLeft.y + bounds.height;
		}
		else{
			Ingredient topIngredient = ingredients.get(size-1);
			topY = topIngredient.bounds.lowerLeft.y + topIngredient.bounds.height;
		}
		
		return topY;
	}

	/**
	 * An ingredient right of the tray gets a negative vx, and any other gets a positive one. An
	 * ingredient already at x equal to the tray's x gets a positive vx, overshoots past 0 on the
	 * next update and is clamped there.
	 */
	private void slideIngredientToMiddle(int index){
		this.ingredientExtra[index].isMovingToMiddle = true;
		
		Ingredient ing = this.ingredients.get(index);
		if(ing.position.x > this.position.x){
			ingredientExtra[index].vx = -TrayIngredientData.INGREDIENT_SLIDE_VELOCITY;
		}
		else{
			ingredientExtra[index].vx = TrayIngredientData.INGREDIENT_SLIDE_VELOCITY;
		}
	}
	
	public void slideAllIngredientsToMiddle(){
		int size = this.ingredients.size();
		for(int i = 0; i < size; ++i){
			this.slideIngredientToMiddle(i);
		}
	}
}
