/*
 * Captures every argument of a render call so FileManager.render can run again with the same
 * inputs. When invoked, the first argument is cast to the Composer and the second is ignored. The
 * stored fields are passed back in their original order, and Unit is returned.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeRenderer extends LambdaBase implements SuspendFunction2 {
    public final ContextMenuState contentKey;
    public final ContentLambda handler;
    public final LambdaBase content;
    public final boolean enabled;
    public final int flags;
    public final Modifier jobState;
    public final Action2 style;
    public final Action2 modifierState;
    public final int changed;

    public ComposeRenderer(ContextMenuState contentKey, Action2 style, Function1 content, Modifier jobState, boolean enabled, Action2 modifierState, ContentLambda handler, int flags, int changed) {
        super(2);
        this.contentKey = contentKey;
        this.style = style;
        // The Function1 given here must also be a LambdaBase, or the cast throws
        // ClassCastException at construction.
        this.content = (LambdaBase) content;
        this.jobState = jobState;
        this.enabled = enabled;
        this.modifierState = modifierState;
        this.handler = handler;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The content field is cast back to Function1 for the call, and the flags get their lowest
        // bit set before spreadBits, matching how the other replay wrappers treat their flags.
        FileManager.render(this.contentKey, this.style, (Function1) this.content, this.jobState, this.enabled, this.modifierState, this.handler, (Composer) obj, AdviserFragment.spreadBits(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
