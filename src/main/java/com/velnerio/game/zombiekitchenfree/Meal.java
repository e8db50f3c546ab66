/*
 * Describes a meal as a type code plus the ordered ingredient type codes that make it up. The 28
 * type codes run from 0 to MEALS_COUNT - 1, and MealFactory builds the matching instance for each.
 */
package com.velnerio.game.zombiekitchenfree;

public class Meal {
	
	public static final int MEALS_COUNT = 28;
	
	/**
	 * Marker value that lies outside the 0 to 27 range of real meal types.
	 */
	public static final int TYPE_UNDEFINED = -666;
	
	public static final int TYPE_SALAD_LUNGS_TOMATOES = 0;
	public static final int TYPE_GUTS_SAUCE_SHROOMS = 1;
	public static final int TYPE_SALAD_LUNGS_SHROOMS = 2;
	
	public static final int TYPE_SALAD_HAND_HEAD = 3;
	public static final int TYPE_SALAD_GREASE_RIBS = 4;
	public static final int TYPE_SALAD_HAND_BRAIN = 5;
	public static final int TYPE_SALAD_HAND_BRAIN_CANAPES = 6;
	public static final int TYPE_BONES_GREASE_RIBS_APPLE = 7;
	public static final int TYPE_BUNDOWN_WORMVIOLET_MEAT_WORMRED_BUNUP = 8;
	public static final int TYPE_LEAVES_LEG_FOAM = 9;
	public static final int TYPE_BUNDOWN_SAUCESMALL_HAND_ONIONS = 10;
	public static final int TYPE_CAKE_EYES_ICING_ROT = 11;
	public static final int TYPE_FIRE_HEAD_SMALLONIONS = 12;
	public static final int TYPE_BIGTOMATOES_BRAIN_CANAPES = 13;
	public static final int TYPE_VEINS_JELLY_NAILS = 14;
	public static final int TYPE_CUP_LIVER_CREAM_FINGERS = 15;
	public static final int TYPE_BUNDOWN_SAUCESMALL_HAND_BUNUP = 16;
	public static final int TYPE_BUNDOWN_SAUCESMALL_HAND_BIGTOMATOES = 17;
	public static final int TYPE_BUNDOWN_LEAVES_HAND_HEAD = 18;
	public static final int TYPE_BUNDOWN_WORMRED_MEAT_WORMVIOLET_BUNUP = 19;
	public static final int TYPE_SALAD_HEAD_SMALLONIONS = 20;
	public static final int TYPE_GUTS_LUNGS_SHROOMS = 21;
	public static final int TYPE_BONES_EYES_ICING_ROT = 22;
	public static final int TYPE_SALAD_GREASE_RIBS_HEAD = 23;
	public static final int TYPE_BONES_GREASE_RIBS_BRAIN = 24;
	public static final int TYPE_CUP_LIVER_CREAM_APPLE = 25;
	public static final int TYPE_FIRE_VEINS_GREASE_TOMATOES = 26;
	public static final int TYPE_CAKE_EYES_BIGTOMATOES_BRAIN = 27;
	
	public final int type;
	/**
	 * Holds the caller's array itself rather than a copy, so later changes to that array show
	 * through in this meal; final only fixes the reference.
	 */
	public final int[] ingredientTypes;
	
	/**
	 * Accepts any int as the type; nothing here checks it against the constants above.
	 */
	public Meal(int type, int[] ingredientTypes) {
		this.type = type;
		this.ingredientTypes = ingredientTypes;
	}
	
	

}
