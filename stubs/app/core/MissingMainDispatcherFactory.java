// Stand-in for kotlinx.coroutines' MissingMainCoroutineDispatcher: the real Dispatchers.Main, which without an Android
// main-dispatcher module fails only when used.
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MissingMainDispatcherFactory {
    public static final MainCoroutineDispatcher instance = Dispatchers.getMain();

    private MissingMainDispatcherFactory() {
    }
}
