// Stand-in for Compose foundation's DefaultScrollableState under the renamed name ki0: every delta goes to one function.
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.jvm.functions.Function1;

public final class ki0 implements ScrollScope {
    private final Function1 onDelta;
    private final MutableStateHolder inProgress = new MutableStateHolder(Boolean.FALSE);

    public ki0(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    public boolean b() {
        return (Boolean) inProgress.getValue();
    }

    /** Runs the block with this as its scroll receiver, marked in progress meanwhile. */
    public Object c(MutatePriority priority, e41 block, ContinuationImpl continuation) {
        // Priority is ignored, unlike Compose, whose scroll first cancels a running one of equal
        // or lower priority.
        inProgress.setValue(Boolean.TRUE);
        try {
            return block.invoke(this, continuation);
        } finally {
            inProgress.setValue(Boolean.FALSE);
        }
    }

    public float e(float delta) {
        return ((Number) onDelta.invoke(delta)).floatValue();
    }

    @Override
    public float scrollBy(float pixels) {
        return e(pixels);
    }
}
