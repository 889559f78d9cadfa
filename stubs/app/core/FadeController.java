// Stand-in for the view fader that AnimationUpdateListener drives: up to three views and a progress.
package app.core;

import android.view.View;

public class FadeController {
    public View firstView;
    public View secondView;
    public View thirdView;
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
