/*
 * Runs one round of a falling-ingredient catching game in a 320 by 480 world. Ingredients and
 * power-ups drop from above, the tray catches them, and a stack that matches the current meal adds
 * score and time. update drives a three-state machine; while RUNNING it moves the tray and world
 * ingredients and resolves at most one tray collision, then moves falling and leaving ingredients,
 * runs the ingredient generator, and steps the power-up cycle and particles. Every pick-up goes
 * through the correct or wrong handler, which update the meal indices, try count, combo meter,
 * score and level, then dump the tray into the pool, the leaving list or the falling list.
 * Ingredients and particles come from two pools and are freed back to them when removed from any
 * list.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.Pool;
import com.velnerio.game.framework.math.OverlapTester;
import com.velnerio.game.framework.math.Rectangle;
import com.velnerio.game.zombiekitchenfree.assets.GameAssets;
import com.velnerio.game.zombiekitchenfree.consts.TrayConsts;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds all state for one round; restart brings it back to the starting state and reuses the
 * pools, lists and factories built in the constructor.
 */
public class World {
    // Aliases, constants, enums
    // Power-ups
    final float TIME_TO_NEXT_POWERUP = 10;
    /**
     * Passed to the Tray constructor as its speed; TIME_TO_NEXT_POWERUP above is the wait in
     * seconds, counted down in updatePowerUp, before the next power-up drops.
     */
    final float TRAY_SPEED = 1300;
    /**
     * Points added to gameStats.score when a coin power-up is caught; setPowerUpParams stores it
     * as that power-up's value.
     */
    final float COINS_SCORE = 50;
    /**
     * Seconds added to timeLeft when a time power-up is caught, still subject to the 30-second cap
     * applied at the start of each running frame.
     */
    final float TIME_ADD = 10;

    /**
     * Durations in seconds of the timed power-ups; setPowerUpParams stores them as the value, and
     * resolvePowerUpCollisions copies that value into powerUpEffectTimeLeft on pick-up.
     */
    final float EQUALIZER_TIME_SECONDS = 10;
    final float SLOW_TIME_SECONDS = 10;
    final float JOKER_TIME_SECONDS = 10;
    final float INVISIBILITY_TIME_SECONDS = 10;

    /**
     * Return codes of getTrayCollisionWithIngredient; only hit and pick-up trigger a handler in
     * the tray update loop.
     */
    final int COLLISION_TYPE_NO_COLLISION = 0;
    final int COLLISION_TYPE_HIT = 1;
    final int COLLISION_TYPE_PICK_UP = 2;

    /**
     * RUNNING plays the game, GAMING_OVER lets particles and falling ingredients finish for
     * GAMING_OVER_DURATION seconds, and GAME_OVER stays until restart.
     */
    public enum WorldState {RUNNING, GAMING_OVER, GAME_OVER}
    /**
     * x runs from 0 to WORLD_WIDTH, objects spawn above WORLD_HEIGHT and are removed once fully
     * below y = 0; the tray start below works out to (160, 96).
     */
    final float WORLD_WIDTH = 320;
    final float WORLD_HEIGHT = 480;
    final float TRAY_START_X = WORLD_WIDTH/2;
    final float TRAY_START_Y = WORLD_HEIGHT/5;

    /**
     * Sizes handed to the two Pool constructors in createIngredientPool and createParticlePool.
     */
    final int INGREDIENT_POOL_SIZE = 40;
    final int PARTICLE_POOL_SIZE = 40;

    final int NUMBER_OF_LEVELS = 5;

    /**
     * Fade rate for joker swaps and for the fade-in when invisibility ends; applyInvisibility uses
     * half of it, 3.75.
     */
    final float FADESPEED = 7.5f;

    /**
     * Horizontal speed given to a completed meal's ingredients so they slide out toward the side
     * edge nearer the tray.
     */
    float leavingIngredientSpeed = 300;

    /**
     * Seconds spent in GAMING_OVER before update switches to GAME_OVER.
     */
    final float GAMING_OVER_DURATION = 3;

    // Access
    GameOptions gameOptions;
    /**
     * Shared source for meal choice, power-up type, spawn x and the scatter of ingredients falling
     * off an unstable tray.
     */
    Random random;
    /**
     * Score and meal counters; reset by restart and compared with the stored high score when time
     * runs out.
     */
    GameStats gameStats;

    // Factories, managers
    IngredientFactory ingredientFactory;
    MealFactory mealFactory;
    LevelFactory levelFactory;
    /**
     * Built once in the constructor; currentLevel indexes it and never goes past levels.length -
     * 1.
     */
    LevelInfo[] levels;
    /**
     * Built with a reference to this world and stepped each running frame after the tray, world
     * ingredients and non-world ingredients have moved.
     */
    IngredientGenerator ingredientGenerator;
    /**
     * Every Ingredient and Particle held in the lists below is taken from these pools and freed
     * back to them when it leaves a list.
     */
    Pool<Ingredient> ingredientPool;
    Pool<Particle> particlePool;

    // Lists of objects
    List<Particle> particles;
    /**
     * Ingredients that slid off an unstable tray; they move each frame but never collide and are
     * freed once out of the world.
     */
    List<Ingredient> fallingIngredients;
    /**
     * The only ingredients that can collide with the tray or be changed by joker and invisibility;
     * they move at half speed under slow.
     */
    List<Ingredient> worldIngredients;
    /**
     * Ingredients of the last completed meal sliding sideways out of the world; while the list is
     * non-empty, the next completed meal is dumped to the pool instead.
     */
    List<Ingredient> mealCompletedIngredients;

    // Flags, indices and other world info
    int mealsCompletedCurrentLevel;
    /**
     * Index into levels[currentLevel].allowedMeals of the meal being built.
     */
    int indexOfMealToComplete;
    /**
     * Index into that meal's ingredientTypes of the next type to catch; it rises with each correct
     * pick-up and returns to 0 on any failure or new meal.
     */
    int indexOfIngredientToCatch;
    int currentLevel;
    /**
     * Type of the meal whose ingredients were last moved into mealCompletedIngredients.
     */
    int completedMealType;
    /**
     * Consecutive great meals; any good, OK or failed try sets it to 0, and it wraps to 0 after
     * the 20th great.
     */
    int comboMeter;
    float gameTime;
    /**
     * Seconds left in the round; update ends the round when it reaches 0, and in hardcore mode any
     * failure sets it to 0.
     */
    float timeLeft;
    /**
     * Counts down only while no power-up is falling or applied; a new drop happens when it reaches
     * 0.
     */
    float timeToNextPowerUp;
    WorldState worldState;
    /**
     * True while worldPowerUp is falling and can be caught or destroyed; it is never true while a
     * timed effect is applied.
     */
    boolean powerUpInWorld;
    /**
     * Seconds left of the applied timed effect, counted at full dt even under slow.
     */
    float powerUpEffectTimeLeft;
    float gamingOverPassedTime;
    /**
     * Type of the active timed power-up, or TYPE_NO_POWERUP; movement, pick-up and stability code
     * all branch on it.
     */
    int appliedPowerUp;
    /**
     * Set when the time-out score beats the stored high score of the current mode; cleared by
     * restart.
     */
    boolean newHiscore;
    /**
     * Failed tries on the current meal; 0 allows a great rating and under 2 a good one, and
     * generateNewMealToComplete clears it.
     */
    int tryCount;
    /**
     * Seconds since the last meal was completed or the round started, advanced at half rate under
     * slow and compared with the level's per-ingredient thresholds when rating a meal.
     */
    public float timeSinceLastMealCompleted;

