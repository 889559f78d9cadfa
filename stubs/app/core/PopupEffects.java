// Stand-in for the Compose UI popup's lambdas that DialogSupport.showDialog remembers: BoundLambda (the content in a
// node tagged with the popup's tag), UpdateEffect (shows the popup, disposes it when it leaves), SideEffectBlock
// (hands on the latest parameters), StateLambda (the position provider), SuspendBlock (the per-frame position poll:
// nothing moves in a host without pixels), PositionCallback (the anchor's coordinates), DialogLayoutPolicy (an
// empty layout that notes the layout direction) and RecomposeBlock (showDialog again with the same arguments).
package app.core;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class PopupEffects {
    private PopupEffects() {
    }

    /** A DisposableEffect result that has nothing to undo. */
    static final Object NOTHING_TO_DISPOSE = new Object() {
        public void dispose() {
        }
    };
}

final class BoundLambda implements Function2 {
    final int kind;
    final DialogWrapper wrapper;
    final Callback content;

    BoundLambda(int kind, DialogWrapper wrapper, Callback content) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NodeUpdates.startNode((ComposerImpl) composer, null, androidx.compose.ui.platform.a.a(Modifiers.Companion, wrapper.testTag));
        ((Function2) ((MutableStateHolder) content).getValue()).invoke(composer, 0);
        ((ComposerImpl) composer).end(true);
        return Unit.INSTANCE;
    }
}

final class UpdateEffect implements Function1 {
    final DialogWrapper wrapper;
    final Action2 onDismiss;
    final DialogProperties properties;
    final String testTag;
    final LayoutDirection layoutDirection;
    final int kind;

    UpdateEffect(DialogWrapper wrapper, Action2 onDismiss, DialogProperties properties, String testTag, LayoutDirection layoutDirection, int kind) {
        this.wrapper = wrapper;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        wrapper.show();
        wrapper.updateParameters(onDismiss, properties, testTag, layoutDirection);
        return wrapper;
    }
}

final class SideEffectBlock implements Action2 {
    final DialogWrapper wrapper;
    final Action2 onDismiss;
    final DialogProperties properties;
    final String testTag;
    final LayoutDirection layoutDirection;

    SideEffectBlock(DialogWrapper wrapper, Action2 onDismiss, DialogProperties properties, String testTag, LayoutDirection layoutDirection) {
        this.wrapper = wrapper;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        wrapper.updateParameters(onDismiss, properties, testTag, layoutDirection);
        return Unit.INSTANCE;
    }
}

final class StateLambda implements Function1 {
    final int kind;
    final DialogWrapper wrapper;
    final DialogState state;

    StateLambda(int kind, DialogWrapper wrapper, DialogState state) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        // Only stores the value. Compose's popup also calls updatePosition after setting its
        // position provider, so the position is computed again there.
        wrapper.state = state;
        return PopupEffects.NOTHING_TO_DISPOSE;
    }
}

final class SuspendBlock implements Function2 {
    final int kind;
    final DialogWrapper wrapper;

    SuspendBlock(int kind, DialogWrapper wrapper, Continuation completion) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return run(scope, (Continuation) continuation);
    }

    /** The position poll: the popup's place never changes without pixels, so there is nothing to wait for. */
    public Object run(Object scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

final class PositionCallback implements Function1 {
    final DialogWrapper wrapper;
    final int kind;

    PositionCallback(DialogWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        // Stores the coordinates exactly as it is handed them. Compose's popup instead takes their
        // parent layout coordinates and passes those to updateParentLayoutCoordinates, which also
        // refreshes the popup's bounds.
        wrapper.parentCoordinates = coordinates;
        return Unit.INSTANCE;
    }
}

final class DialogLayoutPolicy implements MeasurePolicy {
    final DialogWrapper wrapper;
    final LayoutDirection layoutDirection;
    final int kind;

    DialogLayoutPolicy(DialogWrapper wrapper, LayoutDirection layoutDirection, int kind) {
        this.wrapper = wrapper;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints) {
        wrapper.layoutDirection = layoutDirection;
        return scope.layout(0, 0, Collections.emptyMap(), (Function1) placement -> Unit.INSTANCE);
    }
}

final class RecomposeBlock implements Function2 {
    final DialogState state;
    final Action2 onDismiss;
    final DialogProperties properties;
    final ComposableLambda content;
    final int changed;
    final int defaults;

    RecomposeBlock(DialogState state, Action2 onDismiss, DialogProperties properties, ComposableLambda content, int changed, int defaults) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        DialogSupport.showDialog(state, onDismiss, properties, content, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
