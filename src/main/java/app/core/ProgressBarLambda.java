/*
 * Stores every argument of one ProgressBarContent call so that composable can be invoked again
 * later with the same inputs. invoke casts its first argument to Composer, checks the Integer
 * argument only for null, and forwards the stored fields together with a changed mask from
 * MovieComposables.spreadBits.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressBarLambda implements SuspendFunction2 {
    public final int changed;
    public final Action2 endSlot;
    public final boolean enabled;
    public final Function1 labelFormatter;
    public final Function1 onSeek;
    public final Function1 onSeekFinished;
    public final ProgressColors colors;
    public final ProgressShape shape;
    public final ProgressState state;
    public final Action2 startSlot;
    public final Modifier2 modifier;
    public final Action2 bottomSlot;
    public final Action2 topSlot;
    public final Action2 trackContent;
    public final Action2 thumbContent;

    /**
     * The parameter order matches the forwarding call: state, three callbacks, modifier, two
     * content slots, colors, shape and enabled, then the start, end, top and bottom slots.
     */
    public ProgressBarLambda(ProgressState progressState, Function1 function1, Function1 function12, Function1 function13, Modifier2 modifier2, Action2 action2, Action2 action22, ProgressColors progressColors, ProgressShape progressShape, boolean z, Action2 action23, Action2 action24, Action2 action25, Action2 action26, int i) {
        this.state = progressState;
        this.onSeek = function1;
        this.onSeekFinished = function12;
        this.labelFormatter = function13;
        this.modifier = modifier2;
        this.trackContent = action2;
        this.thumbContent = action22;
        this.colors = progressColors;
        this.shape = progressShape;
        this.enabled = z;
        this.startSlot = action23;
        this.endSlot = action24;
        this.topSlot = action25;
        this.bottomSlot = action26;
        // The caller's flag word, reused unchanged on every invocation.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before spreading, so for example a stored value of 4 is spread as 5.
        int changedBits = MovieComposables.spreadBits(this.changed | 1);
        DatabaseScope.ProgressBarContent(this.state, this.onSeek, this.onSeekFinished, this.labelFormatter, this.modifier, this.trackContent, this.thumbContent, this.colors, this.shape, this.enabled, this.startSlot, this.endSlot, this.topSlot, this.bottomSlot, composer, changedBits);
        return Unit.INSTANCE;
    }
}
