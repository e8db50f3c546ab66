/*
 * Sets up a pooled Ingredient in place for a given type ID. setIngredientParams first sets the
 * phase to a normal state at position 1.0, then a switch hands the object to one private setup
 * method per type. Most setup methods derive a height from one base width and pass setParams a
 * bound box whose offset and extent are fractions of that size. The burger, hotdog, steak and
 * ketchup types instead pass fixed sizes to a 16-value setParams overload. An ID that matches no
 * case leaves everything but the two phase fields as it was.
 */
package com.velnerio.game.zombiekitchenfree;

public class IngredientFactory 
{
	/**
	 * The ingredient generator passes objects straight from the ingredient pool, so the two phase
	 * fields are set here for every ID before the per-type setup runs.
	 */
	public void setIngredientParams(Ingredient ingredient, int ID)
	{
		ingredient.phasePosition = 1.0f; //For new object start phase position
		ingredient.phaseState = Ingredient.PHASE_STATE_NORMAL;
		// The last argument each setup method passes to setParams is the same constant that
		// selected its case. There is no default case, so an unknown ID gets no size, box or type
		// from this call.
		switch (ID) {
		case Ingredient.TYPE_BURGER_BUN_DOWN: createBurgerBunDown(ingredient); break;
		case Ingredient.TYPE_BURGER_BUN_UP: createBurgerBunUp(ingredient); break;
		case Ingredient.TYPE_STEAK: createSteak(ingredient); break;
		case Ingredient.TYPE_HOTDOG_BUN_DOWN: createHotdogBunDown(ingredient); break;
		case Ingredient.TYPE_HOTDOG_BUN_UP: createHotdogBunUp(ingredient); break;
		case Ingredient.TYPE_HOTDOG_SAUSAGE: createHotdogSausage(ingredient); break;
		case Ingredient.TYPE_KETCHUP: createKetchup(ingredient); break;
		case Ingredient.TYPE_SALAD: createSalad(ingredient); break;
		case Ingredient.TYPE_LUNGS: createLungs(ingredient); break;
		case Ingredient.TYPE_TOMATOES: createTomatoes(ingredient); break;
		case Ingredient.TYPE_GUTS: createGuts(ingredient); break;		
		case Ingredient.TYPE_SAUCE: createSauce(ingredient); break;
		case Ingredient.TYPE_SHROOMS: createShrooms(ingredient); break;
		case Ingredient.TYPE_BONES: createBones(ingredient); break;
		case Ingredient.TYPE_GREASE: createGrease(ingredient); break;
		case Ingredient.TYPE_RIBS: createRibs(ingredient); break;
		case Ingredient.TYPE_APPLE: createApple(ingredient); break;
		case Ingredient.TYPE_BUNDOWN: createBunDown(ingredient); break;
		case Ingredient.TYPE_WORMVIOLET: createWormViolet(ingredient); break;
		case Ingredient.TYPE_MEAT: createMeat(ingredient); break;
		case Ingredient.TYPE_WORMRED: createWormRed(ingredient); break;
		case Ingredient.TYPE_BUNUP: createBunUp(ingredient); break;
		case Ingredient.TYPE_LEAVES: createLeaves(ingredient); break;
		case Ingredient.TYPE_LEG: createLeg(ingredient); break;
		case Ingredient.TYPE_FOAM: createFoam(ingredient); break;
		case Ingredient.TYPE_SAUCESMALL: createSauceSmall(ingredient); break;
		case Ingredient.TYPE_HAND: createHand(ingredient); break;
		case Ingredient.TYPE_ONIONS: createOnions(ingredient); break;
		case Ingredient.TYPE_CAKE: createCake(ingredient); break;
		case Ingredient.TYPE_EYES: createEyes(ingredient); break;
		case Ingredient.TYPE_ICING: createIcing(ingredient); break;
		case Ingredient.TYPE_ROT: createRot(ingredient); break;
		case Ingredient.TYPE_FIRE: createFire(ingredient); break;
		case Ingredient.TYPE_HEAD: createHead(ingredient); break;		
		case Ingredient.TYPE_SMALLONIONS: createSmallOnions(ingredient); break;
		case Ingredient.TYPE_BIG_TOMATOES: createBigTomatoes(ingredient); break;
		case Ingredient.TYPE_BRAIN: createBrain(ingredient); break;
		case Ingredient.TYPE_CANAPES: createCanapes(ingredient); break;
		case Ingredient.TYPE_VEINS: createVeins(ingredient); break;
		case Ingredient.TYPE_JELLY: createJelly(ingredient); break;
		case Ingredient.TYPE_NAILS: createNails(ingredient); break;
		case Ingredient.TYPE_CUP: createCup(ingredient); break;
		case Ingredient.TYPE_LIVER: createLiver(ingredient); break;
		case Ingredient.TYPE_CREAM: createCream(ingredient); break;
		case Ingredient.TYPE_FINGERS: createFingers(ingredient); break;
		}			
	}
	
