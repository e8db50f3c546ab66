/*
 * A game object that can stand for any of 45 ingredient types; setParams or copyFromOther reload
 * all its state, so one instance can be reused. It keeps two sets of size and collision-box data,
 * one for off the tray and one for on it, and changeOwner copies one set into the inherited
 * dimensions and bounds. Each update advances a phase value toward a target chosen by fadeIn,
 * fadeOut or disappear, turns the angle toward an optional target, then calls the superclass
 * update.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.math.Vector2;

public class Ingredient extends DynamicGameObject
{
	// ------------------------------------
	// STATICS
	// ------------------------------------
	public static final int INGREDIENTS_COUNT = 45;
	/**
	 * Arguments to changeOwner; any value other than ON_TRAY selects the off-tray data.
	 */
	public static final int ON_TRAY = 0;
	public static final int OFF_TRAY = 1;
	//
	public static final int PHASE_STATE_NORMAL = 0;
	/**
	 * NORMAL, FADED and DISAPPEARED are resting states in which updatePhasing leaves phasePosition
	 * alone; the other three move it.
	 */
	public static final int PHASE_STATE_FADED = 1;
	public static final int PHASE_STATE_FADING_IN = 2;
	public static final int PHASE_STATE_FADING_OUT = 3;
	public static final int PHASE_STATE_DISAPPEARING = 4;
	public static final int PHASE_STATE_DISAPPEARED = 5;
	//
	public static final int TYPE_UNDEFINED = -666;
	public static final int TYPE_BURGER_BUN_DOWN = 0;
	public static final int TYPE_BURGER_BUN_UP = 1;
	public static final int TYPE_STEAK = 2;
	public static final int TYPE_HOTDOG_BUN_DOWN = 3;
	public static final int TYPE_HOTDOG_BUN_UP = 4;
	public static final int TYPE_HOTDOG_SAUSAGE = 5;
	public static final int TYPE_KETCHUP = 6;
	public static final int TYPE_SALAD = 7;
	public static final int TYPE_LUNGS = 8;
	public static final int TYPE_TOMATOES = 9;
	public static final int TYPE_GUTS = 10;
	public static final int TYPE_SAUCE = 11;
	public static final int TYPE_SHROOMS = 12;
	public static final int TYPE_BONES = 13;
	public static final int TYPE_GREASE = 14;
	public static final int TYPE_RIBS = 15;
	public static final int TYPE_APPLE = 16;
	public static final int TYPE_BUNDOWN = 17;
	public static final int TYPE_WORMVIOLET = 18;
	public static final int TYPE_MEAT = 19;
	public static final int TYPE_WORMRED = 20;
	public static final int TYPE_BUNUP = 21;
	public static final int TYPE_LEAVES = 22;
	public static final int TYPE_LEG = 23;
	public static final int TYPE_FOAM = 24;
	public static final int TYPE_SAUCESMALL = 25;
	public static final int TYPE_HAND = 26;
	public static final int TYPE_ONIONS = 27;
	public static final int TYPE_CAKE = 28;
	public static final int TYPE_EYES = 29;
	public static final int TYPE_ICING = 30;
	public static final int TYPE_ROT = 31;
	public static final int TYPE_FIRE = 32;
	public static final int TYPE_HEAD = 33;
	public static final int TYPE_SMALLONIONS = 34;
	public static final int TYPE_BIG_TOMATOES = 35;
	public static final int TYPE_BRAIN = 36;
	public static final int TYPE_CANAPES = 37;
	public static final int TYPE_VEINS = 38;
	public static final int TYPE_JELLY = 39;
	public static final int TYPE_NAILS = 40;
	public static final int TYPE_CUP = 41;
	public static final int TYPE_LIVER = 42;
	public static final int TYPE_CREAM = 43;
	public static final int TYPE_FINGERS = 44;
	
	// ------------------------------------
	// DATA
	// ------------------------------------
	// bounds kept separately for the off-tray and on-tray states
	private final Vector2 offTrayDimensions;
	/**
	 * The active set is copied into the inherited box fields by changeOwner; offsets are relative
	 * to position.
	 */
	private final Vector2 offTrayBoundsLowerLeftOffset;
	private final Vector2 offTrayBoundsSizes;
	//
	private final Vector2 onTrayDimensions;
	private final Vector2 onTrayBoundsLowerLeftOffset;
	private final Vector2 onTrayBoundSizes;
	//
	public boolean isSpice;
	public int type;
	// angle info
	public float angle;
	/**
	 * When isDestinatedAngleSet is true, update stops the angle at destinatedAngle once it is
	 * reached or passed in the direction of angleSpeed.
	 */
	public float destinatedAngle;
	public float angleSpeed;
	public boolean isDestinatedAngleSet;
	// phase info
	public float phaseState;
	/**
	 * phasePosition moves by phaseSpeed per unit of dt until it reaches phaseDestination: 1.0 for
	 * fadeIn, 0.5 for fadeOut, 0.0 for disappear.
	 */
	public float phaseDestination = 1.0f;
	public float phasePosition = 1.0f;
	public float phaseSpeed = 0.1f;
	
	// ------------------------------------
	// -- CONSTRUCTORS
	// ------------------------------------
	public Ingredient()
	{
		// The box vectors are created here but hold no ingredient data until setParams or
		// copyFromOther fills them.
		super(0,0,0,0,0,0,0,0);
		//
		offTrayDimensions = new Vector2();
		offTrayBoundsLowerLeftOffset =  new Vector2();
		offTrayBoundsSizes =  new Vector2();
		//
		onTrayDimensions = new Vector2();
		onTrayBoundsLowerLeftOffset = new Vector2();
		onTrayBoundSizes = new Vector2();
		//
		isSpice = false;
		type = TYPE_UNDEFINED;
		angle = 0.0f;
		destinatedAngle = 0.0f;
		angleSpeed = 0.0f;
		isDestinatedAngleSet = false;
		phaseState = PHASE_STATE_NORMAL;
	}
	//
	public Ingredient(float x, float y, 
			float width, float height, 
			float boundsXOffset, float boundsYOffset,
			float boundsWidth, float boundsHeight,
			float onTrayDimX, float onTrayDimY,
			float onTrayBoundsLowerLeftX, float onTrayBoundsLowerLeftY,
			float onTrayBoundsWidth, float onTrayBoundsHeight,
			boolean isSpice, int type)
	{
		// The off-tray set is built from the same values passed to the superclass, so the object
		// starts in its off-tray configuration.
		super(x, y, width, height, 
				boundsXOffset, boundsYOffset,
				boundsWidth, boundsHeight);
		//
		offTrayDimensions = new Vector2(width, height);
		offTrayBoundsLowerLeftOffset =  new Vector2(boundsXOffset, boundsYOffset);
		offTrayBoundsSizes =  new Vector2(boundsWidth, boundsHeight);
		//
		onTrayDimensions = new Vector2(onTrayDimX, onTrayDimY);
		onTrayBoundsLowerLeftOffset = new Vector2(onTrayBoundsLowerLeftX, onTrayBoundsLowerLeftY);
		onTrayBoundSizes = new Vector2(onTrayBoundsWidth, onTrayBoundsHeight);
		//
		this.isSpice = isSpice;
		this.type = type;
		angle = 0.0f;
		destinatedAngle = 0.0f;
		angleSpeed = 0.0f;
		isDestinatedAngleSet = false;
		phaseState = PHASE_STATE_NORMAL;
	}
	
	// ------------------------------------
	// -- MISC METHODS
	// ------------------------------------
	public void setParams(float x, float y, 
			float width, float height, 
			float boundsXOffset, float boundsYOffset,
			float boundsWidth, float boundsHeight,
			float onTrayDimX, float onTrayDimY,
			float onTrayBoundsLowerLeftX, float onTrayBoundsLowerLeftY,
			float onTrayBoundsWidth, float onTrayBoundsHeight,
			boolean isSpice, int type)
	{
		// Resets position, velocity, both box sets, type, angle state and phaseState;
		// phasePosition, phaseDestination and phaseSpeed are left alone, so a reused ingredient
		// keeps its last phase value.
		position.set(x, y);
		dimensions.set(width, height);
		boundsLowerLeftOffset.set(boundsXOffset, boundsYOffset);
		boundsDimensions.set(boundsWidth, boundsHeight);
		//
		bounds.lowerLeft.set(x + boundsXOffset, y + boundsYOffset);
		// bounds is rebuilt from the new position here, so it matches at once instead of waiting
		// for an update.
		bounds.width = boundsWidth;
		bounds.height = boundsHeight;
		//
		velocity.set(0, 0);
		//
		offTrayDimensions.set(width, height);
		offTrayBoundsLowerLeftOffset.set(boundsXOffset, boundsYOffset);
		offTrayBoundsSizes.set(boundsWidth, boundsHeight);
		//
		onTrayDimensions.set(onTrayDimX, onTrayDimY);
		onTrayBoundsLowerLeftOffset.set(onTrayBoundsLowerLeftX, onTrayBoundsLowerLeftY);
		onTrayBoundSizes.set(onTrayBoundsWidth, onTrayBoundsHeight);
		//
		this.isSpice = isSpice;
		this.type = type;
		angle = 0.0f;
		destinatedAngle = 0.0f;
		angleSpeed = 0.0f;
		isDestinatedAngleSet = false;
		phaseState = PHASE_STATE_NORMAL;
	}
	//
	public void setParams(float width, float height, 
			float boundsXOffset, float boundsYOffset,
			float boundsWidth, float boundsHeight,
			int type)
	{
		// For ingredients with one box for both states: position 0,0, not a spice, and the
		// off-tray values repeated as the on-tray set.
		setParams(0, 0, width, height, 
				boundsXOffset, boundsYOffset, boundsWidth, boundsHeight,
				width, height, 
				boundsXOffset, boundsYOffset, boundsWidth, boundsHeight,
		false, type);
	}
	//
	public void setOffTrayBoundParams( 
			float boundsXOffset, float boundsYOffset,
			float width, float height)
	{

		// Changes only the stored off-tray box; the live bounds pick it up at the next
		// changeOwner(OFF_TRAY).
		offTrayBoundsLowerLeftOffset.set(boundsXOffset, boundsYOffset);
		offTrayBoundsSizes.set(width, height);
	}
	//
	public void copyFromOther(Ingredient other)
	{
		// Overwrites every inherited and own field with other's values, including phase and angle
		// progress, so this object continues animating from the same point.
		position.set(other.position);
		dimensions.set(other.dimensions);
		velocity.set(other.velocity);
		boundsLowerLeftOffset.set(other.boundsLowerLeftOffset);
		boundsDimensions.set(other.boundsDimensions);
		bounds.lowerLeft.set(other.bounds.lowerLeft);
		bounds.width = other.bounds.width;
		bounds.height = other.bounds.height;
		//
		offTrayDimensions.set(other.offTrayDimensions);
		offTrayBoundsLowerLeftOffset.set(other.offTrayBoundsLowerLeftOffset);
		offTrayBoundsSizes.set(other.offTrayBoundsSizes);
		//
		onTrayDimensions.set(other.onTrayDimensions);
		onTrayBoundsLowerLeftOffset.set(other.onTrayBoundsLowerLeftOffset);
		onTrayBoundSizes.set(other.onTrayBoundSizes);
		//
		type = other.type;
		isSpice = other.isSpice;
		angle = other.angle;
		angleSpeed = other.angleSpeed;
		destinatedAngle = other.destinatedAngle;
		isDestinatedAngleSet = other.isDestinatedAngleSet;
		//
		phaseState = other.phaseState;
		phaseDestination = other.phaseDestination;
		phasePosition = other.phasePosition;
		phaseSpeed = other.phaseSpeed;
	}
	//
	public void changeOwner(int boundsType)
	{
		// bounds.lowerLeft is recomputed from the current position plus the chosen offset.
		// Example: position (2,3) with on-tray offset (0.5,0.25) puts the lower-left corner at
		// (2.5,3.25).
		if (boundsType == ON_TRAY)
		{
			dimensions.set(onTrayDimensions);
			//
			boundsLowerLeftOffset.set(onTrayBoundsLowerLeftOffset);
			boundsDimensions.set(onTrayBoundSizes);
			//
			bounds.lowerLeft.set(position.x + onTrayBoundsLowerLeftOffset.x, position.y + onTrayBoundsLowerLeftOffset.y);
			bounds.width = onTrayBoundSizes.x;
			bounds.height  = onTrayBoundSizes.y;
		}
		else
		{
			dimensions.set(offTrayDimensions);
			//
			boundsLowerLeftOffset.set(offTrayBoundsLowerLeftOffset);
			boundsDimensions.set(offTrayBoundsSizes);
			//
			bounds.lowerLeft.set(position.x + offTrayBoundsLowerLeftOffset.x, position.y + offTrayBoundsLowerLeftOffset.y);
			bounds.width = offTrayBoundsSizes.x;
			bounds.height  = offTrayBoundsSizes.y;
		}
	}
	//
	public void fadeOut(float speed)
	{
		// A negative speed makes phasePosition fall toward 0.5; the state ends as FADED.
		phaseSpeed = -speed;
		phaseDestination = 0.5f;
		phaseState = PHASE_STATE_FADING_OUT;
	}
	//
	public void fadeIn(float speed)
	{
		phaseSpeed = speed;
		phaseDestination = 1.0f;
		phaseState = PHASE_STATE_FADING_IN;
	}
	//
	public void fadeInFromZero(float speed)
	{
		// Starts at 0 rather than the current value, so the full rise to 1.0 plays.
		phasePosition = 0.0f;
		fadeIn(speed);
	}
	//
	public void disappear(float speed)
	{
		// Falls like fadeOut but down to 0.0, ending as DISAPPEARED.
		phaseSpeed = -speed;
		phaseDestination = 0.0f;
		phaseState = PHASE_STATE_DISAPPEARING;
	}
	//
	public void updatePhasing(float dt)
	{
		// Example: after fadeOut(2) from 1.0, each dt of 0.1 subtracts 0.2; after 0.25 in total
		// the value hits 0.5, the FADING_OUT check below snaps it there and sets FADED, which
		// stops further movement.
		if ((phaseState != PHASE_STATE_DISAPPEARED) && 
				(phaseState != PHASE_STATE_NORMAL) && 
				(phaseState != PHASE_STATE_FADED))
		{
			phasePosition += phaseSpeed * dt;
		}
		//
		if (phaseState == PHASE_STATE_DISAPPEARING)
		{
			// Snapping to the destination removes any overshoot from a large dt.
			if (phasePosition <= phaseDestination)
			{
				phaseState = PHASE_STATE_DISAPPEARED;
				phasePosition = phaseDestination;
			}
		}
		if (phaseState == PHASE_STATE_FADING_OUT)
		{
			if (phasePosition <= phaseDestination)
			{
				phaseState = PHASE_STATE_FADED;
				phasePosition = phaseDestination;
			}
		}
		if (phaseState == PHASE_STATE_FADING_IN)
		{
			if (phasePosition >= phaseDestination)
			{
				phaseState = PHASE_STATE_NORMAL;
				phasePosition = phaseDestination;
			}
		}
	}
	
	// ------------------------------------------------------------
	// -- OVERRIDDEN METHODS
	// ------------------------------------------------------------
	@Override
	public void update(float dt)
	{
		updatePhasing(dt);
		// The angle moves by angleSpeed even when no target is set; with zero speed it stays put.
		angle += angleSpeed * dt;
		if (isDestinatedAngleSet)
		{
			// The sign of angleSpeed decides which side counts as past the target. Example: angle
			// 0, target 90, angleSpeed 180, dt 0.6 gives 108, clamped to 90; each later update
			// overshoots and is clamped again.
			if (angleSpeed < 0)
			{
				if (angle <= destinatedAngle)
				{
					angle = destinatedAngle;
				}
			}
			else
			{
				if (angle >= destinatedAngle)
				{
					angle = destinatedAngle;
				}
			}
		}
		// The superclass update runs last, after phase and angle have changed.
		super.update(dt);
	}
}
