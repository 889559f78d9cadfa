/*
 * One suspend call whose result is typed Any, so callers have to check which result object came
 * back.
 */
package app.core

/** Checks for an update against the running version: [NoUpdate], [UpToDate] or [UpdateAvailable]. */
interface UpdateSource {
    suspend fun invokeSuspending(codepoint: Int, type: String?): Any
}
