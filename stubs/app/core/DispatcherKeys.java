// Stand-in for kotlinx.coroutines' Dispatchers.IO under a renamed holder (dispatcher, io).
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherKeys {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher io = dispatcher;

    private DispatcherKeys() {
    }
}
