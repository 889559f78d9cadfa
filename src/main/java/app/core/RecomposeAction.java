/*
 * Function2 that redraws the expiry badge for a fixed id and content whenever it is invoked with a
 * composer. It sets the lowest bit of the stored flags before spreading them with
 * MovieComposables.spreadBits.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {

    public final int id;
    public final Modifier2 content;
    public final int changedBits;

    public RecomposeAction(int i, int i2, Modifier2 modifier2) {
        this.id = i;
        this.content = modifier2;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r50 composer = (r50) obj;
        ((Integer) obj2).getClass();
        // The OR with 1 sets the low bit on every call, whatever changedBits holds.
        int changed = MovieComposables.spreadBits(this.changedBits | 1);
        SidebarKt.ExpiryBadge(this.id, changed, composer, this.content);
        return Unit.INSTANCE;
    }
}
