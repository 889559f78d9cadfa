// Stand-in for the Compose runtime CompositionContext: the parent of a composition, giving its locals and effect context.
package app.core;

import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class ComposerBase {
    private static ComposerBase main;

    final ComposerBase parent;
    final LocalMap locals;
    private CoroutineContext effectContext;

    public ComposerBase(ComposerBase parent, LocalMap locals) {
        this.parent = parent;
        this.locals = locals;
    }

    /** The root context of the main thread: effects run there, on its frame clock. */
    public static synchronized ComposerBase main() {
        if (main == null) {
            main = new ComposerBase(null, LocalMap.EMPTY);
        }
        return main;
    }

    /** Where effects of compositions under this context run. */
    public synchronized CoroutineContext effectContext() {
        if (parent != null) {
            return parent.effectContext();
        }
        if (effectContext == null) {
            FrameDispatcher dispatcher = new FrameDispatcher(Choreographer.getInstance());
            effectContext = SupervisorKt.SupervisorJob(null).plus(dispatcher).plus(new FrameClock(dispatcher.choreographer, dispatcher));
        }
        return effectContext;
    }
}
