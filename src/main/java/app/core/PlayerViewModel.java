/*
 * Holds the player screen's state as StateFlows the UI observes and turns UI actions into engine
 * calls and coroutine jobs in the view model scope. At most one load job is kept: playEpisode and
 * load cancel the previous one before launching. The overlay is driven by overlayVisible and
 * scaling together: hideOverlay resets the mode to DEFAULT, setScaling shows the overlay. seekBy
 * takes its base position from the published playbackState. stopPlayback, also run from onCleared,
 * saves progress, cancels autoplay and jobs, and resets the engine last.
 */
package app.core;

import java.util.Collections;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The movie and episode player screen's view model: the title, error and track states, the
 * controls overlay and its seek mode, the aspect ratio kept under aspect_ratio, and the
 * next-episode countdown. Playback itself goes through the engine.
 */
public final class PlayerViewModel extends BaseViewModel {
    public final PlayerEngine engine;
    public final StateFlow playbackState;
    public final KeyValueStore preferences;
    public final ImageDao urlBuilder;
    public final MutableStateFlow titleState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow errorState = StateFlowKt.MutableStateFlow(null);
    /** The engine's track options (PlayerEventListener2.onTracksChanged). */
    public final MutableStateFlow tracksState;
    public final MutableStateFlow episodeState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow currentSeries = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow overlayVisible = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow scaling = StateFlowKt.MutableStateFlow(SeekMode.DEFAULT);
    public final MutableStateFlow pendingAutoplayState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow aspectRatio;
    /**
     * Each job field holds the latest job of its kind, so it can be cancelled before a new one
     * starts or when playback stops.
     */
    public Job pendingAutoplay;
    public Job resumeJob;
    public Job loadJob;
    public final CatalogRepository repository;
    public final WatchHistoryRepository watchHistory;
    public final HostCredentialsLoader sessionProvider;
    /** What the load job saves progress for. */
    public MediaKind2 progressKind;
    /**
     * A null progressKind tells stopPlayback there is nothing to save.
     */
    public int progressId;

    public PlayerViewModel(PlayerEngine engine, StateFlow playbackState, KeyValueStore preferences, ImageDao urlBuilder) {
        this(engine, playbackState, preferences, urlBuilder, null, null, null);
    }

    public PlayerViewModel(PlayerEngine engine, StateFlow playbackState, KeyValueStore preferences, ImageDao urlBuilder,
            CatalogRepository repository, WatchHistoryRepository watchHistory, HostCredentialsLoader sessionProvider) {
        this.repository = repository;
        this.watchHistory = watchHistory;
        this.sessionProvider = sessionProvider;
        this.engine = engine;
        // When the engine is a PlaybackController its own track flow is shared, so tracks it
        // publishes appear here; otherwise this is an empty list that nothing in this class fills.
        this.tracksState = engine instanceof PlaybackController ? ((PlaybackController) engine).tracksState
                : StateFlowKt.MutableStateFlow(Collections.emptyList());
        this.playbackState = playbackState;
        this.preferences = preferences;
        this.urlBuilder = urlBuilder;
        // The stored name is read once at construction; this class never writes aspectRatio back
        // to preferences.
        this.aspectRatio = StateFlowKt.MutableStateFlow(storedAspectRatio(preferences.getString("aspect_ratio")));
        // Without a history repository this is a fixed empty map; otherwise it is built from this
        // view model after every other field is set.
        this.episodeProgress = watchHistory == null ? StateFlowKt.MutableStateFlow(Collections.emptyMap()) : VodJobsKt.episodeProgress(this);
    }

    /** Every episode's watch progress by episode id (VodJobs' episodeProgress). */
    public final StateFlow episodeProgress;

    /** A missing or unknown stored name falls back to FIT. */
    static AspectRatio storedAspectRatio(String name) {
        // The name must match a constant exactly, case included; null never matches.
        for (AspectRatio ratio : AspectRatio.values()) {
            if (ratio.name().equals(name)) {
                return ratio;
            }
        }
        return AspectRatio.FIT;
    }

    public final PlayerEngine getPlayer() {
        return engine;
    }

    /** Hides the controls; shown again, they start in DEFAULT mode. */
    public final void hideOverlay() {
        overlayVisible.setValue(Boolean.FALSE);
        scaling.setValue(SeekMode.DEFAULT);
    }

    /** Shows the controls in this mode: SEEK shows the seek indicator, DEFAULT the controls alone. */
    public final void setScaling(SeekMode mode) {
        scaling.setValue(mode);
        overlayVisible.setValue(Boolean.TRUE);
    }

    /** How far the seeks since SEEK mode began have moved, for the seek indicator. */
    public long seekOffsetMs;

    /** Seeks from the last published position; the engine clamps to the item's bounds. */
    public final void seekBy(long deltaMs) {
        // With no snapshot to read a position from, both the seek and the offset are left
        // unchanged.
        PlaybackSnapshot info = PlaybackSnapshot.extractInfo((PlaybackState) playbackState.getValue());
        if (info != null) {
            // In SEEK mode the offset accumulates, otherwise it restarts at deltaMs: with 10000
            // already stored and a delta of 10000, SEEK gives 20000 and DEFAULT gives 10000.
            // seekBy never changes the mode itself.
            seekOffsetMs = (scaling.getValue() == SeekMode.SEEK ? seekOffsetMs : 0L) + deltaMs;
            engine.seekTo(info.positionMs + deltaMs);
        }
    }

