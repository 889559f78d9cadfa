/*
 * Replays a stored call: j casts its first argument to r50, ignores the second, and forwards the
 * stored size, modifier and flags to mi2.e, returning Unit.
 */
package app.core;

import kotlin.Unit;

public final class ComposableInvoker implements e41 {
    public final int changedBits;
    public final int flags;
    public final Modifier2 modifier;
    public final float size;

    public ComposableInvoker(float f, Modifier2 modifier2, int i, int i2) {
        this.size = f;
        this.modifier = modifier2;
        this.flags = i;
        this.changedBits = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        r50 $composer = (r50) obj;
        // Bit 0 of changedBits is forced on before MovieComposables.spreadBits transforms it.
        mi2.e(this.size, this.modifier, this.flags, $composer, MovieComposables.spreadBits(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
