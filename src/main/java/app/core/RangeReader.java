/*
 * A contract for reading long values by position, offset or index, with suspending variants that
 * take a coroutine Continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface RangeReader {
    long readLongAt(int position, long index, long length);

    Object readLongOffset(long offset, long size, Continuation coroutineCallback);

    long readObject(int position, long index);

    Object readObjectAt(long index, Continuation coroutineCallback);
}
