package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose UI's NestedScrollConnection: what a parent takes of a child's scroll before
 * (onPreScroll, addRef for the fling) and after (onPostScroll, onPostFling) the child, as packed offsets
 * and velocities.
 */
public interface ScrollConnection {
    long onPreScroll(int source, long available);

    long onPostScroll(int source, long consumed, long available);

    Object addRef(long available, Continuation continuation);

    Object onPostFling(long consumed, long available, Continuation continuation);
}
