package com.velnerio.game.zombiekitchenfree;

/**
 * The score shown while playing: counts up towards world.gameStats.score instead of jumping. The
 * speed grows with the gap, so a big jump (e.g. 134 for a combo) is shown within about a second.
 */
public class CurrentScoreAnimation {
	
	// points per second per point still missing
	static final float CATCH_UP_RATE = 4f;
	// slowest counting speed, points per second, so the last few points don't crawl
	static final float MIN_SPEED = 30f;
	
	public int currentValue;
	
	private final World world;
	private float value;
	
	public CurrentScoreAnimation(World world) {
		this.world = world;
		reset();
	}
	
	public void update(float dt) {
		int target = world.gameStats.score;
		if (value >= target) {
			// a lower score (e.g. after a restart) is shown at once
			value = target;
		}
		else {
			// For example, 134 behind gives 536 points a second, and the speed falls as the gap
			// closes. Below a 7.5 point gap the 30 floor takes over.
			float speed = (target - value) * CATCH_UP_RATE;
			if (speed < MIN_SPEED)
				speed = MIN_SPEED;
			value += speed * dt;
			// Clamped so that a long frame never shows more than the score.
			if (value > target)
				value = target;
		}
		currentValue = (int) value;
	}
	
	public void reset() {
		value = 0;
		currentValue = 0;
	}
}
