package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The player route (player/vod/{type}/{id}?resume=): plays the movie or episode from the resume
 * position through the PlayerViewModel the composition's owner holds, takes the player's keys
 * (VodKeyHandler), shows the title, the next-episode countdown, and Back, which stops playback before leaving. MovieComposables.PlayerControls hands on to it.
 */
public final class VodPlayerScreen {
    private VodPlayerScreen() {
    }

    public static void playerScreen(MediaKind2 kind, int contentId, long resumeMs, Action2 onBack, Modifier2 modifier,
            ComposerImpl composer) {
        PlayerViewModel player = (PlayerViewModel) RouteScreens.viewModel(PlayerViewModel.class, composer);
        Effects.launchedEffect(kind.name() + "/" + contentId + "?resume=" + resumeMs, composer, (Function2) (scope, continuation) -> {
            player.load(kind, contentId, resumeMs);
            return Unit.INSTANCE;
        });
        String title = (String) LiveUiUtils.collectState(player.titleState, composer).getValue();
        MutableStateHolder countdownState = LiveUiUtils.collectState(player.pendingAutoplayState, composer);
        MutableStateHolder overlayState = LiveUiUtils.collectState(player.overlayVisible, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            MutableStateHolder menu = Futures.mutableStateOf(null);
            remembered = new Object[] {menu, new VodKeyHandler(player, onBack, new MutableIntState(0), countdownState, menu, overlayState),
                    new Arrangement2()};
            composer.updateRememberedValue(remembered);
        }
        VodKeyHandler keys = (VodKeyHandler) ((Object[]) remembered)[1];
        FocusTarget screenFocus = (FocusTarget) ((Object[]) remembered)[2];
        // The screen takes focus when it opens, so the player's keys reach its handler.
        Effects.launchedEffect(screenFocus, composer, new RequestFocusEffect(screenFocus, null));
        NodeUpdates.startNode(composer, null, androidx.compose.ui.input.key.a.b(androidx.compose.foundation.a.d(
                androidx.compose.ui.focus.a.b(RouteScreens.tag(modifier, "player_screen"), screenFocus), true, null), keys));
        TextKit.Text(title == null ? "" : title, RouteScreens.tag(null, "player_title"), null, 0, false, 0, 0, composer, 0, 0);
        NextEpisodeCountdown countdown = (NextEpisodeCountdown) countdownState.getValue();
        if (countdown != null) {
            CountdownComposables.NextEpisodeCountdownContent(countdown, () -> {
                player.playEpisode(countdown.episode.episodeId, 0L);
                return Unit.INSTANCE;
            }, () -> {
                player.cancelAutoplay();
                return Unit.INSTANCE;
            }, null, composer, 0);
        }
        RouteScreens.button("Back", "player_back", () -> {
            player.stopPlayback();
            return onBack.invoke();
        }, composer);
        composer.end(true);
    }
}
