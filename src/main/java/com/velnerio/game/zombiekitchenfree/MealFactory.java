package com.velnerio.game.zombiekitchenfree;

public class MealFactory {
	
	/**
	 * Returns null for any type without a case, including TYPE_UNDEFINED and values of MEALS_COUNT
	 * or more.
	 */
	public Meal createMeal(int mealType){
		Meal toReturn = null;
		
		switch(mealType){
		// Every constant from 0 to 27 has a case; a new meal type needs one here too.
		case Meal.TYPE_BIGTOMATOES_BRAIN_CANAPES: toReturn = createBigTomatoesBrainCanapes(); break;
		case Meal.TYPE_BONES_GREASE_RIBS_APPLE: toReturn = createBonesGreaseRibsApple(); break;
		case Meal.TYPE_BUNDOWN_LEAVES_HAND_HEAD: toReturn = createBunDownLeavesHandHead(); break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BIGTOMATOES: toReturn = createBunDownSauceSmallHandBigTomatoes(); break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BUNUP: toReturn = createBunDownSauceSmallHandBunUp(); break;
		case Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_ONIONS: toReturn = createBunDownSauceSmallHandOnions(); break;
		case Meal.TYPE_BUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP: toReturn = createBUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP(); break;
		case Meal.TYPE_BUNDOWN_WORMVIOLET_MEAT_WORMRED_BUNUP: toReturn = createBunDownWormVioletMealWormRedBunUp(); break;
		case Meal.TYPE_CAKE_EYES_ICING_ROT: toReturn = createCakeEyesIcingRot(); break;
		case Meal.TYPE_CUP_LIVER_CREAM_FINGERS: toReturn = createCupLiverCreamFingers(); break;
		case Meal.TYPE_FIRE_HEAD_SMALLONIONS: toReturn = createFireHeadSmallOnions(); break;
		case Meal.TYPE_GUTS_SAUCE_SHROOMS: toReturn = createGutsSauceShrooms(); break;
		case Meal.TYPE_LEAVES_LEG_FOAM: toReturn = createLeavesLegFoam(); break;
		case Meal.TYPE_SALAD_GREASE_RIBS: toReturn = createSALAD_GREASE_RIBS(); break;
		case Meal.TYPE_SALAD_HAND_BRAIN_CANAPES: toReturn = createSALAD_HAND_BRAIN_CANAPES(); break;
		case Meal.TYPE_SALAD_HAND_BRAIN: toReturn = createSALAD_HAND_BRAIN(); break;
		case Meal.TYPE_SALAD_HAND_HEAD: toReturn = createSALAD_HAND_HEAD_APPLE(); break;
		case Meal.TYPE_SALAD_LUNGS_SHROOMS: toReturn = createSaladLungsShrooms(); break;
		case Meal.TYPE_SALAD_LUNGS_TOMATOES: toReturn = createSaladLungsTomatoes(); break;
		case Meal.TYPE_VEINS_JELLY_NAILS: toReturn = createVeinsJellyNails(); break;
		case Meal.TYPE_SALAD_HEAD_SMALLONIONS: toReturn = create_SALAD_HEAD_SMALLONIONS(); break;
		case Meal.TYPE_GUTS_LUNGS_SHROOMS: toReturn = create_GUTS_LUNGS_SHROOMS(); break;
		case Meal.TYPE_BONES_EYES_ICING_ROT: toReturn = create_BONES_EYES_ICING_ROT(); break;
		case Meal.TYPE_SALAD_GREASE_RIBS_HEAD: toReturn = create_SALAD_GREASE_RIBS_HEAD(); break;
		case Meal.TYPE_BONES_GREASE_RIBS_BRAIN: toReturn = create_BONES_GREASE_RIBS_BRAIN(); break;
		case Meal.TYPE_CUP_LIVER_CREAM_APPLE: toReturn = create_CUP_LIVER_CREAM_APPLE(); break;
		// The method name differs from the constant, but the Meal built carries
		// TYPE_FIRE_VEINS_GREASE_TOMATOES.
		case Meal.TYPE_FIRE_VEINS_GREASE_TOMATOES: toReturn = create_FIRE_BONES_GREASE_BIGTOMATOES(); break;
		case Meal.TYPE_CAKE_EYES_BIGTOMATOES_BRAIN: toReturn = create_CAKE_EYES_BIGTOMATOES_BRAIN(); break;
		}
		
		return toReturn;
	}
	
	
	private Meal create_CAKE_EYES_BIGTOMATOES_BRAIN(){
		return new Meal(Meal.TYPE_CAKE_EYES_BIGTOMATOES_BRAIN, 
				new int[] {28, 29, 
				35, 36});
	}
	

	private Meal create_FIRE_BONES_GREASE_BIGTOMATOES(){
		return new Meal(Meal.TYPE_FIRE_VEINS_GREASE_TOMATOES, 
				new int[] {32, 38, 
				14, 9});
	}
	

	private Meal create_CUP_LIVER_CREAM_APPLE(){
		return new Meal(Meal.TYPE_CUP_LIVER_CREAM_APPLE, 
				new int[] {41, 42, 
				43, 16});
	}
	