	private void createFingers(Ingredient ingredient)
	{
		// Every shaped ingredient below uses the same layout: height is a fixed ratio of width,
		// and the bound box offset and size are fractions of those two. Here height is
		// 1.1632653 * 20.942656, about 24.36, and the box starts at about -8.98, -9.40.
		final float width = 20.942656f;
		final float height = 1.1632653f*width;
		// The bound box is narrower than the full width (0.816 of it), so a catch
		// registers only near the visible body.
		ingredient.setParams(width,height,
				 - 0.42857143f*width,-0.3859649f*height,0.81632656f*width,0.6666667f*height, Ingredient.TYPE_FINGERS);
	}
	
	/**
	 * Cream's box is a thin band. The height is about 66.25 (1.598 * 41.46), so the box is 0.155
	 * of that, about 10.26 units tall, at a y offset of about -20.09.
	 */
	private void createCream(Ingredient ingredient)
	{
		final float width = 41.457912f;
		final float height = 1.5979382f*width;
		ingredient.setParams(width,height,
				 - 0.46391752f*width,-0.30322582f*height,0.9381443f*width,0.15483871f*height, Ingredient.TYPE_CREAM);
	}
	
	/**
	 * Liver's main box is a strip about 4.70 units tall (0.139 of a 33.76 height) at a y offset of
	 * about +0.85, the only positive y offset in this factory. The off-tray box set below is far
	 * larger, about 41.89 by 28.21.
	 */
	private void createLiver(Ingredient ingredient)
	{
		final float width = 46.586723f;
		final float height = 0.72477067f*width;
		ingredient.setParams(width,height,
				 - 0.44954127f*width,0.025316456f*height,0.9266055f*width,0.1392405f*height, Ingredient.TYPE_LIVER);
		
		// isSpice is assigned only in this method; every other setup method leaves the field
		// untouched.
		ingredient.isSpice = true;
		// The off-tray box is centred on the ingredient: its offset is minus half its size, e.g.
		// -0.4495 * width against a box width of 0.899 * width.
		ingredient.setOffTrayBoundParams(-0.44954127f*width, -0.4177215f*height, 0.89908254f*width, 0.835443f*height);  
		
		// OFF_TRAY is set last so nothing in setParams above runs after it.
		ingredient.changeOwner(Ingredient.OFF_TRAY);
	}
		
	/**
	 * Cup's box covers nearly all of the ingredient, about 48.72 by 39.32 units of a 50.86 by
	 * 44.45 size.
	 */
	private void createCup(Ingredient ingredient)
	{
		final float width = 50.860733f;
		final float height = 0.8739496f*width;
		ingredient.setParams(width,height,
				 - width*0.46218488f,-height*0.47115386f,0.9579832f*width,0.88461536f*height, Ingredient.TYPE_CUP);
		
	}
	
	/**
	 * Nails: height is about 13.68, so the box is about 9.40 tall (0.6875 of it) at a y offset of
	 * about -3.42.
	 */
	private void createNails(Ingredient ingredient)
	{
		final float width = 33.76469f;
		final float height = 0.4050633f*width;
		ingredient.setParams(width,height,
				 - width*0.46835443f,-height*0.25f,0.9746835f*width,0.6875f*height, Ingredient.TYPE_NAILS);
	}
	
