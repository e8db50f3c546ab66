/*
 * Maps a meal type code to a newly built Meal that carries that meal's ingredient list. createMeal
 * switches on the code and calls one private builder per type. Each builder pairs one Meal
 * constant with a fresh int array of Ingredient constants, so calls never share an array. The
 * switch has a case for every code from 0 to 27; any other code, such as Meal.TYPE_UNDEFINED,
 * matches no case and yields null.
 */
package com.velnerio.game.zombiekitchenfree;

public class MealFactory {
	
	public Meal createMeal(int mealType){
		// Stays null when no case matches, which is what callers get for an unknown code.
		Meal toReturn = null;
		
		// The cases are in no numeric order. A new meal type needs both a constant in Meal and a
		// case here, or createMeal returns null for it.
		switch(mealType){
		case Meal.TYPE_BIGTOMATOES_BRAIN_CANAPES: toReturn = createBigTomatoesBrainCanapes(); break;
		case Meal.TYPE_BONES_GREASE_RIBS_APPLE: toReturn = createBonesGreaseRibsApple(); break;
		case Meal.TYPE_BUNDOWN_LEAVES_HAND_HEAD: toReturn = createBunDownLeavesHandHead(); break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BIGTOMATOES: toReturn = createBunDownSauceSmallHandBigTomatoes(); break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BUNUP: toReturn = createBunDownSauceSmallHandBunUp(); break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_ONIONS: toReturn = createBunDownSauceSmallHandOnions(); break;
		case Meal.TYPE_BUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP: toReturn = createBUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP(); break;
		case Meal.TYPE_BUNDOWN_WORMVIOLET_MEAT_WORMRED_BUNUP: toReturn = createBunDownWormVioletMeatWormRedBunUp(); break;
		case Meal.TYPE_CAKE_EYES_ICING_ROT: toReturn = createCakeEyesIcingRot(); break;
		case Meal.TYPE_CUP_LIVER_CREAM_FINGERS: toReturn = createCupLiverCreamFingers(); break;
		case Meal.TYPE_FIRE_HEAD_SMALLONIONS: toReturn = createFireHeadSmallOnions(); break;
		case Meal.TYPE_GUTS_SAUCE_SHROOMS: toReturn = createGutsSauceShrooms(); break;
		case Meal.TYPE_LEAVES_LEG_FOAM: toReturn = createLeavesLegFoam(); break;
		case Meal.TYPE_SALAD_GREASE_RIBS: toReturn = createSALAD_GREASE_RIBS(); break;
		case Meal.TYPE_SALAD_HAND_BRAIN_CANAPES: toReturn = createSALAD_HAND_BRAIN_CANAPES(); break;
		case Meal.TYPE_SALAD_HAND_BRAIN: toReturn = createSALAD_HAND_BRAIN(); break;
		case Meal.TYPE_SALAD_HAND_HEAD: toReturn = createSaladHandHead(); break;
		case Meal.TYPE_SALAD_LUNGS_SHROOMS: toReturn = createSaladLungsShrooms(); break;
		case Meal.TYPE_SALAD_LUNGS_TOMATOES: toReturn = createSaladLungsTomatoes(); break;
		case Meal.TYPE_VEINS_JELLY_NAILS: toReturn = createVeinsJellyNails(); break;
		case Meal.TYPE_SALAD_HEAD_SMALLONIONS: toReturn = create_SALAD_HEAD_SMALLONIONS(); break;
		case Meal.TYPE_GUTS_LUNGS_SHROOMS: toReturn = create_GUTS_LUNGS_SHROOMS(); break;
		case Meal.TYPE_BONES_EYES_ICING_ROT: toReturn = create_BONES_EYES_ICING_ROT(); break;
		case Meal.TYPE_SALAD_GREASE_RIBS_HEAD: toReturn = create_SALAD_GREASE_RIBS_HEAD(); break;
		case Meal.TYPE_BONES_GREASE_RIBS_BRAIN: toReturn = create_BONES_GREASE_RIBS_BRAIN(); break;
		case Meal.TYPE_CUP_LIVER_CREAM_APPLE: toReturn = create_CUP_LIVER_CREAM_APPLE(); break;
		case Meal.TYPE_FIRE_VEINS_GREASE_TOMATOES: toReturn = createFireVeinsGreaseTomatoes(); break;
		case Meal.TYPE_CAKE_EYES_BIGTOMATOES_BRAIN: toReturn = create_CAKE_EYES_BIGTOMATOES_BRAIN(); break;
		}
		
		return toReturn;
	}
	
	
	private Meal create_CAKE_EYES_BIGTOMATOES_BRAIN(){
		return new Meal(Meal.TYPE_CAKE_EYES_BIGTOMATOES_BRAIN, 
				new int[] {Ingredient.TYPE_CAKE, Ingredient.TYPE_EYES, 
				Ingredient.TYPE_BIG_TOMATOES, Ingredient.TYPE_BRAIN});
	}
	

