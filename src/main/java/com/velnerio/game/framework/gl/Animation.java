package com.velnerio.game.framework.gl;

/**
 * Key frames shown one after the other, each for frameDuration seconds.
 */
public class Animation {
	public static final int ANIMATION_LOOPING = 0;
	/** stays on the last frame once it is reached */
	public static final int ANIMATION_NONLOOPING = 1;

	private final TextureRegion[] keyFrames;
	private final float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** The frame shown stateTime seconds after the start, for ANIMATION_LOOPING or ANIMATION_NONLOOPING. */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		// For example, frameDuration 0.1 and stateTime 0.35 give frame 3. A negative stateTime
		// shows frame 0.
		int frameNumber = (int) (stateTime / frameDuration);
		if (frameNumber < 0) {
			frameNumber = 0;
		}
		if (mode == ANIMATION_NONLOOPING) {
			// Once stateTime runs past the end, this stays on the last frame.
			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
		} else {
			// Any mode other than ANIMATION_NONLOOPING loops. With 4 frames, frame 5 shows
			// keyFrames[1].
			frameNumber = frameNumber % keyFrames.length;
		}
		return keyFrames[frameNumber];
	}
}
