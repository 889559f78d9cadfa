// Stand-in for the live screen's drag handler of a group row in reorder mode (a pointerInput block); the stand-in UI
// delivers no pointer events, so, like the drag detector gr3, no drag starts and it returns. Groups reorder by keys.
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class GroupDragHandler implements PointerInputEventHandler {
    public final Action2 onDragEnd;
    public final ParcelableFloatState offset;
    public final float spacing;
    public final Function1 onMove;
    public final FilterEntry entry;
    public final Season listState;
    public final SuspendFunction2 scrollBy;
    public final CoroutineScope scope;
    public final Callback state;

    public GroupDragHandler(Action2 onDragEnd, ParcelableFloatState offset, float spacing, Function1 onMove, FilterEntry entry,
            Season listState, SuspendFunction2 scrollBy, CoroutineScope scope, Callback state) {
        this.onDragEnd = onDragEnd;
        this.offset = offset;
        this.spacing = spacing;
        this.onMove = onMove;
        this.entry = entry;
        this.listState = listState;
        this.scrollBy = scrollBy;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke(it2 pointerScope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
