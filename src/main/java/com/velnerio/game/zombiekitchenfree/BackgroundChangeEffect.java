package com.velnerio.game.zombiekitchenfree;

/**
 * Cross-fades the game background to the next one (cycling through the count given), while three
 * lightnings flash one after another. All progress values are alphas from 0 to 1.
 */
public class BackgroundChangeEffect {
	
	public static final int STATE_IDLE = 0;
	public static final int STATE_CHANGING = 1;
	
	public static final int LIGHTNINGS_COUNT = 3;
	
	// the whole change takes this long, in seconds
	static final float CHANGE_DURATION = 2.0f;
	// each lightning flashes once, starting at its time: up in FLASH_RISE, then down in FLASH_FADE
	static final float[] LIGHTNING_START_TIMES = {0.25f, 0.7f, 1.15f};
	static final float FLASH_RISE = 0.05f;
	static final float FLASH_FADE = 0.35f;
	
	public int state;
	public int currentBackground;
	public int leavingBackground;
	public int enteringBackground;
	public float leavingBackgroundProgress;
	public float enteringBackgroundProgress;
	public final float[] lightningProgress;
	
	private final int backgroundsCount;
	private float passedTime;
	
	public BackgroundChangeEffect(int backgroundsCount) {
		this.backgroundsCount = backgroundsCount;
		this.lightningProgress = new float[LIGHTNINGS_COUNT];
		// Set before reset, because reset leaves currentBackground alone.
		this.currentBackground = 0;
		reset();
	}
	
	/**
	 * Starts a change from the current background to the next one. A change still running is
	 * finished at once first.
	 */
	public void run() {
		// Completes the change in flight, so quick repeated runs still step one background at a
		// time.
		if (state != STATE_IDLE) {
			currentBackground = enteringBackground;
		}
		leavingBackground = currentBackground;
		// Wraps after the last: with 5 backgrounds, 4 goes to 0. backgroundsCount must be above 0
		// or this throws ArithmeticException.
		enteringBackground = (currentBackground + 1) % backgroundsCount;
		passedTime = 0;
		leavingBackgroundProgress = 1;
		enteringBackgroundProgress = 0;
		clearLightnings();
		state = STATE_CHANGING;
	}
	
	public void update(float dt) {
		if (state == STATE_IDLE)
			return;
		
		passedTime += dt;
		// Every flash is over by 1.55 s (1.15 + 0.05 + 0.35), so ending at 2 s cuts none short.
		if (passedTime >= CHANGE_DURATION) {
			// done: the entering background becomes the one drawn alone
			currentBackground = enteringBackground;
			reset();
			return;
		}
		
		float progress = passedTime / CHANGE_DURATION;
		// While changing, the two alphas always sum to 1.
		leavingBackgroundProgress = 1 - progress;
		enteringBackgroundProgress = progress;
		
		for (int i = 0; i < LIGHTNINGS_COUNT; i++) {
			// Time since this lightning started. At 0.8 s, lightning 1 has t = 0.1, past its rise,
			// so alpha = 1 - 0.05 / 0.35, about 0.86.
			float t = passedTime - LIGHTNING_START_TIMES[i];
			float alpha;
			if (t < 0)
				alpha = 0;
			else if (t < FLASH_RISE)
				alpha = t / FLASH_RISE;
			else
				alpha = 1 - (t - FLASH_RISE) / FLASH_FADE;
			// The fade formula goes below 0 once t passes 0.4, so it is clamped here.
			if (alpha < 0)
				alpha = 0;
			lightningProgress[i] = alpha;
		}
	}
	
	/**
	 * Stops any change; currentBackground is left as it is (the caller sets it).
	 */
	public void reset() {
		state = STATE_IDLE;
		passedTime = 0;
		leavingBackgroundProgress = 1;
		enteringBackgroundProgress = 0;
		clearLightnings();
	}
	
	private void clearLightnings() {
		for (int i = 0; i < LIGHTNINGS_COUNT; i++) {
			lightningProgress[i] = 0;
		}
	}
}
