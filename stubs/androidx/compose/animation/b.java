// Stand-in for Compose animation's AnimatedVisibility holder: a is AnimatedVisibilityImpl. No frames run, so the content
// shows at once while visible(targetState) holds and leaves at once when it stops.
package androidx.compose.animation;

import app.core.ComposerImpl;
import app.core.Modifier2;
import app.core.NodeUpdates;
import app.core.a41;
import app.core.e41;
import app.core.h40;
import app.core.xw3;

public final class b {
    private b() {
    }

    /** AnimatedVisibilityScope: the transition the content is shown in. */
    public static final class Scope {
        public final xw3 transition;

        Scope(xw3 transition) {
            this.transition = transition;
        }
    }

    public static void a(xw3 transition, a41 visible, Modifier2 modifier, EnterTransition enter, ExitTransition exit,
            e41 shouldDisposeBlock, h40 content, ComposerImpl composer, int changed) {
        // enter, exit and shouldDisposeBlock go unused, whereas Compose runs the transitions and
        // checks shouldDisposeBlock before removing the content.
        boolean shown = (Boolean) visible.a(transition.targetState);
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            NodeUpdates.startNode(composer, null, modifier);
            ComposerImpl.call(content, new Scope(transition), composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }
}
