/*
 * Switches playback to the episode for kind. It updates the episode and title state, restarts the
 * resume and load jobs, and plays the built episode URL from positionMs.
 */
package app.core

import kotlinx.coroutines.launch

class EpisodeSwitchTask(
    val host: PlayerViewModel,
    val kind: Int,
    val request: ServerConfig,
    val positionMs: Long
    ) {

    suspend fun invokeSuspend() {
        val stateFlow = host.titleState
        val repository = host.repository
        // An unknown episode returns early, leaving all state and jobs untouched.
        val episode = repository.getEpisode(kind) ?: return
        host.episodeState.value = episode.episodeId
        val pr = repository.getSeries(episode.seriesId) as Series?
        stateFlow.value = PlayerViewModel.formatEpisodeLabel(host, pr?.name, episode)
        val season = episode.seriesId
        host.resumeJob?.cancel(null)
        host.resumeJob = host.viewModelScope.launch(block = PendingAction(host, season, null, 1))
        val url = host.urlBuilder.buildEpisodeUrl(
            episode.episodeId,
            request.url,
            request.username,
            request.password,
            episode.containerExt
        )
        // Reads back the label set above, so the player receives the new episode's title.
        val value = stateFlow.value as String?
        (host.engine as PlayerEngine).play(PlaybackParams(url, MediaKind.VOD, positionMs, value, 16))
        host.loadJob?.cancel(null)
        host.loadJob = host.viewModelScope.launch(block = LiveSuspendLambda(host, MediaKind2.EPISODE, kind, null, 3))
    }
}