    // Main objects of the world
    Tray tray;
    /**
     * The single reusable power-up object; setPowerUpParams reconfigures it before each drop.
     */
    PowerUp worldPowerUp;

    // algorithm related
    int lastRandomForAlgorithm2;

    /**
     * Copied from gameOptions at construction; selects which high score is updated and makes any
     * failure set timeLeft to 0.
     */
    boolean isHardcore;

    // Listeners and effects
    public WorldListener worldListener;
    /**
     * Runs a background change every 14 completed meals; restart resets it to background 0.
     */
    BackgroundChangeEffect bgChangeEffect;

    /**
     * Builds factories, levels, pools and lists and creates the tray, then calls restart last,
     * because restart needs every one of them, including the generator.
     */
    public World(GameOptions gameOptions, WorldListener worldListener)
    {
        this.gameOptions = gameOptions;
        random = new Random();
        gameStats = new GameStats();

        ingredientFactory = new IngredientFactory();
        mealFactory = new MealFactory();

        levelFactory = new LevelFactory(mealFactory);
        levels = levelFactory.createLevels();

        ingredientPool = createIngredientPool(INGREDIENT_POOL_SIZE);
        particlePool = createParticlePool(PARTICLE_POOL_SIZE);

        particles = new ArrayList<Particle>();
        fallingIngredients = new ArrayList<Ingredient>();
        worldIngredients = new ArrayList<Ingredient>();
        mealCompletedIngredients = new ArrayList<Ingredient>();

        // TYPE_UNDEFINED marks that no meal has been completed yet.
        completedMealType = Meal.TYPE_UNDEFINED;
        // restart sets these same values again, so these only matter until the restart call at the
        // end.
        timeLeft = GameOptions.NEW_GAME_STARTING_TIME;
        worldState = WorldState.RUNNING;
        timeSinceLastMealCompleted = 0;

        worldPowerUp = new PowerUp();
        // Only the ORC tray shape is created; the other shapes in createTray are not reached from
        // here.
        tray = createTray(TrayType.ORC);

        isHardcore = gameOptions.isHardcore;
        lastRandomForAlgorithm2 = -1;

        // Created after levels and pools exist and before restart, which calls its reset.
        ingredientGenerator = new IngredientGenerator(this);

        this.worldListener = worldListener;
        bgChangeEffect = new BackgroundChangeEffect(GameAssets.BACKGROUNDS_COUNT);

        restart();
    }

    /**
     * Advances the world by dt seconds according to worldState; RUNNING does the full simulation,
     * GAMING_OVER only lets leftovers move, and GAME_OVER does nothing.
     */
    public void update(float dt) {
        switch (worldState) {
            case RUNNING:
                gameTime += dt;

                // cap the remaining time
                if (timeLeft > 30) {
                    // Extra time is lost: 28 s plus a meal bonus of 6 s gives 34, cut to 30 at the
                    // start of the next frame.
                    timeLeft = 30;
                }

                // The slow power-up halves the meal timer, the game clock and the world ingredient
                // speed, but not the tray or particles.
                if (appliedPowerUp == PowerUp.TYPE_SLOW){
                    // slow power-up: timeSinceLastMealCompleted accumulates at half speed
                    timeSinceLastMealCompleted += dt/2;
                } else {
                    timeSinceLastMealCompleted += dt;
                }

                bgChangeEffect.update(dt);
                // The tray and world ingredients move first so the collision tests can compare
                // this frame's positions with those saved just before the move.
                updateTrayAndWorldIngredientsAndResolveCollisions(dt);

                // Falling and leaving ingredients always move at full dt, even under slow.
                updateNonWorldIngredients(dt);
                ingredientGenerator.update(dt);
                updatePowerUp(dt);
                // Runs even when updatePowerUp already tested the power-up; it returns at once
                // when no power-up is falling.
                resolvePowerUpCollisions();

                updateParticles(dt);

                // Under slow, one second of frames removes only half a second from timeLeft.
                if (appliedPowerUp == PowerUp.TYPE_SLOW){
                    timeLeft -= dt/2;
                } else {
                    timeLeft-= dt;
                }

                // The score is compared with the high score of the current mode only, and an equal
                // score does not set newHiscore.
                if (timeLeft <= 0){
                    if (isHardcore) {
                        if (gameStats.score > gameOptions.hardcoreHiScore) {
                            gameOptions.hardcoreHiScore = gameStats.score;
                            newHiscore = true;
                        }
                    } else {
                        if (gameStats.score > gameOptions.normalHiScore) {
                            gameOptions.normalHiScore = gameStats.score;
                            newHiscore = true;
                        }
                    }
                    gamingOverPassedTime = 0;
                    worldState = WorldState.GAMING_OVER;

                    // Explodes and frees the remaining world ingredients; falling and leaving
                    // ingredients keep moving through GAMING_OVER.
                    startGamingOver();
                }
                break;
            case GAMING_OVER:
                // The tray, world ingredients, generator and power-up no longer move in this
                // state.
                updateParticles(dt);
                updateNonWorldIngredients(dt);
                gamingOverPassedTime += dt;
                // At dt = 1/60 the switch to GAME_OVER comes after about 180 frames.
                if (gamingOverPassedTime >= GAMING_OVER_DURATION){
                    worldState = WorldState.GAME_OVER;
                }
                break;
            // Nothing moves until restart sets RUNNING again.
            case GAME_OVER:

                break;
        }
    }

    // <editor-fold defaultstate="collapsed" desc="update helpers">
    /**
     * Updates falling and meal completed ingredients and removes
     * those that left the world.
     * @param dt
     */
    private void updateNonWorldIngredients(float dt) {
        // Size is read before each loop because removal only happens afterwards, in
        // checkAndRemoveOutOfWorld.
        int size = fallingIngredients.size();
        for (int i = 0; i < size; i++){
            fallingIngredients.get(i).update(dt);
        }
        checkAndRemoveOutOfWorld(fallingIngredients);

        size = mealCompletedIngredients.size();
        for (int i = 0; i < size; i++){
            mealCompletedIngredients.get(i).update(dt);
        }
        checkAndRemoveOutOfWorld(mealCompletedIngredients);
    }

    /**
     * Updates the tray and the world ingredients and resolves
     * collisions between them (hits and pick ups).
     * At most one collision is resolved per call.
     * @param dt
     */
    private void updateTrayAndWorldIngredientsAndResolveCollisions(float dt) {
        // Saved before tray.update so getTrayCollisionWithIngredient can tell whether the stack
        // top was below the ingredient before this frame's movement.
        float prevTopOfTray = tray.getTopOfTheTrayY();
        tray.update(dt);

        int collisionType = COLLISION_TYPE_NO_COLLISION;
        boolean collided = false;
        int size = worldIngredients.size();
        float prevIngredientY;

        Ingredient ing;
        // Walks backward so a handler removing index i leaves the unvisited lower indices in
        // place; ingredients appended by a joker swap land above i and are not visited this frame.
        for (int i = size - 1; i >= 0; i--){
            ing = worldIngredients.get(i);
            // Bottom edge before the move, paired with prevTopOfTray for the pick-up versus hit
            // decision.
            prevIngredientY = ing.bounds.lowerLeft.y;

            if (appliedPowerUp == PowerUp.TYPE_SLOW){
                ing.update(dt/2);
            } else {
                ing.update(dt);
            }

            // After one collision, later ingredients still move but are not tested, so each frame
            // handles at most one hit or pick-up; an overlap ignored under invisibility still uses
            // up that one collision.
            if (!collided) {
                collisionType = getTrayCollisionWithIngredient(prevTopOfTray, ing, prevIngredientY);
            }

            if (collisionType == COLLISION_TYPE_HIT){ // if hit, dump tray
                collisionType = COLLISION_TYPE_NO_COLLISION;
                trayHitIngredient(i);
                collided = true;
            } else if (collisionType == COLLISION_TYPE_PICK_UP){
                collisionType = COLLISION_TYPE_NO_COLLISION;
                trayPickUpIngredient(i);
                collided = true;
            }
        }
        // Also frees ingredients that reached DISAPPEARED after a joker swap, wherever they are.
        checkAndRemoveOutOfWorld(worldIngredients);
    }

