/*
 * Builds the level table. The default call makes 51 levels whose fall speed starts at 175 and
 * rises by 8 per level. Each level's spawn interval is distance divided by speed, and its timing
 * values are scaled from the 480-unit fall time. Later passes overwrite meals-to-advance and, on
 * fast levels, two timing values by speed band, and every level gets the same array of all meals.
 */
package com.velnerio.game.zombiekitchenfree;

public class LevelFactory
{

	MealFactory mealFactory;

	public LevelFactory(MealFactory mealFactory) {
		this.mealFactory = mealFactory;
	}


	public LevelInfo[] createLevels()
	{
		return createLevels(51, 4, 175, 8, 125.0f);
	}

	public LevelInfo[] createLevels(int numberOfLevels, int mealsToAdvance, int fallingIngredientSpeed, int fallingIngredientsSpeedIncrease, float distanceBetweenIngredients)
	{
		LevelInfo[] levels = new LevelInfo[numberOfLevels];
		// Drops by 0.006 per level while above 0.65, so it settles between 0.644 and 0.65.
		float currMaxTolerance = 0.80f;
		for(int i = 0; i < numberOfLevels; i++)
		{
			// With the defaults, the first interval is 125 / 175, about 0.714 s.
			float timeBetweenIngredients = (distanceBetweenIngredients/fallingIngredientSpeed);
			levels[i] = new LevelInfo(
				mealsToAdvance,
				fallingIngredientSpeed,
				timeBetweenIngredients,
				0.80f*(480.0f/fallingIngredientSpeed),
				0.75f*(480.0f/fallingIngredientSpeed),
				1.00f*(480.0f/fallingIngredientSpeed),
				currMaxTolerance);

			fallingIngredientSpeed += fallingIngredientsSpeedIncrease;
			if(currMaxTolerance > 0.65f)
			{
				currMaxTolerance -= 0.006f;
			}
		}

		fillLevelsWithIngredientTypes(levels);

		//Number of meals needed to advance to next level depending on ingredient fall speed
		for(int i = 0; i < levels.length; i++)
		{
			// Replaces the mealsToAdvance argument for every level. With the defaults, levels 0-3
			// (speeds 175-199) need 1 meal, 4-9 need 2, 10-19 need 3 and the rest need 4.
			if(levels[i].ingredientFallSpeedY < 200)
			{
				levels[i].mealsToAdvanceToNext = 1;
			}
			else if(levels[i].ingredientFallSpeedY < 250)
			{
				levels[i].mealsToAdvanceToNext = 2;
			}
			else if(levels[i].ingredientFallSpeedY < 330)
			{
				levels[i].mealsToAdvanceToNext = 3;
			}
			else
			{
				levels[i].mealsToAdvanceToNext = 4;
			}
		}

		for(int i = 0; i < levels.length; i++)
		{
			// At speed 335, 480/335 is about 1.43 s, so the two values become 1.43 and 1.86 s.
			// Levels at 330 or slower keep their constructor values.
			if(levels[i].ingredientFallSpeedY > 370)
			{
				levels[i].timePerIngredientForGreat = 1.2f*(480.0f/levels[i].ingredientFallSpeedY);
				levels[i].timePerIngredientForGood = 1.5f*(480.0f/levels[i].ingredientFallSpeedY);
			}
			else if(levels[i].ingredientFallSpeedY > 330)
			{
				levels[i].timePerIngredientForGreat = 1.00f*(480.0f/levels[i].ingredientFallSpeedY);
				levels[i].timePerIngredientForGood = 1.3f*(480.0f/levels[i].ingredientFallSpeedY);
			}
		}

		return levels;
	}

	private void fillLevelsWithIngredientTypes(LevelInfo[] levels)
	{
		Meal[] allMeals = new Meal[Meal.MEALS_COUNT];
		for(int i = 0; i < allMeals.length; i++)
		{
			allMeals[i] = mealFactory.createMeal(i);
		}

		for(int i = 0; i < levels.length; i++)
		{
			levels[i].setAllowedMeals(allMeals);
		}
	}
}
