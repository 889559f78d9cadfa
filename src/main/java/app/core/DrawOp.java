/*
 * Two-argument callback that renders SeriesComposables.FavoriteButton with the stored owner, state
 * and animated flag, null-checking the Integer argument but not using it.
 */
package app.core;

import kotlin.Unit;

public final class DrawOp implements BinaryFunction {
    public final boolean animated;

    public final Action2 owner;
    public final Modifier2 state;
    public final int flags;

    public DrawOp(int flags, Action2 owner, Modifier2 state, boolean animated) {
        this.animated = animated;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext p0 = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set in the stored flags before spreadBits expands them.
        SeriesComposables.FavoriteButton(MovieComposables.spreadBits(this.flags | 1), p0, this.owner, this.state, this.animated);
        return Unit.INSTANCE;
    }
}