	private void createJelly(Ingredient ingredient)
	{
		final float width = 64.96497f;
		final float height = 0.45394737f*width;
		ingredient.setParams(width,height,
				 - width*0.42105263f,-height*0.2753623f,0.80921054f*width,0.42028984f*height, Ingredient.TYPE_JELLY);
	}
	
	private void createVeins(Ingredient ingredient)
	{
		final float width = 74.3678f;
		final float height = 0.18965517f*width;
		ingredient.setParams(width,height,
				 - width*0.4597701f,-height*0.3939394f,0.9425287f*width,0.6969697f*height, Ingredient.TYPE_VEINS);
	}
	
	/**
	 * -width/2 is the same offset the full-width types use. Here the box is only 0.841 of the
	 * width, though, so it reaches about 31.63 of the 37.61 units.
	 */
	private void createCanapes(Ingredient ingredient)
	{
		final float width = 37.611298f;
		final float height = 0.5113636f*width;
		ingredient.setParams(width,height,
				 - width/2,-0.37777779f*height,0.84090906f*width,0.62222224f*height, Ingredient.TYPE_CANAPES);
	}
	
	
	private void createBrain(Ingredient ingredient)
	{
		final float width = 56.41695f;
		final float height = 0.5530303f*width;
		ingredient.setParams(width,height,
				 - width*0.47727272f,-height*0.369863f,0.95454544f*width,0.5205479f*height, Ingredient.TYPE_BRAIN);
	}
	
	private void createBigTomatoes(Ingredient ingredient)
	{
		final float width = 69.66639f;
		final float height = 0.36809817f*width;
		ingredient.setParams(width,height,
				 - width*0.46625766f,-height*0.26666668f,0.90797544f*width,0.45f*height, Ingredient.TYPE_BIG_TOMATOES);
	}
	
	private void createSmallOnions(Ingredient ingredient)
	{
		final float width = 22.65226f;
		final float height = 0.4716981f*width;
		ingredient.setParams(width,height,
				 - width*0.4528302f,-height*0.4f,0.9433962f*width,0.84f*height, Ingredient.TYPE_SMALLONIONS);
	}
	
	private void createHead(Ingredient ingredient)
	{
		final float width = 56.844353f;
		final float height = 0.5488722f*width;
		ingredient.setParams(width,height,
				 - width*0.44360903f,-height*0.3561644f,0.90225565f*width,0.6712329f*height, Ingredient.TYPE_HEAD);
	}
	
	/**
	 * Fire's box is a strip about 4.70 units tall (0.0991 of a 47.44 height). It spans from -0.459
	 * to -0.360 of the height.
	 */
	private void createFire(Ingredient ingredient)
	{
		final float width = 77.359604f;
		final float height = 0.6132597f*width;
		ingredient.setParams(width,height,
				 - width*0.4640884f,-height*0.45945945f,0.9392265f*width,0.0990991f*height, Ingredient.TYPE_FIRE);
	}
	
	private void createRot(Ingredient ingredient)
	{
		final float width = 21.797459f;
		final float height = 0.5588235f*width;
		ingredient.setParams(width,height,
				 - width*0.4117647f,-height*0.42105263f,0.85294116f*width,0.68421054f*height, Ingredient.TYPE_ROT);
	}
	
	
	private void createIcing(Ingredient ingredient)
	{
		final float width = 63.68277f;
		final float height = 0.16778524f*width;
		ingredient.setParams(width,height,
				 - width*0.47651008f,-height*0.28f,0.96644294f*width,0.4f*height, Ingredient.TYPE_ICING);
	}
	
	private void createEyes(Ingredient ingredient)
	{
		// Eyes, icing and meat all use the base width 63.68277 and differ only in height ratio and
		// box. Each literal is separate, so changing one of them leaves the others alone.
		final float width = 63.68277f;
		final float height = 0.25503355f*width;
		ingredient.setParams(width,height,
				 - width*0.48322147f,-height*0.34210527f,0.9798658f*width,0.5f*height, Ingredient.TYPE_EYES);
	}
	
