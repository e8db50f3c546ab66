/*
 * Holds one level's tuning numbers and the meals it may serve, and derives from those meals the
 * distinct ingredient types that can appear. The constructor takes only the numbers.
 * setAllowedMeals must be called afterwards, because only it fills allowedMeals and
 * allowedIngredientTypes, and both stay null until then.
 */
package com.velnerio.game.zombiekitchenfree;

import java.util.ArrayList;
import java.util.List;

public class LevelInfo {
	
	public Meal[] allowedMeals;
	public List<Integer> allowedIngredientTypes;
	
	public int mealsToAdvanceToNext;
	public int ingredientFallSpeedY;
	
	public float timeBetweenIngredients;
	public float extraTimePerIngredient;
	public float timePerIngredientForGreat;
	public float timePerIngredientForGood;
	public float mealTolerance;

	public LevelInfo(int mealsToAdvanceToNext,
					int ingredientFallSpeedY,
					float timeBetweenIngredients,
					float extraTimePerIngredient,
					float timePerIngredientForGreat,
					float timePerIngredientForGood,
					float mealTolerance){
		this.mealsToAdvanceToNext = mealsToAdvanceToNext;
		this.ingredientFallSpeedY = ingredientFallSpeedY;
		this.timeBetweenIngredients = timeBetweenIngredients;
		this.extraTimePerIngredient = extraTimePerIngredient;
		this.timePerIngredientForGreat = timePerIngredientForGreat;
		this.timePerIngredientForGood = timePerIngredientForGood;
		this.mealTolerance = mealTolerance;
	}
	
	public void setAllowedMeals(Meal[] allowedMeals){
		this.allowedMeals = allowedMeals;
		
		// Rebuilt on every call, so the list always matches the meals passed in last.
		allowedIngredientTypes = createAllowedIngredientsList(allowedMeals);
	}
	
	private List<Integer> createAllowedIngredientsList(Meal[] allowedMeals){
		List<Integer> allowedIngredientTypes = new ArrayList<Integer>();
		for(int i=0; i<allowedMeals.length; i++){
			for(int j=0; j<allowedMeals[i].ingredientTypes.length; j++){
				// contains compares boxed Integers by value, so each type is kept once, in
				// first-seen order: meals {SALAD, LUNGS, TOMATOES} and {SALAD, LUNGS, SHROOMS}
				// give SALAD, LUNGS, TOMATOES, SHROOMS.
				if(!allowedIngredientTypes.contains(allowedMeals[i].ingredientTypes[j])){
					allowedIngredientTypes.add(allowedMeals[i].ingredientTypes[j]);
				}
			}
		}
		
		return allowedIngredientTypes;
	}

}
