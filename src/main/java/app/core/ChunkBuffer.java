/*
 * Holds parallel arrays of values and ThreadContextElement slots, both sized by the constructor
 * argument, along with a count that starts at zero and the owning CoroutineContext.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ChunkBuffer {
    public final Object[] values;
    public final ThreadContextElement[] slots;
    public int count;
    public final CoroutineContext owner;

    public ChunkBuffer(int i, CoroutineContext context) {
        this.owner = context;
        this.values = new Object[i];
        this.slots = new ThreadContextElement[i];
    }
}
