/*
 * Drives the composed player screen end to end under Robolectric: each test seeds the app's
 * database, composes the player controls for one item, then clicks tagged nodes or sends key
 * events while reading the playback controller's state flow and the stored settings. The setup
 * takes the key-value store, database and playback controller from the running application's
 * component and writes a host and an account into the store before anything is composed. open must
 * run after the rows are inserted. The view model it creates lands in the test's map, and the
 * tests read it back as that map's only entry.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import com.ralvavio.iptv.HahaApp;
import com.ralvavio.iptv.core.database.AppDatabase_Impl;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import provider.ProviderServer;

/** The player route as the app composes it: its view model comes from the app component, with a stored account. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRouteTest {
    private u view;

    /**
     * Polls the condition, advancing the main looper by 100 ms of virtual time and sleeping 20 ms
     * of real time between checks so work on other threads can also progress; after just over 100
     * failed rounds it fails with a dump of the composed tree, so it needs view assigned first.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 100) {
                throw new AssertionError("never came:\n" + view.root.dump());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private ProviderServer server;
    private KeyValueStore store;
    private AppDatabase_Impl database;
    private PlaybackController engine;
    private final Map<String, BaseViewModel> viewModels = new HashMap<>();

    @Before
    public void start() throws Exception {
        // The server is started first because its base URL is written into the store as the cached
        // host.
        server = new ProviderServer(0, Paths.get("stubs/provider/provider-data.json"));
        // The component comes from the running HahaApp, so these objects are built the way the app
        // builds them rather than by hand.
        AppComponent component = (AppComponent) ((HahaApp) RuntimeEnvironment.getApplication()).generatedComponent();
        store = (KeyValueStore) component.keyValueStoreProvider.get();
        // Host and credentials must be stored before open; the asserted stream path
        // /movie/demo/demo/101.mp4 carries the stored username and password.
        store.putString("cached_host", server.baseUrl());
        store.putString("username", "demo");
        store.putString("password", "demo");
        store.putString("account_key", "k");
        database = (AppDatabase_Impl) component.databaseProvider.get();
        engine = (PlaybackController) component.playerEngineProvider.get();
    }

    @After
    public void stop() {
        // Stops playback so the next test begins from a reset engine, then closes the server it
        // streamed from.
        engine.reset();
        server.close();
    }

    /** Composes the player route for this item under a view model owner without a factory of its own. */
    private void open(MediaKind2 kind, int id, long resumeMs) throws InterruptedException {
        // The owner hands out the test's map, so whatever view model the route creates is stored
        // there and can be read back after composition.
        ViewModelOwner owner = () -> viewModels;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new u(activity) {
            @Override
            public void a(Composer composer) {
                // Provides the owner as the local view model owner around the player controls, so
                // the controls' view model lookup resolves through the test's map.
                LiveUiUtils.provideLocal(ViewModelOwners.LocalOwner.provides(owner), (kotlin.jvm.functions.Function2) (c, changed) -> {
                    MovieComposables.PlayerControls(kind, id, resumeMs, () -> kotlin.Unit.INSTANCE, null, null, (ComposerImpl) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, (ComposerImpl) composer, 0);
            }
        };
        activity.setContentView(view);
        // open returns only once the engine reports a playing snapshot, so callers can read the
        // URL and position straight away.
        await(() -> engine._playbackState.getValue() instanceof PlaybackSnapshot
                && ((PlaybackSnapshot) engine._playbackState.getValue()).isPlaying);
    }

    @Test
    public void playerRoutePlaysTheMovieFromItsResumePositionAndTakesThePlayersControlsAndKeys() throws Exception {
        // The movie row must exist before composing, because the route shows its title and plays
        // its stream by id 101.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DatabaseFlows.performSuspending(database, false, true, connection -> {
            database.vodStreamDao().primary.insertAll((Connection) connection, Arrays.asList(
                    new VodStream(101, "First Film", null, 7.4, null, "mp4", "10", 0, Arrays.asList())));
            return kotlin.Unit.INSTANCE;
        }, c));
        open(MediaKind2.MOVIE, 101, 60_000L);
        PlaybackSnapshot playing = (PlaybackSnapshot) engine._playbackState.getValue();
        assertTrue(playing.spec.url.endsWith("/movie/demo/demo/101.mp4"));
        // Opened with a resume of 60_000 ms, so the first playing position is at least that.
        assertTrue(playing.positionMs >= 60_000L);
        await(() -> "First Film".equals(view.root.findByTag("player_title").text()));
        // The controls overlay: Forward skips 10 s, and the aspect menu's Zoom is kept for the next film.
        view.root.findByTag("player_forward").click();
        // 60_000 ms plus the 10 s skip gives the awaited 70_000 ms.
        await(() -> ((PlaybackSnapshot) engine._playbackState.getValue()).positionMs >= 70_000L);
        view.root.findByTag("player_aspect").click();
        await(() -> view.root.findByTag("player_popup") != null);
        assertEquals(java.util.List.of("Zoom"), view.root.findByTag("player_option_2").texts());
        view.root.findByTag("player_option_2").click();
        await(() -> view.root.findByTag("player_popup") == null);
        // The choice is checked in the store, under aspect_ratio, not only on screen.
        assertEquals("ZOOM", store.getString("aspect_ratio"));
        // The player's keys reach its handler: pause stops the clock, Back hides the shown controls.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        await(() -> !((PlaybackSnapshot) engine._playbackState.getValue()).isPlaying);
        // By now the route has created its single view model, so the first map entry is the
        // player's.
        PlayerViewModel player = (PlayerViewModel) viewModels.values().iterator().next();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back is checked on the view model's flag at once; the forward button's disappearance
        // needs a recomposition and is awaited.
        assertEquals(Boolean.FALSE, player.overlayVisible.getValue());
        await(() -> view.root.findByTag("player_forward") == null);
    }

    @Test
    public void theEndedEpisodesCountdownShowsOnTheScreenAndBackCancelsIt() throws Exception {
        // Two episodes of series 201 are stored so that, when 3001 ends, 3002 is the next one the
        // countdown names as S1E2 Second.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database.seriesDao().replaceEpisodes(201, Arrays.asList(
                new EpisodeEntity(3001, 201, 1, 1, "Pilot", "mp4", null, null, 1500),
                new EpisodeEntity(3002, 201, 1, 2, "Second", "mp4", null, null, 1490)), c));
        open(MediaKind2.EPISODE, 3001, 0L);
        PlayerViewModel player = (PlayerViewModel) viewModels.values().iterator().next();
        // The series is awaited before the end is forced, so the countdown is computed with the
        // series known.
        await(() -> player.currentSeries.getValue() != null);
        // Seeking far beyond the episode's length ends playback.
        engine.seekTo(Long.MAX_VALUE / 4);
        await(() -> view.root.findByTag("next_episode") != null);
        assertTrue(view.root.findByTag("next_episode").texts().contains("S1E2 Second"));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        await(() -> view.root.findByTag("next_episode") == null);
        // Back clears the pending countdown instead of advancing to the next episode.
        assertEquals(null, player.pendingAutoplayState.getValue());
        // The next episode was not played: the ended one stays.
        assertTrue(engine._playbackState.getValue() instanceof EndedState);
    }
}
