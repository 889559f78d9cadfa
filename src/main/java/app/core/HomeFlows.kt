/*
 * Both arguments must be lists of Rank or the cast throws; the stable sort keeps movies ahead of
 * episodes on equal values.
 */
package app.core

import kotlin.coroutines.Continuation

/** Home's continue-watching merge: the movie and episode entries together, the most recently watched first. */
class TransformCoroutine(arity: Int, completion: Continuation<*>?, kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(movies: Any?, episodes: Any?): Any? =
        ((movies as List<*>) + (episodes as List<*>)).map { it as Rank }.sortedByDescending { it.value }
}