    /** The seek step chosen in settings (stored under seek_step); a missing or unknown name is DEFAULT. */
    public final ReaderEvent seekStep() {
        // The preference is looked up for each constant compared; a null value never matches,
        // giving DEFAULT.
        for (ReaderEvent step : ReaderEvent.values()) {
            if (step.name().equals(preferences.getString("seek_step"))) {
                return step;
            }
        }
        return ReaderEvent.DEFAULT;
    }

    /** Plays an episode from positionMs once the account's server is known; a countdown ends. */
    public final void playEpisode(int episodeId, long positionMs) {
        // A new episode ends a pending countdown and the previous load job first, so only the
        // newest load stays running.
        cancelAutoplay();
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        loadJob = CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(this), null, new LiveSuspendLambda(this, Long.valueOf(positionMs), episodeId, null, 5), 3);
    }

    /** Plays the movie or episode the player screen opens with, from resumeMs; without a stored account nothing plays. */
    public final void load(MediaKind2 kind, int contentId, long resumeMs) {
        // Credentials come first; when there are none, nothing is launched and any previous load
        // job is left running.
        ServerConfig server = sessionProvider.loadCredentials();
        if (server != null) {
            if (loadJob != null) {
                loadJob.cancel(null);
            }
            loadJob = CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(this), null,
                    (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object>) (scope, c) -> new VodPlaybackLambda(kind, this, contentId, server, resumeMs).invoke(c), 3);
        }
    }

    /** Saves the published position of the playing item as its watch progress. */
    public final Object refreshSeries(MediaKind2 kind, int contentId, kotlin.coroutines.Continuation completion) {
        PlayerViewModel viewModel = this;
        PlaybackSnapshot info = PlaybackSnapshot.extractInfo((PlaybackState) viewModel.playbackState.getValue());
        // A null duration gives nothing to save against, and without a repository there is nowhere
        // to save; both return Unit at once.
        if (info == null || info.duration == null || viewModel.watchHistory == null) {
            return kotlin.Unit.INSTANCE;
        }
        return viewModel.watchHistory.recordEpisodeProgress(kind, contentId, info.positionMs, info.duration.longValue(), completion);
    }

    /**
     * Launched in the view model scope with no extra context, so this save is cancelled along with
     * that scope.
     */
    public final void syncProgress() {
        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(this), null, new LiveSuspendLambda(this, null, 0, null, 4), 3);
    }

    /** Pauses or plays; an ended item plays again from the start. */
    public final void togglePlayPause() {
        // An ended item is only rewound to 0; play-when-ready is left as it was.
        if (playbackState.getValue() instanceof EndedState) {
            engine.seekTo(0L);
            return;
        }
        // This path requires the engine to be a PlaybackController, since it toggles the
        // underlying player directly.
        PlayerImpl player = ((PlaybackController) engine).player;
        player.verifyApplicationThread();
        boolean playing = player.getPlayWhenReady();
        player.updatePlayWhenReady(1, !playing);
        // Only a pause saves progress; resuming does not.
        if (playing) {
            syncProgress();
        }
    }

    public final void cancelAutoplay() {
        Job job = pendingAutoplay;
        if (job != null) {
            job.cancel(null);
        }
        // The state is cleared even when no job was pending, so the countdown is always hidden
        // afterwards.
        pendingAutoplay = null;
        pendingAutoplayState.setValue(null);
    }

    /** Leaving the screen: the position is saved a last time, the countdown and the screen's jobs end, then the engine stops. */
    public final void stopPlayback() {
        if (progressKind != null) {
            // Started at once, so the position is read before the engine stops; the scope's end does not cancel the save.
            kotlinx.coroutines.BuildersKt.launch(CoroutineLauncher.viewModelScope(this), kotlinx.coroutines.NonCancellable.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new LiveSuspendLambda(this, null, 0, null, 4));
        }
        cancelAutoplay();
        if (resumeJob != null) {
            resumeJob.cancel(null);
        }
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        // Nulling both fields keeps later calls from cancelling jobs that have already ended.
        resumeJob = null;
        loadJob = null;
        engine.reset();
    }

    /** For example "Show - S1E2 - Pilot"; without a series name it starts at the season. */
    public final String formatEpisodeLabel(String seriesName, Episode episode) {
        // With a null or empty series name, season 1, episode 2 and an empty title give "S1E2";
        // the title "Pilot" gives "S1E2 - Pilot".
        String code = "S" + episode.season + "E" + episode.number;
        String label = seriesName == null || seriesName.isEmpty() ? code : seriesName + " - " + code;
        return episode.title.isEmpty() ? label : label + " - " + episode.title;
    }

    public static String formatEpisodeLabel(PlayerViewModel viewModel, String seriesName, Episode episode) {
        return viewModel.formatEpisodeLabel(seriesName, episode);
    }

    @Override
    protected void onCleared() {
        // Clearing the view model runs the same stop as leaving the screen, so progress is saved
        // and the engine reset even without an explicit stop.
        stopPlayback();
    }
}
