/*
 * Two-argument function that casts p2 to Integer and then ignores it, calling
 * SeriesComposables.RatingChip with the captured width, the modifier, p1 as r50 and $$changed with
 * bit 1 set, passed through MovieComposables.spreadBits.
 */
package app.core;

import kotlin.Unit;
import app.core.r50;

public final class ScaledDrawer implements SuspendFunction2 {
    public final double $itemWidthPx;
    public final Modifier2 $modifier;
    public final int $$changed;

    public ScaledDrawer(double d, Modifier2 modifier2, int i) {
        this.$itemWidthPx = d;
        this.$modifier = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        SeriesComposables.RatingChip(
        this.$itemWidthPx, this.$modifier, ((r50) p1), MovieComposables.spreadBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
