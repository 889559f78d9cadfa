/*
 * Works in a fixed order: look up the item, set the view model's title and error state, build the
 * stream URL from the server's base URL and credentials, call play on the engine, then replace
 * loadJob with a new LiveSuspendLambda. A missing movie or episode ends the call before any state,
 * playback or job changes.
 */
package app.core

import app.core.viewModelScope
import kotlinx.coroutines.launch

// Resolves the stream for a movie (ordinal 0) or an episode (ordinal 1),
// updates the player state and starts playback.
class VodPlaybackLambda(
    val source: MediaKind2,
    val owner: PlayerViewModel,
    val position: Int,
    val metadata: ServerConfig,
    val durationMs: Long,
) {
    suspend fun invoke() {
        val viewModel = owner
        val kind = source
        val repository = viewModel.repository
        val baseUrl = metadata.baseUrl
        val username = metadata.username
        val password = metadata.password

        // Ordinal 0 looks up a movie by position through getVodStream. Ordinal 1 looks up an
        // episode, then its series by seriesId for the label.
        val params = when (kind.ordinal) {
            0 -> {
                val stream = repository.getVodStream(position) as VodStream?
                if (stream == null) return
                viewModel.titleState.value = stream.name
                viewModel.errorState.value = null
                // Only the movie path clears tracksState.
                viewModel.tracksState.value = emptyList<Any?>()
                val url = ImageDao.movieUrl(
                    stream.streamId, baseUrl, username, password,
                    stream.containerExt,
                )
                PlaybackParams(url, MediaKind.VOD, durationMs, stream.name, 16)
            }

            1 -> {
                val episode = repository.getEpisode(position)
                if (episode == null) return
                viewModel.errorState.value = episode.episodeId
                val seriesItem = repository.getSeries(episode.seriesId) as Series?
                val label = viewModel.formatEpisodeLabel(
                    seriesItem?.name,
                    episode,
                )
                viewModel.titleState.value = label
                // The previous resume job is cancelled before the new PendingAction for this
                // series is launched, so resumeJob holds only the latest one.
                viewModel.resumeJob?.cancel(null)
                viewModel.resumeJob = viewModel.viewModelScope.launch(
                    block = PendingAction(viewModel, episode.seriesId, null, 1)
                )
                val url = ImageDao.episodeUrl(
                    episode.episodeId, baseUrl,
                    username, password, episode.containerExt,
                )
                // The title given to the player is read back from titleState, so it is the episode
                // label set just above.
                val title = viewModel.titleState.value
                PlaybackParams(
                    url,
                    MediaKind.VOD,
                    durationMs,
                    title as String,
                    16
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        (viewModel.engine as PlayerEngine).play(params)
        // loadJob is cancelled and relaunched in the same way, but only after play has been
        // called.
        viewModel.loadJob?.cancel(null)
        viewModel.loadJob = viewModel.viewModelScope.launch(
            block = LiveSuspendLambda(viewModel, kind, position, null, 3)
        )
    }
}