	private Meal create_BONES_GREASE_RIBS_BRAIN(){
		return new Meal(Meal.TYPE_BONES_GREASE_RIBS_BRAIN, 
				new int[] {13, 14, 
				15, 36});
	}


	private Meal create_SALAD_GREASE_RIBS_HEAD(){
		return new Meal(Meal.TYPE_SALAD_GREASE_RIBS_HEAD, 
				new int[] {7, 14, 
				15, 33});
	}


	private Meal create_BONES_EYES_ICING_ROT(){
		return new Meal(Meal.TYPE_BONES_EYES_ICING_ROT, 
				new int[] {13, 29, 
				30, 31});
	}


	private Meal create_GUTS_LUNGS_SHROOMS(){
		return new Meal(Meal.TYPE_GUTS_LUNGS_SHROOMS, 
				new int[] {10, 8, 
				12});
	}


	private Meal create_SALAD_HEAD_SMALLONIONS(){
		return new Meal(Meal.TYPE_SALAD_HEAD_SMALLONIONS, 
				new int[] {7, 33, 34});
	}

	private Meal createBUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP(){
		return new Meal(Meal.TYPE_BUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP, 
				new int[] {17, 20, 
				19, 18,
				21});
	}


	private Meal createBunDownLeavesHandHead(){
		return new Meal(Meal.TYPE_BUNDOWN_LEAVES_HAND_HEAD, 
				new int[] {17, 22, 
				26, 33});
	}
	
	private Meal createBunDownSauceSmallHandBigTomatoes(){
		return new Meal(Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BIGTOMATOES, 
				new int[] {17, 25, 
				26, 35});
	}

	private Meal createBunDownSauceSmallHandBunUp(){
		return new Meal(Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_BUNUP, 
				new int[] {17, 25, 
				26, 21});
	}


	private Meal createCupLiverCreamFingers(){
			return new Meal(Meal.TYPE_CUP_LIVER_CREAM_FINGERS, 
					new int[] {41, 42, 
					43, 44});
		}
	
	
		private Meal createVeinsJellyNails(){
		return new Meal(Meal.TYPE_VEINS_JELLY_NAILS, 
				new int[] {38, 39, 
				40});
	}
	
	
	private Meal createBigTomatoesBrainCanapes(){
		return new Meal(Meal.TYPE_BIGTOMATOES_BRAIN_CANAPES, 
				new int[] {35, 36, 
				37});
	}
	
	private Meal createFireHeadSmallOnions(){
		return new Meal(Meal.TYPE_FIRE_HEAD_SMALLONIONS, 
				new int[] {32, 33,
				34});
	}
	
	private Meal createCakeEyesIcingRot(){
		return new Meal(Meal.TYPE_CAKE_EYES_ICING_ROT, 
				new int[] {28, 29,
				30, 31});
	}
	
	private Meal createBunDownSauceSmallHandOnions(){
		return new Meal(Meal.TYPE_BUNDOWN_SAUCESMALL_HAND_ONIONS, 
				new int[] {17, 25,
				26, 27});
	}
	
	private Meal createLeavesLegFoam(){
		return new Meal(Meal.TYPE_LEAVES_LEG_FOAM, 
				new int[] {22, 23,
				24});
	}
	
	private Meal createBunDownWormVioletMealWormRedBunUp(){
		return new Meal(Meal.TYPE_BUNDOWN_WORMVIOLET_MEAT_WORMRED_BUNUP, 
				new int[] {17, 18, 
				19, 20, 
				21});
	}
	
	private Meal createBonesGreaseRibsApple(){
		return new Meal(Meal.TYPE_BONES_GREASE_RIBS_APPLE, 
				new int[] {13, 14, 
				15, 16});
	}
	
	private Meal createSALAD_HAND_BRAIN_CANAPES(){
		return new Meal(Meal.TYPE_SALAD_HAND_BRAIN_CANAPES, 
				new int[] {7, 26, 
				36, 37});
	}
	
	private Meal createSALAD_HAND_BRAIN(){
		return new Meal(Meal.TYPE_SALAD_HAND_BRAIN, 
				new int[] {7, 26, 
				36});
	}
	
	private Meal createSALAD_GREASE_RIBS(){
		return new Meal(Meal.TYPE_SALAD_GREASE_RIBS, 
				new int[] {7, 14, 
				15});
	}
	
	private Meal createSALAD_HAND_HEAD_APPLE(){
		return new Meal(Meal.TYPE_SALAD_HAND_HEAD, 
				new int[] {7, 26, 
				33});
	}
	
	private Meal createSaladLungsShrooms(){
		return new Meal(Meal.TYPE_SALAD_LUNGS_SHROOMS, 
				new int[] {7, 8, 
				12});
	}
	
	private Meal createGutsSauceShrooms(){
		return new Meal(Meal.TYPE_GUTS_SAUCE_SHROOMS, 
				new int[] {10, 11, 
				12});
	}
	
	private Meal createSaladLungsTomatoes(){
		return new Meal(Meal.TYPE_SALAD_LUNGS_TOMATOES, 
				new int[] {7, 8, 
				9 });
	}

}