    /**
     * @param prevTopOfTrayY
     * @param ing
     * @param prevIngY
     * @return 1 if hit, 2 if pick up, 0 otherwise
     */
    private int getTrayCollisionWithIngredient(float prevTopOfTrayY, Ingredient ing, float prevIngY){
        // Tests the stack top first: overlap there is a pick-up when the top was below the
        // ingredient's bottom before the move, otherwise a side hit. A top at 100 with the bottom
        // at 105 last frame gives a pick-up; with the bottom at 95 it gives a hit. Without a top
        // overlap, touching a lower stacked ingredient or the tray body is a hit.
        int result;

        // Ingredients fading out or swapped away by joker or invisibility never collide.
        if (ing.phaseState == Ingredient.PHASE_STATE_DISAPPEARING
                || ing.phaseState == Ingredient.PHASE_STATE_FADING_OUT
                || ing.phaseState == Ingredient.PHASE_STATE_DISAPPEARED
                || ing.phaseState == Ingredient.PHASE_STATE_FADED){
            return COLLISION_TYPE_NO_COLLISION;
        }

        result = COLLISION_TYPE_NO_COLLISION;

        Rectangle topOfTheTrayBounds;
        int size = tray.ingredients.size();
        // With nothing stacked, the tray body itself is the surface that catches.
        if (size > 0){
            topOfTheTrayBounds = tray.ingredients.get(size - 1).bounds;
        } else {
            topOfTheTrayBounds = tray.bounds;
        }
        if (OverlapTester.overlapRectangles(topOfTheTrayBounds, ing.bounds)){
            if (prevTopOfTrayY < prevIngY){
                result = COLLISION_TYPE_PICK_UP;
            } else {
                result = COLLISION_TYPE_HIT;
            }
        }

        // Only needed when something is stacked; with an empty tray the body was already tested as
        // the top.
        if (result == COLLISION_TYPE_NO_COLLISION && size > 0){
            if (size > 1){
                // The last index is the stack top, already tested above, so the loop stops before
                // it.
                for (int i = 0; i < size - 1; i++){
                    if (OverlapTester.overlapRectangles(ing.bounds, tray.ingredients.get(i).bounds)){
                        result = COLLISION_TYPE_HIT;
                        break;
                    }
                }
            }
            if (result == COLLISION_TYPE_NO_COLLISION) {
                if (OverlapTester.overlapRectangles(tray.bounds, ing.bounds)){
                    result = COLLISION_TYPE_HIT;
                }
            }
        }

        return result;
    }

    /**
     * Dumps the tray with an explosion when an ingredient hits it.
     * @param hitIngredientIndex
     */
    private void trayHitIngredient(int hitIngredientIndex){
        // While invisibility is applied, only an ingredient of the required type can hit the tray.
        // Other types pass through without effect.
        if (appliedPowerUp != PowerUp.TYPE_INVISIBILITY ||
                worldIngredients.get(hitIngredientIndex).type == getTypeOfIngredientToCatch()){
            // In hardcore mode one hit ends the round when update next checks timeLeft.
            if (isHardcore){
                timeLeft = 0;
            }

            // Counts as a failed try, which lowers the best rating the current meal can still
            // earn.
            tryCount++;
            comboMeter = 0;
            // Particles are added before the dump and removal, while the stack and the hit
            // ingredient are still in place.
            addExplosionParticlesForTrayIngredients();
            addExplosionParticleForIngredient(worldIngredients.get(hitIngredientIndex));
            tray.dump(ingredientPool);
            ingredientPool.free(worldIngredients.remove(hitIngredientIndex));
            // The meal restarts from its first ingredient; the same meal stays selected.
            indexOfIngredientToCatch = 0;

            // The required type went back to the meal's first ingredient, so joker and
            // invisibility are reapplied for that type.
            if (appliedPowerUp == PowerUp.TYPE_JOKER){
                changeAllWorldIngredientTypesTo(getTypeOfIngredientToCatch());
            }
            if (appliedPowerUp == PowerUp.TYPE_INVISIBILITY){
                applyInvisibility();
            }

            worldListener.explode();
        }
    }