	/**
	 * Mixes FIRE from createFireHeadSmallOnions, VEINS from createVeinsJellyNails, GREASE from the
	 * ribs meals and TOMATOES from createSaladLungsTomatoes.
	 */
	private Meal createFireVeinsGreaseTomatoes(){
		return new Meal(Meal.TYPE_FIRE_VEINS_GREASE_TOMATOES, 
				new int[] {Ingredient.TYPE_FIRE, Ingredient.TYPE_VEINS, 
				Ingredient.TYPE_GREASE, Ingredient.TYPE_TOMATOES});
	}
	

	/**
	 * Differs from createCupLiverCreamFingers only in its last ingredient, so a level that allows
	 * both meals gets five distinct ingredient types from LevelInfo, not eight.
	 */
	private Meal create_CUP_LIVER_CREAM_APPLE(){
		return new Meal(Meal.TYPE_CUP_LIVER_CREAM_APPLE, 
				new int[] {Ingredient.TYPE_CUP, Ingredient.TYPE_LIVER, 
				Ingredient.TYPE_CREAM, Ingredient.TYPE_APPLE});
	}
	

	/**
	 * Same first three ingredients as createBonesGreaseRibsApple, with BRAIN in place of APPLE.
	 */
	private Meal create_BONES_GREASE_RIBS_BRAIN(){
		return new Meal(Meal.TYPE_BONES_GREASE_RIBS_BRAIN, 
				new int[] {Ingredient.TYPE_BONES, Ingredient.TYPE_GREASE, 
				Ingredient.TYPE_RIBS, Ingredient.TYPE_BRAIN});
	}


	/**
	 * Adds HEAD as a fourth ingredient to the three of createSALAD_GREASE_RIBS.
	 */
	private Meal create_SALAD_GREASE_RIBS_HEAD(){
		return new Meal(Meal.TYPE_SALAD_GREASE_RIBS_HEAD, 
				new int[] {Ingredient.TYPE_SALAD, Ingredient.TYPE_GREASE, 
				Ingredient.TYPE_RIBS, Ingredient.TYPE_HEAD});
	}


	/**
	 * Same last three ingredients as createCakeEyesIcingRot, on a BONES base instead of CAKE.
	 */
	private Meal create_BONES_EYES_ICING_ROT(){
		return new Meal(Meal.TYPE_BONES_EYES_ICING_ROT, 
				new int[] {Ingredient.TYPE_BONES, Ingredient.TYPE_EYES, 
				Ingredient.TYPE_ICING, Ingredient.TYPE_ROT});
	}


	/**
	 * Each of its three ingredients also appears in createGutsSauceShrooms or
	 * createSaladLungsShrooms.
	 */
	private Meal create_GUTS_LUNGS_SHROOMS(){
		return new Meal(Meal.TYPE_GUTS_LUNGS_SHROOMS, 
				new int[] {Ingredient.TYPE_GUTS, Ingredient.TYPE_LUNGS, 
				Ingredient.TYPE_SHROOMS});
	}