	private void createCake(Ingredient ingredient)
	{
		final float width = 71.80339f;
		final float height = 0.20238096f*width;
		ingredient.setParams(width,height,
				 - width*0.44642857f,-height*0.38235295f,0.8870056f*width,0.5882353f*height, Ingredient.TYPE_CAKE);
	}
	
	
	private void createOnions(Ingredient ingredient)
	{
		final float width = 54.707344f;
		final float height = 0.2890625f*width;
		ingredient.setParams(width,height,
				 - width*0.46875f,-height*0.3243243f,0.984375f*width,0.6486486f*height, Ingredient.TYPE_ONIONS);
	}
	
	private void createHand(Ingredient ingredient)
	{
		final float width = 72.658195f;
		final float height = 0.35882354f*width;
		ingredient.setParams(width,height,
				 - width*0.44705883f,-height*0.24590164f,0.9411765f*width,0.39344263f*height, Ingredient.TYPE_HAND);
	}
	
	
	/**
	 * Sauce small: height is 0.20 * 64.11, about 12.82. The box is 0.88 of the width by 0.5 of the
	 * height, about 56.42 by 6.41.
	 */
	private void createSauceSmall(Ingredient ingredient)
	{
		final float width = 64.110176f;
		final float height = 0.20f*width;
		
		ingredient.setParams(width, height, - width*0.42666668f, -height*0.16666667f, width*0.88f,
				0.5f*height, Ingredient.TYPE_SAUCESMALL);
	}
	
	private void createFoam(Ingredient ingredient)
	{
		final float width = 44.02232f;
		final float height = 1.2330097f*width;
		
		ingredient.setParams(width, height, - width*0.44660193f, -height*0.39370078f, width*0.9223301f,
				0.2913386f*height, Ingredient.TYPE_FOAM);
	}
	
	/**
	 * Leg: height is about 35.47, and its box is a strip about 6.84 units tall at a y offset of
	 * about -14.10.
	 */
	private void createLeg(Ingredient ingredient)
	{
		final float width = 45.30452f;
		final float height = 0.7830189f*width;
		
		ingredient.setParams(width, height, - width*0.4811321f, -height*0.39759037f, width*0.9622642f,
				0.19277108f*height, Ingredient.TYPE_LEG);
	}
	
	/**
	 * Leaves reuse the veins base width 74.3678 with a flatter ratio, giving a height of about
	 * 10.26.
	 */
	private void createLeaves(Ingredient ingredient)
	{
		final float width = 74.3678f;
		final float height = 0.13793103f*width;
		ingredient.setParams(width,height,
				 - width*0.4597701f,-height*0.16666667f,0.90229887f*width,0.7083333f*height, Ingredient.TYPE_LEAVES);
	}
	
	/**
	 * Bun up shares the base width 54.707344 with onions; only the height ratio and box differ.
	 */
	private void createBunUp(Ingredient ingredient)
	{
		final float width = 54.707344f;
		final float height = 0.2578125f*width;
		ingredient.setParams(width,height,
				 - width*0.46875f,-height*0.36363637f,0.953125f*width,0.6060606f*height, Ingredient.TYPE_BUNUP);
	}
	
	private void createWormRed(Ingredient ingredient)
	{
		final float width = 66.24718f;
		final float height = 0.11612903f*width;
		ingredient.setParams(width,height,
				 - width*0.41935483f,-height*0.3888889f,0.85806453f*width,0.5f*height, Ingredient.TYPE_WORMRED);
	}
	
	private void createMeat(Ingredient ingredient)
	{
		final float width = 63.68277f;
		final float height = 0.26174498f*width;
		ingredient.setParams(width,height,
				 - width*0.4362416f,-height*0.20689656f,0.89261746f*width,0.2820513f*height, Ingredient.TYPE_MEAT);
	}
	