    /**
     * Handles pick ups, both correct and wrong:
     * adds the ingredient to the tray and resolves the result.
     * @param pickUpIngredientIndex
     */
    private void trayPickUpIngredient(int pickUpIngredientIndex){
        // Judges the pick-up after the ingredient is stacked, so a wrong ingredient is already on
        // the tray when trayPickedUpWrongIngredient explodes it.
        Ingredient ing = worldIngredients.get(pickUpIngredientIndex);

        // <editor-fold defaultstate="collapsed" desc="invisibility block">
        if (appliedPowerUp == PowerUp.TYPE_INVISIBILITY){
            // only the required ingredient can be picked up
            if (ing.type == getTypeOfIngredientToCatch()){
                // Under invisibility, a wrong-type overlap is ignored and the ingredient stays in
                // the world.
                worldIngredients.remove(pickUpIngredientIndex);

                // Spice ingredients are added centered in every branch, with or without a
                // power-up.
                if (ing.isSpice){
                    tray.addIngredient(ing, Tray.ADD_TYPE_CENTERED);
                } else {
                    tray.addIngredient(ing, Tray.ADD_TYPE_NORMAL);
                }

                trayPickedUpCorrectIngredient();
            }
        } else
            // </editor-fold>
        {
            // Removed from the world list before being stacked, so the tray holds it from here on.
            worldIngredients.remove(pickUpIngredientIndex);

            // With the equalizer, non-spice ingredients slide to the center, except the one that
            // completes the meal, which is added centered.
            if (appliedPowerUp == PowerUp.TYPE_EQUALIZER && !ing.isSpice){
                if (isLastIngredientToCatch()) {
                    tray.addIngredient(ing, Tray.ADD_TYPE_CENTERED);
                } else {
                    tray.addIngredient(ing, Tray.ADD_TYPE_SLIDING_TO_CENTER);
                }
            } else {
                if (ing.isSpice){
                    tray.addIngredient(ing, Tray.ADD_TYPE_CENTERED);
                } else {
                    tray.addIngredient(ing, Tray.ADD_TYPE_NORMAL);
                }
            }

            if (ing.type == getTypeOfIngredientToCatch()) {// correct
                trayPickedUpCorrectIngredient();
            } else { // incorrect
                trayPickedUpWrongIngredient();
            }
        }
    }
    /**
     * Handles a correctly picked up ingredient: advances or completes the meal,
     * or drops the meal from the tray if it is not stable.
     */
    private void trayPickedUpCorrectIngredient(){
        boolean isMealStable = true;
        // with the equalizer power-up the dimension check does not count at all
        if (appliedPowerUp != PowerUp.TYPE_EQUALIZER){
            // Stability is judged by the tray against the current level's mealTolerance.
            isMealStable = tray.isMealStableDimensionsCheck(levels[currentLevel].mealTolerance);
        }

        if (isMealStable){
            // Called before the index advances so the listener receives the type just caught.
            worldListener.pickUpIngredient(getTypeOfIngredientToCatch());
            indexOfIngredientToCatch++;
            // A three-ingredient meal completes when the index goes from 2 to 3.
            boolean isMealCompleted = indexOfIngredientToCatch
                    == levels[currentLevel].allowedMeals[indexOfMealToComplete].ingredientTypes.length;

            if (isMealCompleted){
                // Stack height, used as the ingredient count for the rating thresholds and the
                // time bonus.
                int size = tray.ingredients.size();

                // The rating badge starts at the top ingredient, stays in place and grows for one
                // second.
                Particle mealRatingParticle = particlePool.newObject();
                mealRatingParticle.position.set(tray.ingredients.get(size-1).position);
                mealRatingParticle.velocity.set(0,0);
                mealRatingParticle.timeItLived = 0;
                mealRatingParticle.timeOfLife = 1;
                mealRatingParticle.growing = true;
                mealRatingParticle.growSpeed = 250;

                // Great needs no failed tries and a fast finish: with 3 ingredients and
                // timePerIngredientForGreat of 1.5, the meal must be done within 4.5 seconds of
                // the last completion.
                if (timeSinceLastMealCompleted < levels[currentLevel].timePerIngredientForGreat * size
                        && tryCount == 0){
                    comboMeter++;
                    // The first great in a row shows the plain great badge; from the second on, a
                    // combo badge with the count.
                    if (comboMeter > 1) {
                        mealRatingParticle.type = Particle.TYPE_COMBO;
                        mealRatingParticle.comboValue = comboMeter;
                        mealRatingParticle.growSpeed = 300;
                        setComboParticleValues(mealRatingParticle);
                        worldListener.combo();
                    } else {
                        mealRatingParticle.dimensions.set(20, 8.139535f);
                        mealRatingParticle.type = Particle.TYPE_GREAT;
                    }

                    addGreatScore();
                    // The reset comes after addGreatScore, so the 20th great still earns its combo
                    // bonus and setComboParticleValues only ever sees counts 2 to 20.
                    if (comboMeter >= 20) {
                        comboMeter = 0;
                    }
                } else if (timeSinceLastMealCompleted < levels[currentLevel].timePerIngredientForGood * size
                        && tryCount < 2){
                    // Good allows at most one failed try and uses the looser per-ingredient time.
                    comboMeter = 0;
                    mealRatingParticle.dimensions.set(20, 8.378378f);
                    mealRatingParticle.growSpeed = 200;
                    mealRatingParticle.type = Particle.TYPE_GOOD;
                    addGoodScore();
                } else {
                    // Any slower finish, or two or more failed tries, rates OK.
                    comboMeter = 0;
                    mealRatingParticle.dimensions.set(10, 7.44186f);
                    mealRatingParticle.growSpeed = 100;
                    mealRatingParticle.type = Particle.TYPE_OK;
                    addOkScore();
                }

                // Restarts the rating clock so the next meal is timed from this completion.
                timeSinceLastMealCompleted = 0;

                particles.add(mealRatingParticle);

                // meal completed - adding free time
                timeLeft += (size * levels[currentLevel].extraTimePerIngredient);

                // Only one completed meal slides out at a time; while the previous one is still
                // leaving, this one goes straight back to the pool.
                if (mealCompletedIngredients.size() > 0){
                    tray.dump(ingredientPool);
                } else {
                    tray.dump(mealCompletedIngredients);
                    completedMealType = getTypeOfMealToComplete();

                    size = mealCompletedIngredients.size();
                    int direction;
                    // A tray at x = 200 sends the meal right, one at x = 100 sends it left, toward
                    // the nearer edge.
                    if (tray.position.x > WORLD_WIDTH/2){
                        direction = 1;
                    } else {
                        direction = -1;
                    }
                    for (int i = 0; i < size; i++){
                        mealCompletedIngredients.get(i).velocity.set(direction*leavingIngredientSpeed, 0);
                    }
                }

                mealsCompletedCurrentLevel++;

                // On the last level no advance happens and the counter keeps growing.
                if (mealsCompletedCurrentLevel == levels[currentLevel].mealsToAdvanceToNext
                        && currentLevel < levels.length-1){
                    currentLevel++;
                    mealsCompletedCurrentLevel = 0;
                }

                // Read after the score method raised its counter, so the background changes on the
                // 14th, 28th and later completed meals of the round.
                if ((gameStats.mealsCompletedOk + gameStats.mealsCompletedGood + gameStats.mealsCompletedGreat) % 14 == 0){
                    bgChangeEffect.run();
                }

                // The next meal comes from the possibly advanced level, and tryCount returns to 0.
                generateNewMealToComplete();
            }
        } else {
            // Unstable stack: the try fails, the combo breaks and the meal restarts from its first
            // ingredient.
            if (isHardcore){
                timeLeft = 0;
            }

            comboMeter = 0;

            indexOfIngredientToCatch = 0;
            // if meal dimension requirements are not satisfied - dump meal; the failed try is
            // counted once, by trayPickedUpWrongIngredient for a lone ingredient
            if (tray.ingredients.size() == 1){
                trayPickedUpWrongIngredient(); // this prints an explosion
            } else {
                // Raised here because this branch does not go through trayPickedUpWrongIngredient.
                tryCount++;
                worldListener.mealFellFromTray();

                // The stack goes to fallingIngredients instead of the pool, so the pieces drop
                // visibly and are freed once out of the world.
                tray.dump(fallingIngredients);
                int size = fallingIngredients.size();
                for (int i = 0; i < size; i++) {
                    Ingredient ing = fallingIngredients.get(i);
                    int sign;
                    // Pieces right of the tray center get sign -1, so vx is 50 to 99 and spin -200
                    // to -349; pieces on the left mirror this, so the stack scatters outward.
                    if (ing.position.x > tray.position.x) {
                        sign = -1;
                    } else {
                        sign = 1;
                    }
                    ing.velocity.y = -350;
                    ing.velocity.x = -sign * random.nextInt(50) + -sign * 50;
                    ing.angleSpeed = (random.nextInt(150) + 200) * sign;

                }
            }
        }

        // Reapplied because the required type changed: advanced, back to the first ingredient, or
        // the first of a new meal.
        if (appliedPowerUp == PowerUp.TYPE_JOKER){
            changeAllWorldIngredientTypesTo(getTypeOfIngredientToCatch());
        }
        if (appliedPowerUp == PowerUp.TYPE_INVISIBILITY){
            applyInvisibility();
        }
    }
    /**
     * Blows up the tray content after a wrong ingredient was picked up.
     */
    private void trayPickedUpWrongIngredient(){
        // Any failure on the current meal ends the combo and counts one try.
        tryCount++;
        comboMeter = 0;

        if (isHardcore){
            timeLeft = 0;
        }

        // A lone stacked ingredient is exploded and freed on its own here; the tray is then empty,
        // so the call below adds no particles.
        if (tray.ingredients.size() == 1){
            addExplosionParticleForIngredient(tray.ingredients.get(tray.ingredients.size()-1));
            ingredientPool.free(tray.ingredients.remove(tray.ingredients.size()-1));
        }
        // For taller stacks every third ingredient, from index 0, gets a particle.
        addExplosionParticlesForTrayIngredients();
        tray.dump(ingredientPool);
        // The same meal restarts from its first ingredient.
        indexOfIngredientToCatch = 0;

        if (appliedPowerUp == PowerUp.TYPE_JOKER){
            changeAllWorldIngredientTypesTo(getTypeOfIngredientToCatch());
        }
        if (appliedPowerUp == PowerUp.TYPE_INVISIBILITY){
            applyInvisibility();
        }

        worldListener.explode();
    }

