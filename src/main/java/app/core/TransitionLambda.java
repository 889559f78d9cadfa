/*
 * Composable callback that renders SeriesComposables.EpisodesEmptyState with its two flags,
 * content action and composer; both switch cases make the identical call, so index does not change
 * what is drawn.
 */
package app.core;

import kotlin.Unit;

public final class TransitionLambda implements SuspendFunction2 {
    public final int index;
    public final boolean first;
    public final boolean second;
    public final Action2 content;

    public TransitionLambda(boolean z, boolean z2, Action2 z3, int i, int i2) {
        this.index = i2;
        this.first = z;
        this.second = z2;
        this.content = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r50 composer = (r50) obj;
        switch (this.index) {
            case 0:
                // The flags passed are MovieComposables.spreadBits(1), computed anew on each call.
                int spread = MovieComposables.spreadBits(1);
                SeriesComposables.EpisodesEmptyState(this.first, this.second, this.content, composer, spread);
                return Unit.INSTANCE;
            default:
                int spread2 = MovieComposables.spreadBits(1);
                SeriesComposables.EpisodesEmptyState(this.first, this.second, this.content, composer, spread2);
                return Unit.INSTANCE;
        }
    }
}
