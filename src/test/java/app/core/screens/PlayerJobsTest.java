/*
 * Exercises the player screen and its playback recovery through the whole app. Each test signs in,
 * takes the app's PlaybackController from the component, and plays a film or an episode opened
 * from home. Progress is read from the engine's _playbackState: playing() gives the
 * PlaybackSnapshot, or null for any other state such as EndedState or GaveUpState. Time is moved
 * forward by idling the main looper for a set number of seconds, and keys go through the view's
 * dispatchKeyEvent as remote presses do.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import app.core.*;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

/** The player (J15) and playback recovery (J16) through AppContent: a film opened from home's recommendations. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest extends AppContentHarness {
    private PlaybackController engine;

    @Before
    public void signInStored() throws Exception {
        signIn();
        engine = (PlaybackController) component.playerEngineProvider.get();
    }

    /** Home, Refresh, First Film's details, Play: the player route plays it. */
    private void playFirstFilm() {
        // A test that has already shown the app (the settings test does, to pick a seek step)
        // keeps its view instead of composing a new one.
        if (view == null) {
            show();
        }
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("movie_recommendations_1") != null);
        assertTrue(view.root.findByTag("movie_recommendations_1").click());
        await(() -> view.root.findByTag("movie_play") != null);
        assertTrue(view.root.findByTag("movie_play").click());
        // Waits for the engine to report an actual playing snapshot, not just for the player route
        // to open.
        await(() -> playing() != null && playing().isPlaying);
    }

    private PlaybackSnapshot playing() {
        // Every non-snapshot state maps to null, so callers check playing() != null before reading
        // its fields.
        Object state = engine._playbackState.getValue();
        return state instanceof PlaybackSnapshot ? (PlaybackSnapshot) state : null;
    }

    private void key(int code) {
        // Sends only a key-down; no matching key-up is dispatched.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    private void elapse(int seconds) {
        // Advances the main looper's clock by the given seconds and runs everything scheduled up
        // to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Left at 0:30 by Back, the film's Play offers to resume there, and Resume plays it from there. */
    @Test
    public void aFilmLeftPartWayOffersResumeWhereItWasLeft() {
        playFirstFilm();
        elapse(30);
        assertTrue(view.root.findByTag("player_back").click());
        await(() -> view.root.findByTag("movie_play") != null);
        assertTrue(view.root.findByTag("movie_play").click());
        await(() -> view.root.findByTag("movie_resume") != null);
        // The 30 seconds idled before Back show up as the resume offer "0:30".
        assertEquals(java.util.List.of("Resume from 0:30"), view.root.findByTag("movie_resume").texts());
        assertTrue(view.root.findByTag("movie_resume").click());
        // >= allows for playback having already moved past the resume point when the check runs.
        await(() -> playing() != null && playing().positionMs >= 30_000L);
    }

    /**
     * Hidden by Back, the controls come back on an arrow key, in SEEK mode with the seek indicator, and
     * Up shows them without it, and a tap hides and shows them; Back with the aspect menu open closes only the menu; the
     * seek step chosen in settings (60 s) is the seek bar's step.
     */
    @Test
    public void theControlsComeBackOnAKeyBackClosesAnOpenMenuAndTheSeekBarTakesTheChosenStep() {
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_settings").click());
        await(() -> view.root.findByTag("settings_action_seek_step") != null);
        assertTrue(view.root.findByTag("settings_action_seek_step").click());
        await(() -> view.root.findByTag("seek_step_60") != null);
        assertTrue(view.root.findByTag("seek_step_60").click());
        // Picking 60 s stores "LONG" under seek_step; the test waits for that write before it
        // opens the player.
        await(() -> "LONG".equals(((KeyValueStore) component.keyValueStoreProvider.get()).getString("seek_step")));
        back();
        playFirstFilm();
        long before = playing().positionMs;
        assertTrue(view.root.findByTag("player_seek_bar").requestFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // One Right press on the focused seek bar moves at least 60_000 ms past the position taken
        // before it, which is the chosen step.
        await(() -> playing().positionMs >= before + 60_000L);
        key(KeyEvent.KEYCODE_BACK);
        // A missing player_forward node means the controls are hidden.
        await(() -> view.root.findByTag("player_forward") == null);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // Left does two things here: it brings the controls back and it seeks, so the seek
        // indicator's text with a time shows alongside them.
        await(() -> view.root.findByTag("player_forward") != null && view.root.texts().contains("\u23ea 0:10"));
        key(KeyEvent.KEYCODE_BACK);
        await(() -> view.root.findByTag("player_forward") == null);
        key(KeyEvent.KEYCODE_DPAD_UP);
        await(() -> view.root.findByTag("player_forward") != null);
        // Controls shown by Up carry no text that starts with the seek indicator's symbol.
        assertTrue(view.root.texts().stream().noneMatch(t -> t.startsWith("\u23ea")));
        // A tap on the picture hides the shown controls and shows the hidden ones (LambdaDispatcher's default case).
        assertTrue(view.root.findByTag("player_title").click());
        await(() -> view.root.findByTag("player_forward") == null);
        assertTrue(view.root.findByTag("player_title").click());
        await(() -> view.root.findByTag("player_forward") != null);
        assertTrue(view.root.findByTag("player_aspect").click());
        await(() -> view.root.findByTag("player_popup") != null);
        key(KeyEvent.KEYCODE_BACK);
        // The popup closes and nothing else happens: the player screen and its playing snapshot
        // are both still present afterwards.
        await(() -> view.root.findByTag("player_popup") == null);
        assertTrue(view.root.findByTag("player_screen") != null && playing() != null);
    }

    /** An ended film shows Replay, which plays it again from the start. */
    @Test
    public void anEndedFilmOffersReplay() {
        playFirstFilm();
        // A seek far past the film's end makes the engine reach EndedState, and the screen then
        // offers Replay.
        engine.seekTo(Long.MAX_VALUE / 4);
        await(() -> engine._playbackState.getValue() instanceof EndedState && view.root.texts().contains("Replay"));
        view.root.findByTag("player_play_pause").click();
        // Replay restarts from the beginning, so the position must be back under 10 s.
        await(() -> playing() != null && playing().isPlaying && playing().positionMs < 10_000L);
    }

    /**
     * The network lost while the film plays (past READY, which ends the play job): after
     * NETWORK_LOSS_TIMEOUT_MS the app's handling gives up with NetworkLost; with the network
     * back the film plays again from where it was.
     */
    @Test
    public void losingTheNetworkWhilePlayingGivesUpAndPlaybackComesBackWithIt() {
        playFirstFilm();
        // 20 s of playback gives a position that the recovered playback must reach again.
        elapse(20);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // The connected network info is kept so it can be restored later.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        Network network = ShadowNetwork.newInstance(1);
        // The active network is cleared and every registered callback gets onLost, as the system
        // would do when the connection drops.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onLost(network));
        // Six seconds of looper time are enough here for the loss timeout to run out.
        elapse(6);
        await(() -> engine._playbackState.getValue() instanceof GaveUpState
                && ((GaveUpState) engine._playbackState.getValue()).error == NetworkLost.instance);
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        // Restoring the network info and calling onAvailable lets the app's handling restart
        // playback on its own.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
        // Playback resumes from where it was, at least the 20 s reached before the loss.
        await(() -> playing() != null && playing().isPlaying && playing().positionMs >= 20_000L);
    }

    /** An episode picked in the player's episodes menu that was left part-way asks first, and Resume plays it from there. */
    @Test
    public void aPartWatchedEpisodePickedInThePlayerResumesWhereItWasLeft() throws Exception {
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // Records 90 s of a 188 s episode for episode 3002 before anything is shown, so the
        // episodes menu later finds that episode part-watched.
        app.core.network.ProviderFixture.await((s, c) -> history.recordEpisodeProgress(MediaKind2.EPISODE, 3002, 90_000L, 188_000L, c));
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("series_recommendations_0") != null);
        assertTrue(view.root.findByTag("series_recommendations_0").click());
        await(() -> view.root.findByTag("series_episode_3001") != null);
        // Episode 3001 plays first; the part-watched 3002 is reached only through the player's own
        // menu.
        assertTrue(view.root.findByTag("series_episode_3001").click());
        await(() -> playing() != null && playing().isPlaying && view.root.findByTag("player_episodes") != null);
        assertTrue(view.root.findByTag("player_episodes").click());
        await(() -> view.root.findByTag("player_popup") != null && view.root.findByTag("player_popup").texts().toString().contains("Second"));
        // The second option is the episode whose title contains "Second", the one with recorded
        // progress.
        assertTrue(view.root.findByTag("player_option_1").click());
        await(() -> view.root.findByTag("resume_prompt") != null);
        assertTrue(view.root.findByTag("resume_prompt_resume").click());
        await(() -> playing() != null && playing().isPlaying && playing().spec.url.endsWith("/series/demo/demo/3002.mp4"));
        // Read once playback is confirmed, so the position reflects the resumed start and not 0.
        assertTrue(playing().positionMs >= 90_000L);
    }

    /** The app paused and resumed, the hidden controls show again (the player's lifecycle observer, LambdaDispatcher 21). */
    @Test
    public void resumingTheAppShowsTheHiddenControls() {
        playFirstFilm();
        key(KeyEvent.KEYCODE_BACK);
        // The controls are hidden first, so their return can only come from the resume.
        await(() -> view.root.findByTag("player_forward") == null);
        // Paused and resumed as the system does it (performPause, performResume), with the activity's lifecycle callbacks.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "performPause");
        // Reflection needs each exact parameter type, so both arguments of performResume are given
        // with their classes.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "test"));
        await(() -> view.root.findByTag("player_forward") != null);
    }
}