	/**
	 * The y offset is 0 rather than a negative fraction, so the box runs from the reference line
	 * in one direction only. That span is 0.235 of a 14.53 height, about 3.42 units.
	 */
	private void createWormViolet(Ingredient ingredient)
	{
		final float width = 73.9404f;
		final float height = 0.19653179f*width;
		ingredient.setParams(width,height,
				 - width*0.37572256f,0.0f,0.7630058f*width,0.23529412f*height, Ingredient.TYPE_WORMVIOLET);
	}
	
	private void createBunDown(Ingredient ingredient)
	{
		final float width = 59.83616f;
		final float height = 0.20714286f*width;
		ingredient.setParams(width,height,
				 - width*0.4642857f,-height*0.3448276f,0.94285715f*width,0.6896552f*height, Ingredient.TYPE_BUNDOWN);
	}
	
	/**
	 * Apple has the narrowest box relative to its width in this factory, 0.651. That is about
	 * 17.52 of 26.93 units, starting at about -8.98.
	 */
	private void createApple(Ingredient ingredient)
	{
		final float width = 26.926271f;
		final float height = 0.9047619f*width;
		ingredient.setParams(width,height,
				 - width*0.33333334f,-height*0.4385965f,0.6507937f*width,0.75438595f*height, Ingredient.TYPE_APPLE);
	}
	
	private void createRibs(Ingredient ingredient)
	{
		final float width = 78.64181f;
		final float height = 0.70108694f*width;
		ingredient.setParams(width,height,
				 - width*0.4728261f,-height*0.15503876f,0.82608694f*width,0.4728682f*height, Ingredient.TYPE_RIBS);
	}
	
	private void createGrease(Ingredient ingredient)
	{
		final float width = 68.384186f;
		final float height = 0.45f*width;
		ingredient.setParams(width,height,
				 - width*0.40625f,-height*0.25f,0.7875f*width,0.33333334f*height, Ingredient.TYPE_GREASE);
	}
	
	private void createBones(Ingredient ingredient)
	{
		final float width = 72.2308f;
		final float height = 0.12426036f*width;
		ingredient.setParams(width,height,
				 - width*0.45762712f,-height*0.33333334f,0.90960455f*width,0.71428573f*height, Ingredient.TYPE_BONES);
	}
	
	
	
	private void createShrooms(Ingredient ingredient)
	{
		// With an offset of -width * 0.5 and the full width, the box spans the whole ingredient
		// horizontally.
		final float width = 63.75f;
		final float height = 0.38666666f*width;
		ingredient.setParams(width,height,-width*0.5f,-height*0.06896552f, width,
				height*0.62068963f, Ingredient.TYPE_SHROOMS);
	}
	
	/**
	 * Sauce, guts, tomatoes and salad reuse the shrooms full-width box and vary only vertically.
	 * Here the height is about 27.20 (0.3478 * 78.2), giving a box 12.75 tall at a y offset of
	 * -8.5.
	 */
	private void createSauce(Ingredient ingredient)
	{
		final float width = 78.200005f;
		final float height = 0.3478261f*width;
		
		ingredient.setParams(width, height, - width*0.5f, - height*0.3125f, width,
				height*0.46875f, Ingredient.TYPE_SAUCE);
	}
	
	/**
	 * Guts: height 0.27 * 85 = 22.95, box 8.5 tall at a y offset of -6.8.
	 */
	private void createGuts(Ingredient ingredient)
	{
		final float width = 85.0f;
		final float height = 0.27f*width;
		
		ingredient.setParams(width, height, - width*0.5f, - height*0.2962963f, width,
				height*0.37037036f, Ingredient.TYPE_GUTS);
	}
	
	
	/**
	 * Tomatoes: height 0.6857 * 29.75 = 20.4, box 15.3 tall at a y offset of -5.1.
	 */
	private void createTomatoes(Ingredient ingredient)
	{
		final float width = 29.75f;
		final float height = 0.6857143f*width;
		ingredient.setParams(width,height,
				 - width*0.5f,-height*0.25f,width,height*0.75f, Ingredient.TYPE_TOMATOES);
	}
	
