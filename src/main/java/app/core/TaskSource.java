/*
 * Coroutine context element under a given key with a mutable closed flag. It also holds a static
 * ObjectPool shared by all instances.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class TaskSource extends AbstractCoroutineContextElement {
    public boolean closed;
    public static final ObjectPool EMPTY_TASK = new ObjectPool(14);

    public TaskSource(CoroutineContext.Key key) {
        super(key);
    }
}
