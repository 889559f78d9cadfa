package app.core

class EpisodeSwitchTask(
    val host: PlayerViewModel,
    val kind: Int,
    val request: ServerConfig,
    val positionMs: Long
    ) {

    suspend fun invokeSuspend() {
        val stateFlow = host.titleState
        val repository = host.repository
        // An unknown episode returns before any state is changed.
        val episode = repository.getEpisode(kind) ?: return
        host.episodeState.updateState(null, episode.number)
        val pr = repository.getSeriesSummary(episode.season)
        stateFlow.put(PlayerViewModel.formatEpisodeLabel(host, pr?.title, episode))
        val season = episode.season
        // Cancelling first leaves only one resume job running.
        host.resumeJob?.cancel(null)
        host.resumeJob = launchJob(scopeOf(host), null, PendingAction(host, season, null, 1), 3)
        val url = host.urlBuilder.buildEpisodeUrl(
            episode.number,
            request.url,
            request.username,
            request.password,
            episode.containerExt
        )
        // Passes the label just put into the title state to the player.
        val value = stateFlow.value as String?
        (host.engine as PlayerEngine).play(PlaybackParams(url, MediaKind.VOD, positionMs, value, 16))
        host.loadJob?.cancel(null)
        val coroutineviewmodel = scopeOf(host)
        host.loadJob = launchJob(coroutineviewmodel, null, LaunchBlock(host, ItemType.EPISODE, kind, null, 3), 3)
    }
}
