/*
 * Turns animation progress into step-wise progress over a list of step durations.
 */
package app.core;

import android.animation.TimeInterpolator;

public final class StepInterpolator implements TimeInterpolator {
    public int[] steps;
    public int stepCount;
    public int totalDuration;

    @Override
    public final float getInterpolation(float f) {
        // Example: with totalDuration 100, steps {30, 70} and input 0.5, elapsed is 50. Step 0 is
        // passed with 20 left, so the result is 1/2 + 20/100 = 0.7. Past all steps the result is
        // exactly 1.
        int elapsed = (int) ((f * this.totalDuration) + 0.5f);
        int count = this.stepCount;
        int[] stepDurations = this.steps;
        int index;
        for (index = 0; index < count; index++) {
            int step = stepDurations[index];
            if (elapsed < step) {
                break;
            }
            elapsed -= step;
        }
        float f2 = index;
        float f3 = count;
        float f4 = f2 / f3;
        float f5 = 0.0f;
        if (index < count) {
            f5 = (float) elapsed / this.totalDuration;
        }
        return f4 + f5;
    }
}
