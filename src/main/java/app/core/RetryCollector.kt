package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the VOD stream for [attempt] into [DetailsViewModel.streamState] and then
 * reports it. Mode 0 always reloads the stream; any other mode only loads it
 * when none is held yet.
 */
class RetryCollector(
    private val progress: DetailsViewModel,
    private val attempt: Int,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Mode 0 replaces any stream already held and reports false.
                val state = progress.streamState
                state.value = progress.repository.getVodStream(attempt)
                progress.onStreamLoaded(attempt, false)
            }
            else -> {
                val state = progress.streamState
                // Other modes keep a stream already held and skip the repository call; they report
                // true either way.
                if (state.value == null) {
                    state.value = progress.repository.getVodStream(attempt)
                }
                progress.onStreamLoaded(attempt, true)
            }
        }
    }
}