    /**
     * Three exclusive phases: a timed effect running, a power-up falling, or the wait before the
     * next drop. The countdown only runs in the last phase, so the next drop comes
     * TIME_TO_NEXT_POWERUP seconds after an effect ends or a power-up is lost.
     */
    private void updatePowerUp(float dt){
        // Any type value of 2 or more counts as an active timed effect; coin and time are applied
        // at once in resolvePowerUpCollisions and never stored here.
        if (appliedPowerUp >= 2){ // if some power up is applied
            powerUpEffectTimeLeft -= dt;
            if (powerUpEffectTimeLeft <= 0){
                // The invisibility ends by fading every world ingredient back in.
                if (appliedPowerUp == PowerUp.TYPE_INVISIBILITY){ // appear regular ing.
                    int size = worldIngredients.size();
                    for (int i = 0; i < size; i++){
                        worldIngredients.get(i).fadeIn(FADESPEED);
                    }
                }
                // Only invisibility is undone explicitly; ingredients swapped by joker keep their
                // new type.
                appliedPowerUp = PowerUp.TYPE_NO_POWERUP;
                timeToNextPowerUp = TIME_TO_NEXT_POWERUP;
                powerUpInWorld = false;
                worldListener.powerDown();
            }
        } else if (powerUpInWorld){ // if there is power up in the world
            worldPowerUp.update(dt);
            resolvePowerUpCollisions();

            // Lost once its top edge is below y = 0; a 32-unit power-up is dropped when its center
            // falls below -16.
            if (worldPowerUp.position.y + worldPowerUp.dimensions.y/2 < 0){
                timeToNextPowerUp = TIME_TO_NEXT_POWERUP;
                powerUpInWorld = false;
            }
        } else { // if power up is neither in the world nor applied
            timeToNextPowerUp -= dt;
            if (timeToNextPowerUp <= 0){
                // nextInt(POWERUP_COUNT) yields 0..5, so every value matches a named case in
                // setPowerUpParams.
                setPowerUpParams(worldPowerUp, random.nextInt(PowerUp.POWERUP_COUNT));
                // Algorithm 1 gives a random x inside the side edges and the current level's fall
                // speed.
                setStartingPosAndVelocityForObject(worldPowerUp, 1);
                powerUpInWorld = true;
            }
        }
    }

    /**
     * Catching works like an ingredient pick-up but without the direction test: any overlap with
     * the stack top collects it, while overlap with the tray body or a lower stacked ingredient
     * destroys it.
     */
    private void resolvePowerUpCollisions(){
        if (!powerUpInWorld){
            return;
        }

        Rectangle topOfTheTrayBounds;
        int trayIngSize = tray.ingredients.size();
        if (trayIngSize > 0){
            topOfTheTrayBounds = tray.ingredients.get(trayIngSize - 1).bounds;
        } else {
            topOfTheTrayBounds = tray.bounds;
        }

        if (OverlapTester.overlapRectangles(worldPowerUp.bounds, topOfTheTrayBounds)){
            // Cleared first, so the second call in the same frame returns early and the power-up
            // cannot be collected twice.
            powerUpInWorld = false;

            addParticleForPickedPowerUp();

            worldListener.pickUpPowerUp(worldPowerUp.type);

            // Type values 0 and 1 take effect at once and restart the drop timer; higher values
            // become the applied timed effect.
            if (worldPowerUp.type <= 1){
                timeToNextPowerUp = TIME_TO_NEXT_POWERUP;
                // coins
                if (worldPowerUp.type == PowerUp.TYPE_COIN){
                    this.gameStats.coinsCollected++;
                    this.gameStats.score += worldPowerUp.value;
                    // time
                } else if (worldPowerUp.type == PowerUp.TYPE_TIME){
                    timeLeft += worldPowerUp.value;
                }
            } else {
                // No power-up spawns while an effect is applied, so this never replaces a running
                // effect.
                appliedPowerUp = worldPowerUp.type;
                powerUpEffectTimeLeft = worldPowerUp.value;

                // <editor-fold defaultstate="collapsed" desc="switch between different power ups">
                if (worldPowerUp.type == PowerUp.TYPE_JOKER){
                    changeAllWorldIngredientTypesTo(getTypeOfIngredientToCatch());
                } else if (worldPowerUp.type == PowerUp.TYPE_EQUALIZER){
                    tray.slideAllIngredientsToMiddle();
                } else if (worldPowerUp.type == PowerUp.TYPE_INVISIBILITY){
                    applyInvisibility();
                }
                // </editor-fold>
            }
        } else {
            boolean powerUpDestroyed = false;
            // With an empty tray the body was already tested as the stack top above.
            if (trayIngSize > 0){
                if (OverlapTester.overlapRectangles(tray.bounds, worldPowerUp.bounds)){
                    powerUpDestroyed = true;
                }
                if (trayIngSize > 1 && !powerUpDestroyed){
                    for (int i = 0; i < trayIngSize - 1 && !powerUpDestroyed; i++){
                        if (OverlapTester.overlapRectangles(tray.ingredients.get(i).bounds, worldPowerUp.bounds)){
                            powerUpDestroyed = true;
                        }
                    }
                }
            }
            // A destroyed power-up leaves an explosion of its own size and restarts the drop
            // timer.
            if (powerUpDestroyed){
                Particle part = particlePool.newObject();

                part.position.set(worldPowerUp.position);
                part.dimensions.set(worldPowerUp.dimensions);
                part.velocity.set(0, 0);
                part.timeOfLife = 1;
                part.timeItLived = 0;
                part.type = Particle.TYPE_EXPLOSION;
                part.growing = false;

                particles.add(part);

                timeToNextPowerUp = TIME_TO_NEXT_POWERUP;
                powerUpInWorld = false;

                worldListener.explode();
            }
        }
    }

    /**
     * Adds a 0.2-second growing flash at the caught power-up, with a particle type chosen per
     * power-up type.
     */
    private void addParticleForPickedPowerUp(){
        Particle part = particlePool.newObject();

        part.position.set(worldPowerUp.position);
        part.dimensions.set(worldPowerUp.dimensions);
        part.velocity.set(0, 0);
        part.timeOfLife = 0.2f;
        part.timeItLived = 0;
        part.growing = true;
        part.growSpeed = 180;

        // <editor-fold defaultstate="collapsed" desc="switch between different power ups">
        switch (worldPowerUp.type){
            case PowerUp.TYPE_COIN:
                part.type = Particle.TYPE_COIN_POWERUP_PICKED;
                break;
            case PowerUp.TYPE_TIME:
                part.type = Particle.TYPE_TIME_POWERUP_PICKED;
                break;
            case PowerUp.TYPE_EQUALIZER:
                part.type = Particle.TYPE_EQUALIZER_POWERUP_PICKED;
                break;
            case PowerUp.TYPE_SLOW:
                part.type = Particle.TYPE_SLOW_POWERUP_PICKED;
                break;
            case PowerUp.TYPE_JOKER:
                part.type = Particle.TYPE_JOKER_POWERUP_PICKED;
                break;
            case PowerUp.TYPE_INVISIBILITY:
                part.type = Particle.TYPE_INVISIBILITY_POWERUP_PICKED;
                break;
        }
        // </editor-fold>

        particles.add(part);
    }

