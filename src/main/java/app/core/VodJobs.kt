/*
 * Runs the player's background jobs. episodeProgress keys every episode's watch progress by id in
 * an eagerly shared StateFlow. LiveSuspendLambda dispatches a job by kind, and PendingAction keeps
 * currentSeries filled with the series' episodes. Kind 3 stores what is playing in progressKind
 * and progressId and starts a watcher that waits for playback to end. For an episode, that watcher
 * looks up the next one in currentSeries and launches a kind 2 job that counts down to it. Kind 4
 * reads progressKind and progressId back.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Every episode's watch progress by episode id, for the resume choice of an episode picked in the player. */
fun episodeProgress(owner: PlayerViewModel): StateFlow<Map<Int, WatchProgress>> =
    owner.watchHistory.asFlow<Any?>(LambdaDispatcher(19, owner.watchHistory, MediaKind2.EPISODE))
        .map { list -> (list as List<*>).map { it as WatchProgress }.associateBy { it.contentId } }
        .stateIn(owner.viewModelScope, SharingStarted.Eagerly, emptyMap())

/**
 * The player screen's jobs as one suspend block. Kind 2 counts down to the next episode, kind 3
 * saves the progress while playing and starts the countdown when an episode ends, kind 4 saves
 * the progress once and kind 5 plays an episode.
 */
class LiveSuspendLambda(
    private val owner: PlayerViewModel,
    private val arg: Any?,
    private val index: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // arg has to be the Episode to count down to, which is what countdownOnEnd passes.
            2 -> episodeCountdown(owner, arg as Episode)
            3 -> {
                // Here arg has to be the MediaKind2 and index the content id; both are stored on
                // the owner first, so a later kind 4 job can read them.
                owner.progressKind = arg as MediaKind2
                owner.progressId = index
                // The watcher runs as a separate child of scope, so seriesAutoplay below starts at
                // once instead of waiting for the end.
                scope.launch { countdownOnEnd(arg) }
                seriesAutoplay(owner, arg, index)
            }
            // Does nothing until a kind 3 job has stored progressKind, and uses the progressId
            // stored alongside it.
            4 -> owner.refreshSeries(owner.progressKind ?: return, owner.progressId)
            else -> {
                // Without stored credentials no episode is played; otherwise arg has to be the
                // episode's id as a Long, and index is passed along.
                val server = owner.sessionProvider.loadCredentials() ?: return
                EpisodeSwitchTask(owner, index, server, arg as Long).invokeSuspend()
            }
        }
    }

    /** When an episode ends, the next one of its series is counted down to; an ended film shows its controls, with Replay. */
    private suspend fun countdownOnEnd(kind: MediaKind2) {
        // Suspends until playbackState yields an EndedState.
        owner.playbackState.first { it is EndedState }
        // For anything other than an episode, the end only sets SeekMode.DEFAULT scaling and stops
        // here.
        if (kind != MediaKind2.EPISODE) return owner.setScaling(SeekMode.DEFAULT)
        // If currentSeries does not yet hold a list, no countdown follows.
        val episodes = owner.currentSeries.value as? List<*> ?: return
        // The next episode is the one after the episode whose id is index: with ids 7, 8 and 9 and
        // index 8, the next is 9. The last episode has nothing after it, so getOrNull yields null
        // and nothing follows.
        val next = episodes.getOrNull(episodes.indexOfFirst { (it as Episode).episodeId == index } + 1) as Episode? ?: return
        // The countdown state is set, starting at 3, before its job is launched, so the screen
        // shows it at once.
        owner.pendingAutoplayState.value = NextEpisodeCountdown(next, 3)
        // Launched in the view model scope rather than scope, so the job outlives this watcher and
        // is kept in pendingAutoplay. Index 0 is passed because kind 2 reads only arg.
        owner.pendingAutoplay = owner.viewModelScope.launch(block = LiveSuspendLambda(owner, next, 0, null, 2))
    }
}

/** Kind 1 keeps the series' episodes in currentSeries, so the next episode is known. */
class PendingAction(
    private val owner: PlayerViewModel,
    private val seriesId: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Replaces currentSeries with each list observeEpisodes emits, and keeps suspending for as
     * long as that flow goes on emitting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.observeEpisodes(seriesId).collect { owner.currentSeries.value = it }
    }
}