	/**
	 * Same HEAD and SMALLONIONS as createFireHeadSmallOnions, on a SALAD base instead of FIRE.
	 */
	private Meal create_SALAD_HEAD_SMALLONIONS(){
		return new Meal(Meal.TYPE_SALAD_HEAD_SMALLONIONS, 
				new int[] {Ingredient.TYPE_SALAD, Ingredient.TYPE_HEAD, Ingredient.TYPE_SMALLONIONS});
	}

	/**
	 * Uses the same five ingredient types as createBunDownWormVioletMeatWormRedBunUp and differs
	 * only in order: here WORMRED comes before MEAT, while type 8 puts WORMVIOLET there.
	 */
	private Meal createBUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP(){
		return new Meal(Meal.TYPE_BUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP, 
				new int[] {Ingredient.TYPE_BUNDOWN, Ingredient.TYPE_WORMRED, 
				Ingredient.TYPE_MEAT, Ingredient.TYPE_WORMVIOLET,
				Ingredient.TYPE_BUNUP});
	}


	private Meal createBunDownLeavesHandHead(){
		return new Meal(Meal.TYPE_BUNDOWN_LEAVES_HAND_HEAD, 
				new int[] {Ingredient.TYPE_BUNDOWN, Ingredient.TYPE_LEAVES, 
				Ingredient.TYPE_HAND, Ingredient.TYPE_HEAD});
	}
	
	/**
	 * The three BUNDOWN, SAUCESMALL, HAND meals (types 17, 16 and 10) differ only in their fourth
	 * ingredient: BIG_TOMATOES, BUNUP or ONIONS.
	 */
	private Meal createBunDownSauceSmallHandBigTomatoes(){
		return new Meal(Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BIGTOMATOES, 
				new int[] {Ingredient.TYPE_BUNDOWN, Ingredient.TYPE_SAUCESMALL, 
				Ingredient.TYPE_HAND, Ingredient.TYPE_BIG_TOMATOES});
	}

	private Meal createBunDownSauceSmallHandBunUp(){
		return new Meal(Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BUNUP, 
				new int[] {Ingredient.TYPE_BUNDOWN, Ingredient.TYPE_SAUCESMALL, 
				Ingredient.TYPE_HAND, Ingredient.TYPE_BUNUP});
	}


	private Meal createCupLiverCreamFingers(){
			return new Meal(Meal.TYPE_CUP_LIVER_CREAM_FINGERS, 
					new int[] {Ingredient.TYPE_CUP, Ingredient.TYPE_LIVER, 
					Ingredient.TYPE_CREAM, Ingredient.TYPE_FINGERS});
		}
	
	
		/**
		 * VEINS also appears in createFireVeinsGreaseTomatoes; JELLY and NAILS occur in no other
		 * meal here.
		 */
		private Meal createVeinsJellyNails(){
		return new Meal(Meal.TYPE_VEINS_JELLY_NAILS, 
				new int[] {Ingredient.TYPE_VEINS, Ingredient.TYPE_JELLY, 
				Ingredient.TYPE_NAILS});
	}
	
	
	/**
	 * Shares BRAIN and CANAPES with createSALAD_HAND_BRAIN_CANAPES.
	 */
	private Meal createBigTomatoesBrainCanapes(){
		return new Meal(Meal.TYPE_BIGTOMATOES_BRAIN_CANAPES, 
				new int[] {Ingredient.TYPE_BIG_TOMATOES, Ingredient.TYPE_BRAIN, 
				Ingredient.TYPE_CANAPES});
	}
	
	private Meal createFireHeadSmallOnions(){
		return new Meal(Meal.TYPE_FIRE_HEAD_SMALLONIONS, 
				new int[] {Ingredient.TYPE_FIRE, Ingredient.TYPE_HEAD,
				Ingredient.TYPE_SMALLONIONS});
	}
	
	private Meal createCakeEyesIcingRot(){
		return new Meal(Meal.TYPE_CAKE_EYES_ICING_ROT, 
				new int[] {Ingredient.TYPE_CAKE, Ingredient.TYPE_EYES,
				Ingredient.TYPE_ICING, Ingredient.TYPE_ROT});
	}
	