    /**
     * A stack of 7 ingredients gets particles at indices 0, 3 and 6, three in all.
     */
    public void addExplosionParticlesForTrayIngredients(){
        int size = tray.ingredients.size();

        for (int i = 0; i < size; i++){
            if (i % 3 == 0) {
                addExplosionParticleForIngredient(tray.ingredients.get(i));
            }
        }
    }

    /**
     * Explosion size is the ingredient's larger side times a per-type scale, centered on the
     * ingredient; fire and cream use their own width ratio and a lowered center instead.
     */
    private void addExplosionParticleForIngredient(Ingredient ing){
        Particle part = particlePool.newObject();

        float particleSize;
        float particleYPosition;
        switch (ing.type){
            // <editor-fold defaultstate="collapsed" desc="many switches frame">
            case Ingredient.TYPE_FIRE:
                particleSize = 0.9668508f * ing.dimensions.x;
                particleYPosition = ing.position.y - 0.5045045f * ing.dimensions.y;
                break;
            case Ingredient.TYPE_CREAM:
                particleSize = 1.0309278f * ing.dimensions.x;
                particleYPosition = ing.position.y - 0.23225807f * ing.dimensions.y;
                break;

            default:
                if (ing.dimensions.x > ing.dimensions.y){
                    particleSize = ing.dimensions.x;
                } else {
                    particleSize = ing.dimensions.y;
                }
                particleYPosition = ing.position.y;
                break;
            // </editor-fold>
        }

        // <editor-fold defaultstate="collapsed" desc="particle scaling factors">
        float particleScale = 1.3f;
        // Types not listed keep the 1.3 scale: a 40 by 20 ingredient of such a type gets a 52 by
        // 52 explosion.
        switch (ing.type){
            case Ingredient.TYPE_SALAD:
            case Ingredient.TYPE_GUTS:
            case Ingredient.TYPE_FIRE:
            case Ingredient.TYPE_VEINS:
            case Ingredient.TYPE_LEAVES:
            case Ingredient.TYPE_BONES:
                particleScale = 1;
            break;

            case Ingredient.TYPE_CUP:
                particleScale = 1.8f;
                break;

            case Ingredient.TYPE_BUNDOWN:
            case Ingredient.TYPE_FINGERS:
            case Ingredient.TYPE_ROT:
            case Ingredient.TYPE_APPLE:
            case Ingredient.TYPE_SMALLONIONS:
            case Ingredient.TYPE_CANAPES:
            case Ingredient.TYPE_NAILS:
                particleScale = 1.6f;
                break;
        } // </editor-fold>

        part.position.set(ing.position.x, particleYPosition);
        part.dimensions.set(particleScale * particleSize, particleScale * particleSize);
        part.velocity.set(0, 0);
        part.timeOfLife = 1;
        part.timeItLived = 0;
        part.type = Particle.TYPE_EXPLOSION;
        part.growing = false;

        particles.add(part);
    }

    /**
     * Walks backward so expired particles can be removed by index during the loop; particles
     * always move at full dt.
     */
    public void updateParticles(float dt){
        int size = particles.size();
        for (int i = size - 1; i >= 0; i--){
            Particle particle = particles.get(i);
            particle.update(dt);
            if(particle.isExpired()){
                particlePool.free(particles.remove(i));
            }
        }
    }

    /**
     * Base points grow with the level's integer fall speed in three bands, then 1.2 times the
     * base, truncated, is added. Speed 200 gives 2 + 2 = 4, speed 300 gives 4 + 4 = 8, and speed
     * 400 gives 16 + 19 = 35.
     */
    public void addOkScore(){
        int baseScore;
        if (levels[currentLevel].ingredientFallSpeedY <= 250){
            baseScore = 1*(levels[currentLevel].ingredientFallSpeedY/100);
        } else if (levels[currentLevel].ingredientFallSpeedY <= 350){
            baseScore = 1*(levels[currentLevel].ingredientFallSpeedY/75);
        } else {
            baseScore = 2*(levels[currentLevel].ingredientFallSpeedY/50);
        }
        baseScore += (int)(baseScore * 1.2f);
        gameStats.score += baseScore;
        gameStats.mealsCompletedOk++;
    }

    /**
     * Same bands as addOkScore with larger multipliers: speed 300 gives 2 * 4 = 8, then 8 + 9 =
     * 17.
     */
    public void addGoodScore(){
        int baseScore;
        if (levels[currentLevel].ingredientFallSpeedY <= 250){
            baseScore = 2*(levels[currentLevel].ingredientFallSpeedY/100);
        } else if (levels[currentLevel].ingredientFallSpeedY <= 350){
            baseScore = 2*(levels[currentLevel].ingredientFallSpeedY/75);
        } else {
            baseScore = 3*(levels[currentLevel].ingredientFallSpeedY/50);
        }
        baseScore += (int)(baseScore * 1.2f);
        gameStats.score += baseScore;
        gameStats.mealsCompletedGood++;
    }

    /**
     * Same bands with the largest multipliers plus a combo bonus: at speed 300 with a combo, the
     * base is 12, the bonus 21, and 12 + 14 + 21 = 47 points.
     */
    public void addGreatScore(){
        int baseScore;
        if (levels[currentLevel].ingredientFallSpeedY <= 250){
            baseScore = 3*(levels[currentLevel].ingredientFallSpeedY/100);
        } else if (levels[currentLevel].ingredientFallSpeedY <= 350){
            baseScore = 3*(levels[currentLevel].ingredientFallSpeedY/75);
        } else {
            baseScore = 4*(levels[currentLevel].ingredientFallSpeedY/50);
        }

        int comboBonus = 0;
        // The bonus uses the base before the 1.2 addition and depends on comboMeter having already
        // been raised for this meal.
        if (comboMeter > 1){
            if (levels[currentLevel].ingredientFallSpeedY <= 250){
                comboBonus = (int)(1.5f * baseScore);
            } else if (levels[currentLevel].ingredientFallSpeedY <= 350){
                comboBonus = (int)(1.75f * baseScore);
            } else {
                comboBonus = baseScore * 2;
            }
        }

        baseScore += (int)(baseScore * 1.2f);
        gameStats.score += baseScore + comboBonus;
        gameStats.mealsCompletedGreat++;
    }

    /**
     * Valid only while indexOfIngredientToCatch is below the meal's ingredient count; once a meal
     * completes, a new meal is chosen before this is called again.
     */
    public int getTypeOfIngredientToCatch(){
        return levels[currentLevel].allowedMeals[indexOfMealToComplete].ingredientTypes[indexOfIngredientToCatch];
    }

    public int getTypeOfMealToComplete(){ return levels[currentLevel].allowedMeals[indexOfMealToComplete].type; }

