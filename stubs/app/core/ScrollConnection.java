/*
 * Compose gives these four default bodies that consume nothing; here they have none, so every
 * implementation must supply them.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose UI's NestedScrollConnection: what a parent takes of a child's scroll before
 * (onPreScroll, addRef for the fling) and after (onPostScroll, onPostFling) the child, as packed offsets
 * and velocities.
 */
public interface ScrollConnection extends RangeReader {
    long onPreScroll(int source, long available);

    long onPostScroll(int source, long consumed, long available);

    Object addRef(long available, Continuation continuation);

    Object onPostFling(long consumed, long available, Continuation continuation);

    // RangeReader is the same connection under the names another file gave its members.
    @Override
    default long readLongAt(int position, long index, long length) {
        return onPostScroll(position, index, length);
    }

    @Override
    default Object readLongOffset(long offset, long size, Continuation continuation) {
        return onPostFling(offset, size, continuation);
    }

    @Override
    default long readObject(int position, long index) {
        return onPreScroll(position, index);
    }

    @Override
    default Object readObjectAt(long index, Continuation continuation) {
        return addRef(index, continuation);
    }
}
