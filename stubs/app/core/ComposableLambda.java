// Stand-in for the Compose runtime ComposableLambda: a composable function object that runs its block in a restart group.
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Wraps the block of a composable lambda. Invoked with n arguments, of which the last two are the
 * composer and the changed flags, it opens a restart group under its key and calls the block's
 * method of that arity. ComposableBlock and h40 are its other names; ContentSlot is its type as a
 * card's content slot.
 */
public class ComposableLambda implements ComposeContent, ComposableContent, e41, f41, g41, Function2, Function3, Function4, ContentSlot {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** rememberComposableLambda: one lambda per place in the composition, whose block is the latest. */
    public static ComposableLambda remember(int key, Object block, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new h40(key, block, true);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableLambda) remembered).block = block;
        }
        return (ComposableLambda) remembered;
    }

    private Object run(Object... args) {
        ComposerImpl composer = (ComposerImpl) args[args.length - 2];
        composer.startRestartGroup(key);
        // The flags go to the block unchanged; Compose first adds change bits for the lambda
        // itself.
        Object result = ComposerImpl.call(block, args);
        ScopedCacheNode scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = this;
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return run(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(p1, p2, composer, changed);
    }

    @Override
    public Object j(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object i(Object p1, Object composer, Object changed) {
        return run(p1, composer, changed);
    }

    @Override
    public Object k(Object p1, Object p2, Object composer, Object changed) {
        return run(p1, p2, composer, changed);
    }

    @Override
    public Object render(Object p1, Object p2, Object p3, Object composer, java.io.Serializable changed) {
        return run(p1, p2, p3, composer, changed);
    }
}
