/*
 * Stores every argument of one ExecutorConverter.section call so that composable can be invoked
 * again with the same title, callbacks, modifiers, flags and state. invoke casts its first
 * argument to Composer, checks the Integer argument only for null, and forwards everything along
 * with the stored defaults.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLoaderLambda implements SuspendFunction2 {
    public final Action2 action;
    public final boolean enabled;
    public final boolean focused;
    public final Modifier2 modifier;
    public final Modifier2 extraModifier;
    public final Function1 onSelect;
    public final String subtitle;
    public final String title;
    public final int flags;
    public final int count;
    public final int defaults;
    public final int changed;

    public StateLoaderLambda(String str, Function1 function1, Modifier2 modifier2, Modifier2 modifier2Var, String str2, boolean z, int i, int i2, Action2 action2, boolean z2, int i3, int i4) {
        this.title = str;
        this.onSelect = function1;
        this.modifier = modifier2;
        this.extraModifier = modifier2Var;
        this.subtitle = str2;
        this.enabled = z;
        this.count = i;
        this.flags = i2;
        this.action = action2;
        this.focused = z2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is forced on before spreadBits, while defaults is passed through
        // unchanged.
        int changedBits = MovieComposables.spreadBits(this.changed | 1);
        ExecutorConverter.section(this.title, this.onSelect, this.modifier, this.extraModifier, this.subtitle, this.enabled, this.count, this.flags, this.action, this.focused, composer, changedBits, this.defaults);
        return Unit.INSTANCE;
    }
}