    /**
     * Returns every pooled object to its pool and resets level, meal, timers, power-up, stats and
     * background for a new round, reusing the existing pools, lists and tray.
     */
    public void restart(){
        tray.dump(ingredientPool);

        tray.setPosition(TRAY_START_X, TRAY_START_Y);
        tray.setDestination(TRAY_START_X, TRAY_START_Y);

        // Lists are emptied into their pools so objects from the last round are reused.
        ingredientPool.free(worldIngredients);
        ingredientPool.free(mealCompletedIngredients);
        ingredientPool.free(fallingIngredients);
        particlePool.free(particles);

        currentLevel = 0;

        mealsCompletedCurrentLevel = 0;
        // Runs after currentLevel is set to 0 so the first meal comes from level 0.
        generateNewMealToComplete();

        timeLeft = GameOptions.NEW_GAME_STARTING_TIME;
        worldState = WorldState.RUNNING;
        timeSinceLastMealCompleted = 0;

        gameStats.reset();

        powerUpEffectTimeLeft = 0;
        // The first power-up drops TIME_TO_NEXT_POWERUP seconds into the round.
        timeToNextPowerUp = TIME_TO_NEXT_POWERUP;
        powerUpInWorld = false;
        appliedPowerUp = PowerUp.TYPE_NO_POWERUP;

        ingredientGenerator.reset();
        tryCount = 0;
        gameTime = 0;
        newHiscore = false;

        bgChangeEffect.reset();
        bgChangeEffect.currentBackground = 0;
        comboMeter = 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="general auxiliary">
    private void generateNewMealToComplete(){
        // The choice is uniform over the level's meals, so the same meal can come up twice in a
        // row.
        indexOfMealToComplete = random.nextInt(levels[currentLevel].allowedMeals.length);
        indexOfIngredientToCatch = 0;
        tryCount = 0;
    }

    /**
     * @return whether the currently needed ingredient is the last one of the meal
     */
    private boolean isLastIngredientToCatch(){
        // Compares the stack height, not the index: for a four-ingredient meal this is true with
        // three ingredients on the tray.
        return tray.ingredients.size()
            == levels[currentLevel].allowedMeals[indexOfMealToComplete].ingredientTypes.length - 1;
    }

    /**
     * Every type gets the same size and bounds arguments, 32 by 32 with bounds offset by half that
     * size; only the type and the value differ: points for coin, seconds for time and for the
     * timed effects, and 5 for the default case.
     */
    private void setPowerUpParams(PowerUp powerUp, int desiredPowerUpType){
        float powerUpSize = 32;
        // <editor-fold defaultstate="collapsed" desc="switch between different power ups">
        switch (desiredPowerUpType){
            case PowerUp.TYPE_COIN:
                powerUp.setParams(0, 0, powerUpSize, powerUpSize,
                        -powerUpSize/2, -powerUpSize/2, powerUpSize, powerUpSize,
                        PowerUp.TYPE_COIN, COINS_SCORE);
                break;
            case PowerUp.TYPE_TIME:
                powerUp.setParams(0, 0, powerUpSize, powerUpSize,
                        -powerUpSize/2, -powerUpSize/2, powerUpSize, powerUpSize,
                        PowerUp.TYPE_TIME, TIME_ADD);
                break;
            case PowerUp.TYPE_EQUALIZER:
                powerUp.setParams(0, 0, powerUpSize, powerUpSize,
                        -powerUpSize/2, -powerUpSize/2, powerUpSize, powerUpSize,
                        PowerUp.TYPE_EQUALIZER, EQUALIZER_TIME_SECONDS);
                break;
            case PowerUp.TYPE_SLOW:
                powerUp.setParams(0, 0, powerUpSize, powerUpSize,
                        -powerUpSize/2, -powerUpSize/2, powerUpSize, powerUpSize,
                        PowerUp.TYPE_SLOW, SLOW_TIME_SECONDS);
                break;
            case PowerUp.TYPE_JOKER:
                powerUp.setParams(0, 0, powerUpSize, powerUpSize,
                        -powerUpSize/2, -powerUpSize/2, powerUpSize, powerUpSize,
                        PowerUp.TYPE_JOKER, JOKER_TIME_SECONDS);
                break;
            case PowerUp.TYPE_INVISIBILITY:
                powerUp.setParams(0, 0, powerUpSize, powerUpSize,
                        -powerUpSize/2, -powerUpSize/2, powerUpSize, powerUpSize,
                        PowerUp.TYPE_INVISIBILITY, INVISIBILITY_TIME_SECONDS);
               break;
            default:
                powerUp.setParams(0, 0, powerUpSize, powerUpSize,
                        -powerUpSize/2, -powerUpSize/2, powerUpSize, powerUpSize,
                        PowerUp.TYPE_UNDEFINED, 5);
                break;
        }
        // </editor-fold>
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="factory functions">
    private Tray createTray(TrayType trayType){
        // All tray shapes share TrayConsts.WIDTH and differ in height and bounds ratios; the ORC
        // values are the defaults the switch starts from.
        float width = TrayConsts.WIDTH;
        float height = width * 0.5280899f;

        float boundsLowerLeftXOffset = -width * 0.5f;
        float boundsLowerLeftYOffset = height * 0.1915f;
        float boundsWidth = width;
        // Computed from the ORC height before the switch, so other shapes keep this bounds height;
        // the anchor offsets below are fixed the same way.
        float boundsHeight = height * 0.2979f;

        float anchorXOffset = width * 0.3371f;
        float anchorYOffset = height * -0.95f;
        float anchorRadius = 50.0f;

        switch (trayType){
            case ORC:
                break;
            case ZOMBIE:
                height = width * 0.79333335f;
                boundsLowerLeftXOffset = -width * 0.49438202f;
                boundsLowerLeftYOffset = height * 0.2857143f;
                boundsWidth = width * 0.96629214f;
                break;
            case VAMPIRE:
                height = width * 0.615894f;
                boundsLowerLeftXOffset = -width * 0.48314607f;
                boundsLowerLeftYOffset = height * 0.21818182f;
                boundsWidth = width * 0.9550562f;
                break;
            case WEREWOLF:
                height = width * 0.49162012f;
                boundsLowerLeftYOffset = height * 0.13636364f;
                boundsWidth = width * 0.98876405f;
                break;
            case MUMMY:
                height = width * 0.7403315f;
                boundsLowerLeftYOffset = height * 0.27272728f;
                boundsWidth = width * 0.98876405f;
                break;
            case DEVIL:
                height = width * 0.7673267f;
                boundsLowerLeftXOffset = -width * 0.42696628f;
                boundsLowerLeftYOffset = height * 0.25f;
                boundsWidth = width * 0.8651685f;
                break;
        }

        // The 100, 100 starting position is replaced by restart, which moves the tray to
        // TRAY_START_X and TRAY_START_Y.
        return new Tray(100, 100, width, height,
                boundsLowerLeftXOffset, boundsLowerLeftYOffset, boundsWidth, boundsHeight,
                anchorXOffset, anchorYOffset, anchorRadius, TRAY_SPEED);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="make sure you understand what is going on">
    private void checkAndRemoveOutOfWorld(List<Ingredient> ingredients){
        // Half the larger side is the margin, so an object is freed only once fully past an edge:
        // width 40 at x = -21 gives -1 and is freed. The top edge is not checked, so objects
        // spawned above WORLD_HEIGHT survive.
        int size = ingredients.size();
        for (int i = size - 1; i >= 0; i--){
            Ingredient ing = ingredients.get(i);
            // Ingredients that have disappeared are freed wherever they are.
            if (ing.phaseState == Ingredient.PHASE_STATE_DISAPPEARED){
                ingredientPool.free(ingredients.remove(i));
            } else {
                float dimensionToCompare;
                if (ing.dimensions.x > ing.dimensions.y){
                    dimensionToCompare = ing.dimensions.x;
                } else {
                    dimensionToCompare = ing.dimensions.y;
                }
                dimensionToCompare = dimensionToCompare/2;
                if (ing.position.x + dimensionToCompare < 0
                        || ing.position.x - dimensionToCompare > WORLD_WIDTH
                        || ing.position.y + dimensionToCompare < 0){
                    ingredientPool.free(ingredients.remove(i));
                }
            }
        }
    }

    /**
     * Places the object just above the top edge at a random x that keeps it inside the side edges,
     * then drops it at the current level's speed. Width 32 gives spawnRange 304 - 16 = 288 and x
     * from 16 to 303. The object must be narrower than the world, or nextInt gets a range of zero
     * or less and throws.
     */
    public void setStartingPosAndVelocityForObject(DynamicGameObject object, int algorithm) {
        int spawnRange;

        float x, y;
        y = WORLD_HEIGHT + object.dimensions.y;

        // <editor-fold defaultstate="collapsed" desc="switch between algorithms">
        switch(algorithm){
            case 1: // complete randomness
                spawnRange = (int)(WORLD_WIDTH);
                x = random.nextInt(spawnRange);

                spawnRange = (int)(WORLD_WIDTH - object.dimensions.x / 2.0f)
                        - (int)(object.dimensions.x / 2.0f);
                x = random.nextInt(spawnRange);
                x += (int)(object.dimensions.x / 2.0f);

                object.setPosition(x, y);

                object.velocity.set(0, -levels[currentLevel].ingredientFallSpeedY);
                break;

            // Any other algorithm value puts the object at a fixed point with a slow fall.
            default: // debug output
                object.setPosition(300, 300);
                object.velocity.set(0, -50);
        }
        // </editor-fold>
    }

    /**
     * Doesn't affect ingredients fallen from tray.
     * @param newType
     */
    private void changeAllWorldIngredientTypesTo(int newType){
        // Each world ingredient not of the required type is faded out and replaced by a pooled
        // ingredient of that type at the same spot with the same velocity.
        int size = worldIngredients.size();
        Ingredient oldIngredient, newIngredient;
        for (int i = 0; i < size; i++){
            oldIngredient = worldIngredients.get(i);
            // Replacement ingredients are appended past the captured size and are never revisited
            // in this loop. Ingredients already disappearing or gone are skipped.
            if (oldIngredient.type != getTypeOfIngredientToCatch()
                    && oldIngredient.phaseState != Ingredient.PHASE_STATE_DISAPPEARING
                    && oldIngredient.phaseState != Ingredient.PHASE_STATE_DISAPPEARED) {
                newIngredient = ingredientPool.newObject();
                ingredientFactory.setIngredientParams(newIngredient, getTypeOfIngredientToCatch());

                // Keeps the old x, clamped so the replacement stays inside the side edges.
                float newIngredientXPostion = oldIngredient.position.x;
                if (newIngredientXPostion - newIngredient.dimensions.x / 2.0f < 0) {
                    newIngredientXPostion = newIngredient.dimensions.x / 2.0f;
                } else if (newIngredient.dimensions.x / 2.0f + newIngredientXPostion > WORLD_WIDTH) {
                    newIngredientXPostion = WORLD_WIDTH - newIngredient.dimensions.x / 2.0f;
                }

                // Aligns the bottoms: an old center at 200 with height 40 and a new height of 20
                // puts the replacement at 190.
                float newIngredientYPostion = oldIngredient.position.y - oldIngredient.dimensions.y / 2.0f
                        + newIngredient.dimensions.y / 2.0f;

                newIngredient.setPosition(newIngredientXPostion, newIngredientYPostion);

                newIngredient.velocity.set(oldIngredient.velocity);

                // The old ingredient stays in the list until it reaches DISAPPEARED, when
                // checkAndRemoveOutOfWorld frees it; until then it cannot collide.
                oldIngredient.disappear(FADESPEED);
                newIngredient.fadeInFromZero(FADESPEED);

                worldIngredients.add(newIngredient);
            }
        }
    }

    /**
     * Called to apply invisibility to worldIngredients list
     */
    private void applyInvisibility() {
        // Required-type ingredients fade in and all others fade out, both at FADESPEED / 2; it is
        // called again whenever the required type changes while invisibility is active.
        int requiredType = getTypeOfIngredientToCatch();
        int size = worldIngredients.size();
        Ingredient ing;
        for (int i = 0; i < size; i++){
            ing = worldIngredients.get(i);
            if (ing.type == requiredType){
                ing.fadeIn(FADESPEED/2);
            } else {
                ing.fadeOut(FADESPEED/2);
            }
        }
    }

    private void setComboParticleValues(Particle part){
        // Width is fixed at 10 and the height ratio depends on the combo count; the badge is then
        // moved inside the side edges.
        part.dimensions.x = 10;
        switch(part.comboValue){
            case 2:
                part.dimensions.y = 0.46451613f * part.dimensions.x;
                break;
            case 3:
                part.dimensions.y = 0.44585988f * part.dimensions.x;
                break;
            case 4:
                part.dimensions.y = 0.46753246f * part.dimensions.x;
                break;
            case 5:
                part.dimensions.y = 0.44025156f * part.dimensions.x;
                break;
            case 6:
                part.dimensions.y = part.dimensions.x * 0.4181818f;
                break;
            case 7:
                part.dimensions.y = 0.43225807f * part.dimensions.x;
                break;
            case 8:
                part.dimensions.y = 0.41975307f * part.dimensions.x;
                break;
            case 9:
                part.dimensions.y = part.dimensions.x * 0.4181818f;
                break;
            case 10:
                part.dimensions.y = 0.35051546f * part.dimensions.x;
                break;
            case 11:
                part.dimensions.y = 0.38797814f * part.dimensions.x;
                break;
            case 12:
                part.dimensions.y = 0.37704918f * part.dimensions.x;
                break;
            case 13:
                part.dimensions.y = 0.3776596f * part.dimensions.x;
                break;
            case 14:
                part.dimensions.y = 0.37362638f * part.dimensions.x;
                break;
            case 15:
                part.dimensions.y = 0.38297874f * part.dimensions.x;
                break;
            case 16:
                part.dimensions.y = 0.3617021f * part.dimensions.x;
                break;
            case 17:
                part.dimensions.y = 0.3888889f * part.dimensions.x;
                break;
            case 18:
            case 19:
            case 20:
                part.dimensions.y = 0.36363637f * part.dimensions.x;
                break;
            default: // not expected to happen
                part.dimensions.x = 100;
                part.dimensions.y = 100;
        }
        // A badge at x = 3 with width 10 moves to x = 5.
        if (part.position.x - part.dimensions.x/2 < 0){
            part.position.x = part.dimensions.x/2;
        } else if (part.position.x + part.dimensions.x/2 > WORLD_WIDTH){
            part.position.x = WORLD_WIDTH - part.dimensions.x/2;
        }
    }

    /**
     * Every world ingredient explodes and goes back to the pool at once; a single explode callback
     * covers all of them.
     */
    private void startGamingOver() {
        int size = worldIngredients.size();
        for (int i = size - 1; i >= 0; i--){
            Ingredient ing = worldIngredients.get(i);
            addExplosionParticleForIngredient(ing);
            ingredientPool.free(worldIngredients.remove(i));
        }

        worldListener.explode();
    }

    /**
     * The factory only builds a blank Ingredient; callers such as changeAllWorldIngredientTypesTo
     * configure it after newObject.
     */
    private Pool<Ingredient> createIngredientPool(int poolSize){
        Pool.PoolObjectFactory<Ingredient> ingredientFactory = new Pool.PoolObjectFactory<Ingredient>() {
            @Override
            public Ingredient createObject() {
                return new Ingredient();
            }
        };
        return new Pool<Ingredient>(ingredientFactory, poolSize);
    }

    /**
     * Callers of particlePool.newObject set position, velocity and lifetime themselves, since a
     * particle from the pool may keep earlier values.
     */
    private Pool<Particle> createParticlePool(int poolSize){
        Pool.PoolObjectFactory<Particle> particleFactory = new Pool.PoolObjectFactory<Particle>() {
            @Override
            public Particle createObject() {
                return new Particle();
            }
        };
        return new Pool<Particle>(particleFactory, poolSize);
    }
    // </editor-fold>
}