	private Meal createBunDownSauceSmallHandOnions(){
		return new Meal(Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_ONIONS, 
				new int[] {Ingredient.TYPE_BUNDOWN, Ingredient.TYPE_SAUCESMALL,
				Ingredient.TYPE_HAND, Ingredient.TYPE_ONIONS});
	}
	
	/**
	 * LEAVES is also the second ingredient of createBunDownLeavesHandHead; LEG and FOAM occur in
	 * no other meal here.
	 */
	private Meal createLeavesLegFoam(){
		return new Meal(Meal.TYPE_LEAVES_LEG_FOAM, 
				new int[] {Ingredient.TYPE_LEAVES, Ingredient.TYPE_LEG,
				Ingredient.TYPE_FOAM});
	}
	
	private Meal createBunDownWormVioletMeatWormRedBunUp(){
		return new Meal(Meal.TYPE_BUNDOWN_WORMVIOLET_MEAT_WORMRED_BUNUP, 
				new int[] {Ingredient.TYPE_BUNDOWN, Ingredient.TYPE_WORMVIOLET, 
				Ingredient.TYPE_MEAT, Ingredient.TYPE_WORMRED, 
				Ingredient.TYPE_BUNUP});
	}
	
	private Meal createBonesGreaseRibsApple(){
		return new Meal(Meal.TYPE_BONES_GREASE_RIBS_APPLE, 
				new int[] {Ingredient.TYPE_BONES, Ingredient.TYPE_GREASE, 
				Ingredient.TYPE_RIBS, Ingredient.TYPE_APPLE});
	}
	
	/**
	 * Adds CANAPES as a fourth ingredient to the three of createSALAD_HAND_BRAIN.
	 */
	private Meal createSALAD_HAND_BRAIN_CANAPES(){
		return new Meal(Meal.TYPE_SALAD_HAND_BRAIN_CANAPES, 
				new int[] {Ingredient.TYPE_SALAD, Ingredient.TYPE_HAND, 
				Ingredient.TYPE_BRAIN, Ingredient.TYPE_CANAPES});
	}
	
	private Meal createSALAD_HAND_BRAIN(){
		return new Meal(Meal.TYPE_SALAD_HAND_BRAIN, 
				new int[] {Ingredient.TYPE_SALAD, Ingredient.TYPE_HAND, 
				Ingredient.TYPE_BRAIN});
	}
	
	private Meal createSALAD_GREASE_RIBS(){
		return new Meal(Meal.TYPE_SALAD_GREASE_RIBS, 
				new int[] {Ingredient.TYPE_SALAD, Ingredient.TYPE_GREASE, 
				Ingredient.TYPE_RIBS});
	}
	
	/**
	 * HAND and HEAD also appear together in createBunDownLeavesHandHead.
	 */
	private Meal createSaladHandHead(){
		return new Meal(Meal.TYPE_SALAD_HAND_HEAD, 
				new int[] {Ingredient.TYPE_SALAD, Ingredient.TYPE_HAND, 
				Ingredient.TYPE_HEAD});
	}
	
	/**
	 * Differs from createSaladLungsTomatoes only in its third ingredient, SHROOMS instead of
	 * TOMATOES.
	 */
	private Meal createSaladLungsShrooms(){
		return new Meal(Meal.TYPE_SALAD_LUNGS_SHROOMS, 
				new int[] {Ingredient.TYPE_SALAD, Ingredient.TYPE_LUNGS, 
				Ingredient.TYPE_SHROOMS});
	}
	
	private Meal createGutsSauceShrooms(){
		return new Meal(Meal.TYPE_GUTS_SAUCE_SHROOMS, 
				new int[] {Ingredient.TYPE_GUTS, Ingredient.TYPE_SAUCE, 
				Ingredient.TYPE_SHROOMS});
	}
	
	private Meal createSaladLungsTomatoes(){
		return new Meal(Meal.TYPE_SALAD_LUNGS_TOMATOES, 
				new int[] {Ingredient.TYPE_SALAD, Ingredient.TYPE_LUNGS, 
				Ingredient.TYPE_TOMATOES });
	}

}
