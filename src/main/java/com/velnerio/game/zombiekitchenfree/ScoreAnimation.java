/*
 * Counts the end-of-game figures in GameStats up from zero to their final values over a fixed
 * duration. Callers run start, then feed elapsed time to update each frame and read the public
 * values; update does nothing before start or after the run finishes. Because progress is clamped
 * to 1 on the last step, the finished values equal the stats exactly.
 */
package com.velnerio.game.zombiekitchenfree;

public class ScoreAnimation {
    public int mealsOkValue;
    public int mealsGoodValue;
    public int mealsGreatValue;
    public int scoreValue;
    public int coinsCollectedValue;

    public enum ScoreAnimationState {
        NOT_RUN,
        RUNNING,
        FINISHED
    }

    public final float animationDuration;
    public float hiScoreProgress;

    public ScoreAnimationState scoreAnimationState;

    private boolean isNewHiScore;
    float passedTime;
    GameStats stats;

    public ScoreAnimation(GameStats stats, float animationDuration) {
        this.stats = stats;
        this.animationDuration = animationDuration;
        scoreAnimationState = ScoreAnimationState.NOT_RUN;
        resetValues();
    }

    private void resetValues() {
        mealsOkValue = 0;
        mealsGoodValue = 0;
        mealsGreatValue = 0;
        scoreValue = 0;
        coinsCollectedValue = 0;
    }

    /**
     * Resets all counters so a rerun starts from zero; hiScoreProgress stays 0 for the whole run
     * when newHiScore is false.
     */
    public void start(boolean newHiScore) {
        resetValues();
        passedTime = 0;
        isNewHiScore = newHiScore;
        hiScoreProgress = 0;
        scoreAnimationState = ScoreAnimationState.RUNNING;
    }

    public void update(float deltaTime) {
        if (scoreAnimationState == ScoreAnimationState.RUNNING) {
            passedTime += deltaTime;
            // With duration 2 and 0.5 seconds passed, progress is 0.25, so a score of 250 shows as
            // 62 after int truncation.
            float progress = passedTime / animationDuration;
            // Clamping makes the last frame show the full stats even when deltaTime overshoots the
            // duration.
            if (passedTime >= animationDuration) {
                passedTime = animationDuration;
                scoreAnimationState = ScoreAnimationState.FINISHED;
                progress = 1.0f;
            }
            if (isNewHiScore) {
                // The hi-score indicator fills up during the first half of the animation.
                hiScoreProgress = 2 * progress;
                if (hiScoreProgress >= 1) {
                    hiScoreProgress = 1;
                }
            }
            mealsOkValue = (int) (progress * stats.mealsCompletedOk);
            mealsGoodValue = (int) (progress * stats.mealsCompletedGood);
            mealsGreatValue = (int) (progress * stats.mealsCompletedGreat);
            scoreValue = (int) (progress * stats.score);
            coinsCollectedValue = (int) (progress * stats.coinsCollected);
        }
    }

    public boolean finished() {
        return scoreAnimationState == ScoreAnimationState.FINISHED;
    }

    public float getRatio() {
        // passedTime is capped at the duration, so after finishing this returns 1; before any
        // start it returns 0.
        return passedTime / animationDuration;
    }
}
