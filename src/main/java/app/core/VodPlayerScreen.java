/*
 * Runs the VOD player route in Compose. playerScreen asks the view model to load the item, keeps
 * one remembered array of shared state across recompositions, and draws everything inside a single
 * focusable, clickable player_screen node. The menu holder in that array is shared three ways: the
 * key handler reads it, the Back check clears it, and controls passes it to PlayerControlsOverlay,
 * which opens pages through it. controls reads the view model's flows on every composition and
 * wires the overlay's callbacks either to PlayerViewModel or straight to its PlaybackController
 * engine.
 */
package app.core;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The player route (player/vod/{type}/{id}?resume=): plays the movie or episode from the resume
 * position through the PlayerViewModel the composition's owner holds, takes the player's keys
 * (VodKeyHandler), shows the title, the controls overlay while it is shown (PlayerControlsOverlay),
 * the next-episode countdown, an episode's resume choice, and Back, which stops playback before leaving (with a menu open,
 * Back closes the menu). MovieComposables.PlayerControls hands on to it.
 */
public final class VodPlayerScreen {
    private VodPlayerScreen() {
    }

    /**
     * Opens one node with startNode and closes it with composer.end(true) at the end, so the
     * title, overlay, countdown, resume prompt and Back button are all children of the
     * player_screen node.
     */
    public static void playerScreen(MediaKind2 kind, int contentId, long resumeMs, Action2 onBack, Modifier2 modifier,
            ComposerImpl composer) {
        PlayerViewModel player = (PlayerViewModel) RouteScreens.viewModel(PlayerViewModel.class, composer);
        // The effect key joins kind, id and resume position: EPISODE, 42 and 90000 give
        // "EPISODE/42?resume=90000", so the same item opened at another position has a different
        // key.
        Effects.launchedEffect(kind.name() + "/" + contentId + "?resume=" + resumeMs, composer, (Function2) (scope, continuation) -> {
            player.load(kind, contentId, resumeMs);
            return Unit.INSTANCE;
        });
        // The player's lifecycle observer (LambdaDispatcher 21) on the activity's lifecycle while the screen is shown.
        Object host = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        // A context that is not a LifecycleHost gets no lifecycle observer at all.
        if (host instanceof LifecycleHost) {
            Effects.disposableEffect(host, new LambdaDispatcher(21, (ResultSink) ((LifecycleHost) host)::getLifecycle, player), composer);
        }
        String title = (String) LiveUiUtils.collectState(player.titleState, composer).getValue();
        MutableStateHolder countdownState = LiveUiUtils.collectState(player.pendingAutoplayState, composer);
        MutableStateHolder overlayState = LiveUiUtils.collectState(player.overlayVisible, composer);
        Object remembered = composer.rememberedValue();
        // The array is built only on the first composition, while the slot is still EMPTY, and
        // later passes reuse it. The key handler therefore keeps the menu, countdown and overlay
        // holders it was given here. Slots: 0 menu, 1 key handler, 2 resume choice, 3 screen focus
        // target, 4 the ten overlay focus targets.
        if (remembered == ComposerImpl.EMPTY) {
            MutableStateHolder menu = Futures.mutableStateOf(null);
            remembered = new Object[] {menu, new VodKeyHandler(player, onBack, new MutableIntState(0), countdownState, menu, overlayState),
                    Futures.mutableStateOf(null),
                    new Arrangement2(), new Arrangement2[] {new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2(),
                    new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2()}};
            composer.updateRememberedValue(remembered);
        }
        VodKeyHandler keys = (VodKeyHandler) ((Object[]) remembered)[1];
        MutableStateHolder resumeChoice = (MutableStateHolder) ((Object[]) remembered)[2];
        FocusTarget screenFocus = (FocusTarget) ((Object[]) remembered)[3];
        // The screen takes focus when it opens and when the controls hide or show, so the player's keys reach its handler.
        Effects.launchedEffect2(screenFocus, overlayState.getValue(), new RequestFocusEffect(screenFocus, null), composer);
        MutableStateHolder menu = (MutableStateHolder) ((Object[]) remembered)[0];
        // Back with a menu open closes only the menu, as a popup's dismiss does; a tap on the screen shows or hides the controls (LambdaDispatcher's default case).
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(androidx.compose.ui.input.key.a.b(androidx.compose.ui.input.key.a.b(androidx.compose.foundation.a.d(
                androidx.compose.ui.focus.a.b(RouteScreens.tag(modifier, "player_screen"), screenFocus), true, null), (UnaryAction) event -> {
                    // Consumes the event only when a menu is open and the key maps to BACK.
                    // Returning false leaves every other event unconsumed for the other key
                    // handler.
                    boolean close = menu.getValue() != null && KeyEvents.type(((KeyEventWrapper) event).nativeKeyEvent) == 2
                            && Keys.matches(NodeUtils.keyOf(((KeyEventWrapper) event).nativeKeyEvent.getKeyCode()), Keys.BACK);
                    if (close) {
                        menu.setValue(null);
                    }
                    return close;
                }), keys), (Action2) () -> new LambdaDispatcher(22, player, overlayState).invoke(null), null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        TextKit.Text(title == null ? "" : title, RouteScreens.tag(null, "player_title"), null, 0, false, 0, 0, composer, 0, 0);
        // Null counts as hidden: only an explicit TRUE draws the overlay.
        if (Boolean.TRUE.equals(overlayState.getValue())) {
            controls(player, kind, title, menu, (Arrangement2[]) ((Object[]) remembered)[4], resumeChoice, composer);
        }
        NextEpisodeCountdown countdown = (NextEpisodeCountdown) countdownState.getValue();
        // The countdown shows while pendingAutoplayState holds a value. Playing starts the
        // countdown's episode from 0 ms, and cancelling calls cancelAutoplay.
        if (countdown != null) {
            CountdownComposables.NextEpisodeCountdownContent(countdown, () -> {
                player.playEpisode(countdown.episode.episodeId, 0L);
                return Unit.INSTANCE;
            }, () -> {
                player.cancelAutoplay();
                return Unit.INSTANCE;
            }, null, composer, 0);
        }
        // An episode picked in the player that was left part-way asks first (NavGraphLambda's last case): Resume or Start over.
        ValuePair choice = (ValuePair) resumeChoice.getValue();
        if (choice != null) {
            // The id must arrive as an Integer and the position as a Long, or the casts throw.
            BiCallback playEpisode = (id, ms) -> {
                player.playEpisode((Integer) id, (Long) ms);
                return Unit.INSTANCE;
            };
            WatchProgress saved = (WatchProgress) choice.second;
            // Resume's handler receives the saved WatchProgress, Start over's handler receives
            // only the episode id, and all three handlers hold resumeChoice.
            PlatformCompat.resumePrompt(DurationFormat.format(saved.positionMs), new DelayedAction(playEpisode, (Integer) choice.first, saved,
                    resumeChoice, 0), new RestartHandler(playEpisode, (Integer) choice.first, resumeChoice, 1), new DismissHandler(resumeChoice, 3),
                    null, composer, 0);
        }
        // Stops playback first, then returns whatever onBack returns.
        RouteScreens.button("Back", "player_back", () -> {
            player.stopPlayback();
            return onBack.invoke();
        }, composer);
        composer.end(true);
    }

    /**
     * The controls overlay over the player's state: the title, the seek bar and
     * transport buttons, and the subtitle, audio, episode and aspect menus with their options.
     */
    static void controls(PlayerViewModel player, MediaKind2 kind, String title, MutableStateHolder menu, Arrangement2[] focus,
            MutableStateHolder resumeChoice, ComposerImpl composer) {
        // Episode progress is read here only to hand on to the episode-pick handler.
        MutableStateHolder progress = LiveUiUtils.collectState(player.episodeProgress, composer);
        Object state = LiveUiUtils.collectState((kotlinx.coroutines.flow.Flow) player.playbackState, composer).getValue();
        // Any state that is not a PlaybackSnapshot, EndedState included, leaves playing null, so
        // duration and buffered become 0 and position null.
        PlaybackSnapshot playing = state instanceof PlaybackSnapshot ? (PlaybackSnapshot) state : null;
        List tracks = (List) LiveUiUtils.collectState(player.tracksState, composer).getValue();
        Object episodes = LiveUiUtils.collectState(player.currentSeries, composer).getValue();
        Object episode = LiveUiUtils.collectState(player.errorState, composer).getValue();
        AspectRatio aspect = (AspectRatio) LiveUiUtils.collectState(player.aspectRatio, composer).getValue();
        ArrayList audio = new ArrayList();
        ArrayList subtitles = new ArrayList();
        // Every track that is not AUDIO goes to the subtitle list.
        for (Object track : tracks) {
            (((TrackOption) track).kind == TrackType.AUDIO ? audio : subtitles).add(track);
        }
        // Absolute seeks and track choices go straight to the engine; relative seeks and
        // play/pause go through the view model.
        PlaybackController engine = (PlaybackController) player.engine;
        UnaryAction onMenuChange = page -> {
            menu.setValue(page);
            return Unit.INSTANCE;
        };
        // SEEK mode shows how far the seeks since it began have moved.
        boolean seeking = LiveUiUtils.collectState(player.scaling, composer).getValue() == SeekMode.SEEK;
        // seekOffsetMs is passed only in SEEK mode. A non-list series gives an empty episode list,
        // and only an Integer read from errorState becomes the current episode. focus[0] to
        // focus[9] are all handed out, so the array must hold at least ten targets.
        new PlayerControlsOverlay(seeking ? new SeekInfo(player.seekOffsetMs) : null, (PageEvent) menu.getValue(), title == null ? "" : title,
                playing == null || playing.duration == null ? 0L : playing.duration, playing == null ? null : playing.positionMs,
                playing == null ? 0L : playing.bufferedMs, focus[0], focus[1], player.seekStep(), ms -> {
                    // A rewind of 10000 ms becomes seekBy(-10000).
                    player.seekBy(-(Long) ms);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE, ms -> {
                    player.seekBy((Long) ms);
                    return Unit.INSTANCE;
                }, () -> {
                    player.togglePlayPause();
                    return Unit.INSTANCE;
                }, ms -> {
                    engine.seekTo((Long) ms);
                    return Unit.INSTANCE;
                }, focus[2], state instanceof EndedState, playing != null && playing.isPlaying, focus[3], focus[4], focus[5], onMenuChange, focus[6],
                kind == MediaKind2.EPISODE, focus[7], focus[8], focus[9], menu, subtitles,
                // The popup's first track list is its page 0, the subtitles menu (PanelLambda variant 1); the second is audio.
                (group, track) -> {
                    engine.selectTrack(TrackType.TEXT, (Integer) group, (Integer) track);
                    return Unit.INSTANCE;
                }, audio, (group, track) -> {
                    engine.selectTrack(TrackType.AUDIO, (Integer) group, (Integer) track);
                    return Unit.INSTANCE;
                }, episodes instanceof List ? (List) episodes : new ArrayList(), episode instanceof Integer ? (Integer) episode : null,
                java.util.EnumSet.allOf(AspectRatio.class), id -> new NavGraphLambda(player, progress, resumeChoice, 4).invoke(id),
                aspect, ratio -> new DispatchingContinuation(1, player, PlayerViewModel.class, "setAspectRatio",
                        "setAspectRatio(Lapp/core/AspectRatio;)V", 0, 0, 22).invoke(ratio)).invoke(new AnimatedScope() { }, composer, 0);
    }
}
