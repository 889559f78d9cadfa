package androidx.compose.foundation.layout;

import app.core.Modifier2;

/** Stands in for Compose foundation's FillElement (fillMaxWidth 1, fillMaxHeight 0, fillMaxSize 2). */
public final class FillElement implements Modifier2 {
    public final int direction;
    public final float fraction;

    /**
     * Only keeps both values. Compose's FillElement also sizes its node to this fraction of the
     * incoming constraints.
     */
    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
