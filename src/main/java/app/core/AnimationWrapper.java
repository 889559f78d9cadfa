/*
 * Captures eight arguments and, when called with a composer and an int it ignores, forwards them
 * to androidx.compose.animation.b.a together with a flags value derived from the stored flags.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AnimationWrapper extends Lambda
        implements e41 {
    public final xw3 transition;
    public final a41 enter;
    public final Modifier2 modifierChain;
    public final androidx.compose.animation.EnterTransition exit;
    public final androidx.compose.animation.ExitTransition label;
    public final e41 content;
    public final h40 alignment;
    public final int flags;

    /**
     * Parameters land in fields with other names: targetState goes to transition, transitionSpec
     * to exit, contentKey to label, navigationSource to content and contentAlignment to alignment.
     */
    public AnimationWrapper(xw3 targetState, a41 enter, Modifier2 chain,
                            androidx.compose.animation.EnterTransition transitionSpec, androidx.compose.animation.ExitTransition contentKey, e41 navigationSource,
                            h40 contentAlignment,
                            int flags) {
        super(2);
        this.transition = targetState;
        this.enter = enter;
        this.modifierChain = chain;
        this.exit = transitionSpec;
        this.label = contentKey;
        this.content = navigationSource;
        this.alignment = contentAlignment;
        this.flags = flags;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        r50 composer = (r50) p1;
        ((Number) p2).intValue();
        // The lowest bit is forced on before m82.E, so stored flags of 6 reach E as 7, while 7
        // stays 7.
        int k = m82.E(flags | 1);
        androidx.compose.animation.b.a(this.transition, this.enter, this.modifierChain, this.exit,
                this.label, this.content, this.alignment, composer, k);
        return Unit.INSTANCE;
    }

}
