// Stand-in for the overlay view that AnimationUpdateListener animates: a progress and the bounds it redraws.
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class AnimatedOverlayView extends View {
    public float progress;
    public final Rect dirtyBounds = new Rect();

    public AnimatedOverlayView(Context context) {
        super(context);
    }
}
