/*
 * Holds the IO dispatcher as an instance field, which services such as EpgFetcher receive and
 * switch to for blocking work.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers the app's services run their work on.
 */
public final class Dispatchers {
    public final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