	private void createLungs(Ingredient ingredient)
	{
		final float width = 60.353573f;
		final float height = 0.5775f*width;
		ingredient.setParams(width,height, - width*0.4648f,-height*0.3659f,width*0.8592f,height*0.4390244f, Ingredient.TYPE_LUNGS);
	}
	
	/**
	 * Salad: height is about 17.0 (0.1923 * 88.4), box about 6.8 tall at a y offset of about
	 * -2.55.
	 */
	private void createSalad(Ingredient ingredient)
	{
		final float width = 88.397026f;
		final float height = 0.1923f*width;
		ingredient.setParams(width,height,
				 - width*0.5f,-height*0.15f,width,height*0.4f, Ingredient.TYPE_SALAD);
	}
	
	private void createKetchup(Ingredient ingredient)
	{
		// Fixed-size ingredients use the 16-value overload with explicit sizes instead of size
		// ratios. Ketchup is the only one that passes true, and its first box (26 by 50) differs
		// from its second (63 by 7); the others repeat one box.
		ingredient.setParams(
				0.0f,0.0f,26.0f,50.0f,-13.0f,-25.0f,26.0f,50.0f,63.0f,7.0f,-31.5f,-3.5f,63.0f,7.0f, true, Ingredient.TYPE_KETCHUP);
	}
	
	/**
	 * In each fixed-size call, every size pair is followed by offsets of exactly minus half that
	 * size, e.g. 61 by 7 with -30.5 and -3.5. An edited size therefore needs its offsets updated
	 * to match.
	 */
	private void createHotdogSausage(Ingredient ingredient)
	{
		ingredient.setParams(
				0.0f,0.0f,61.0f,7.0f,-30.5f,-3.5f,61.0f,7.0f,61.0f,7.0f,-30.5f,-3.5f,61.0f,7.0f, false, Ingredient.TYPE_HOTDOG_SAUSAGE);
	}
	
	
	private void createHotdogBunUp(Ingredient ingredient)
	{
		ingredient.setParams(
				0.0f,0.0f,53.0f,13.0f,-26.5f,-6.5f,53.0f,13.0f,53.0f,13.0f,-26.5f,-6.5f,53.0f,13.0f, false, Ingredient.TYPE_HOTDOG_BUN_UP);
	}
	
	/**
	 * Both hotdog buns are 53 units wide; bun down is 11 tall and bun up 13.
	 */
	private void createHotdogBunDown(Ingredient ingredient)
	{
		ingredient.setParams(
				0.0f,0.0f,53.0f,11.0f,-26.5f,-5.5f,53.0f,11.0f,53.0f,11.0f,-26.5f,-5.5f,53.0f,11.0f, false, Ingredient.TYPE_HOTDOG_BUN_DOWN);
	}
	
	private void createBurgerBunDown(Ingredient ingredient)
	{
		ingredient.setParams(
				0.0f,0.0f,56.0f,16.0f,-28.0f,-8.0f,56.0f,16.0f,56.0f,16.0f,-28.0f,-8.0f,56.0f,16.0f, false, Ingredient.TYPE_BURGER_BUN_DOWN);
	}
	
	/**
	 * Burger bun up, burger bun down and steak share the 56-unit width, with heights 30, 16 and 12
	 * and half-height offsets to match.
	 */
	private void createBurgerBunUp(Ingredient ingredient)
	{
		ingredient.setParams(
				0.0f,0.0f,56.0f,30.0f,-28.0f,-15.0f,56.0f,30.0f,56.0f,30.0f,-28.0f,-15.0f,56.0f,30.0f, false, Ingredient.TYPE_BURGER_BUN_UP);
	}
	
	private void createSteak(Ingredient ingredient)
	{
		ingredient.setParams(
				0.0f,0.0f,56.0f,12.0f,-28.0f,-6.0f,56.0f,12.0f,56.0f,12.0f,-28.0f,-6.0f,56.0f,12.0f, false, Ingredient.TYPE_STEAK);
	}
	
}
