package com.velnerio.game.zombiekitchenfree;

/**
 * Spawns falling ingredients on a fixed interval and makes sure the ingredient the player needs
 * next is kept in play.
 */
public class IngredientGenerator 
{
	World world;
	float stateTime;
	
	public IngredientGenerator(World world)
	{
		this.world = world;
		reset();
	}
	
	public void update(float deltaTime)
	{
		// Slow halves the timer rate, so a 0.71 s interval takes about 1.43 s of real time.
		if (world.appliedPowerUp == PowerUp.TYPE_SLOW)
		{
			stateTime += deltaTime/2.0f;
		}
		else
		{
			stateTime += deltaTime;
		}
		// Interval comes from the current level, so raising the level speeds up spawning on the
		// very next tick.
		if(stateTime >= world.levels[world.currentLevel].timeBetweenIngredients) //If determined time passed
		{
			int size = world.worldIngredients.size();
			int requiredIngredientType = world.getTypeOfIngredientToCatch();
			boolean isRequiredIngredientInWorld = false;
			for (int i = 0; i < size && isRequiredIngredientInWorld == false; i++)
			{
				if (world.worldIngredients.get(i).type == requiredIngredientType)
				{
					// A required ingredient counts only while it is above one third of the world
					// height, 160 units. One that has already fallen lower cannot be
					// caught in time, so a fresh one is spawned.
					if (world.worldIngredients.get(i).position.y > (world.WORLD_HEIGHT/3.0f))
					{
						isRequiredIngredientInWorld = true;
					}
				}
			}
			// Reset before spawning so exactly one ingredient spawns for each interval, whatever
			// path is taken.
			stateTime = 0;
			if (isRequiredIngredientInWorld == true)
			{
				addRandomIngredientForCurrentLevel();
			}
			else
			{
				addRequiredIngredientForCurrentLevel();
			}
		}
	}
	
	public void reset()
	{
		// Starting above the level 0 interval makes the first update spawn at once.
		stateTime = world.levels[0].timeBetweenIngredients + 1.0f;
	}
	
	public void addRandomIngredientForCurrentLevel()
	{
		//Object obtaining
		Ingredient ing = world.ingredientPool.newObject();
		// The joker makes every random spawn the required type.
		if (world.appliedPowerUp == PowerUp.TYPE_JOKER)
		{
			world.ingredientFactory.setIngredientParams(ing, world.getTypeOfIngredientToCatch());
		}
		else
		{
			// Chooses uniformly from the level's allowed types. An empty list makes nextInt throw.
			world.ingredientFactory.setIngredientParams(ing, world.levels[world.currentLevel].
                allowedIngredientTypes.get(world.random.nextInt(
                    world.levels[world.currentLevel].allowedIngredientTypes.size())));
		}
		
		world.setStartingPosAndVelocityForObject(ing, 1);
		world.worldIngredients.add(ing);
		if (world.appliedPowerUp == PowerUp.TYPE_INVISIBILITY)
		{
			// Invisibility fades out only the random spawns, never required ones, over 3.75 s.
			ing.fadeOut(0.5f*7.5f);
		}
	}
	
	public void addRequiredIngredientForCurrentLevel() //Add needed ingredient
	{
		//Object obtaining
		Ingredient ing = world.ingredientPool.newObject();
		world.ingredientFactory.setIngredientParams(ing, world.getTypeOfIngredientToCatch());
	
		world.setStartingPosAndVelocityForObject(ing, 1);
		world.worldIngredients.add(ing);
	}
}
