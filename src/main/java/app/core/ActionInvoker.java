/*
 * Adapts a two-argument callback to draw one of two composables from arguments captured at
 * construction. Kind 0 renders a next-episode countdown and any other kind renders an account
 * item. The first callback argument is used as the Composer and the second is ignored.
 */
package app.core;

import kotlin.Unit;

public final class ActionInvoker implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier2 options;

    public ActionInvoker(Object obj, Object obj2, Object obj3, Modifier2 options, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.options = options;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The constant 1 is run through spreadBits to form the changed-flags argument of
                // the composable call.
                int spreadBits = MovieComposables.spreadBits(1);
                CountdownComposables.NextEpisodeCountdownContent((NextEpisodeCountdown) this.first, (Action2) this.second, (Action2) this.third, this.options, (Composer) obj, spreadBits);
                break;
            default:
                int spreadBits2 = MovieComposables.spreadBits(1);
                MediaTypes.AccountItem((Account) this.first, (String) this.second, (String) this.third, this.options, (Composer) obj, spreadBits2);
                break;
        }
        // Returns Unit in every branch because the callback yields no value.
        return Unit.INSTANCE;
    }
}
