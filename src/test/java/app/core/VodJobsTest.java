/*
 * Exercises PlayerViewModel wired by hand to a real PlaybackController, a database from
 * AppDatabaseOpenTest and a local ProviderServer that the stream URLs point at. setUp keeps the
 * credentials in a map, points the host holder at the server, seeds two episodes of series 201 and
 * movie 101, and only then creates the view model, so every test starts with its data in place.
 * Tests start playback through the view model and poll the controller's playback state and the
 * view model's flows with runUntil. tearDown resets the controller before closing the database and
 * the server.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.ralvavio.iptv.core.database.AppDatabaseOpenTest;
import com.ralvavio.iptv.core.database.AppDatabase_Impl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodJobsTest {
    private ProviderServer server;
    private PlaybackController controller;
    private PlayerViewModel vm;
    private AppDatabase_Impl database;
    private WatchHistoryRepository history;
    private CatalogRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new ProviderServer(0, Paths.get("stubs/provider/provider-data.json"));
        Map<String, String> values = new HashMap<>();
        values.put("username", "demo");
        values.put("password", "demo");
        values.put("account_key", "k");
        // Strings live in the values map; getLong always returns null, while putLong and remove do
        // nothing.
        KeyValueStore store = new KeyValueStore() {
            public Long getLong() { return null; }
            public String getString(String key) { return values.get(key); }
            public void putLong(long value) { }
            public void putString(String key, String value) { values.put(key, value); }
            public void remove(String... keys) { }
        };
        NameHolder host = new NameHolder();
        // The tests expect stream URLs ending in paths such as /series/demo/demo/3001.mp4, built
        // from this host and the stored demo credentials.
        host.name = server.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        controller = new PlaybackController(app, store, new NetworkMonitor(app), new ChannelRepository(new PreferenceStore(new Dispatchers())));
        database = AppDatabaseOpenTest.open();
        HostCredentialsLoader session = new HostCredentialsLoader(store, host);
        // The episodes are stored below; the catalogue's network side is not used here.
        ApiService api = (ApiService) java.lang.reflect.Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[] {ApiService.class}, (p, m, a) -> {
            throw new AssertionError(m.getName());
        });
        repository = new CatalogRepository(database, api, session, new Clock(), new Dispatchers());
        history = new WatchHistoryRepository(database.watchProgressDao(), session, new Clock());
        // Episodes and the movie are written before the view model is created below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database.seriesDao().replaceEpisodes(201, Arrays.asList(
                new EpisodeEntity(3001, 201, 1, 1, "Pilot", "mp4", null, null, 1500),
                new EpisodeEntity(3002, 201, 1, 2, "Second", "mp4", null, null, 1490)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DatabaseFlows.performSuspending(database, false, true, connection -> {
            database.vodStreamDao().primary.insertAll((Connection) connection, Arrays.asList(
                    new VodStream(101, "First Film", null, 7.4, null, "mp4", "10", 0, Arrays.asList())));
            return kotlin.Unit.INSTANCE;
        }, c));
        // The view model gets the controller together with that controller's playback state flow.
        vm = new PlayerViewModel(controller, controller.playbackStateFlow, store, new ImageDao(), repository, history, session);
    }

    @After
    public void tearDown() {
        controller.reset();
        database.close();
        server.close();
    }

    /**
     * Each round advances the main looper by 100 ms and sleeps 20 ms; waited counts looper time,
     * so a maxMs of 5000 allows 51 rounds before the failure message prints the playback state and
     * the pending autoplay value.
     */
    private void runUntil(BooleanSupplier done, long maxMs) throws InterruptedException {
        for (long waited = 0; !done.getAsBoolean(); waited += 100) {
            if (waited > maxMs) {
                fail("still " + controller._playbackState.getValue() + " / " + vm.pendingAutoplayState.getValue());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // the view model's delays run on real time
        }
    }

    /**
     * True only for a playing snapshot whose URL ends with the tail, so a paused item or a
     * different one does not count.
     */
    private boolean playing(String tail) {
        Object s = controller._playbackState.getValue();
        return s instanceof PlaybackSnapshot && ((PlaybackSnapshot) s).isPlaying && ((PlaybackSnapshot) s).spec.url.endsWith(tail);
    }

    @Test
    public void endedEpisodeCountsDownAndPlaysTheNext() throws Exception {
        vm.playEpisode(3001, 0L);
        runUntil(() -> playing("/series/demo/demo/3001.mp4"), 5000);
        runUntil(() -> vm.currentSeries.getValue() != null, 2000);
        // A seek far past the episode's end ends it, which starts the countdown.
        controller.seekTo(Long.MAX_VALUE / 4);
        runUntil(() -> vm.pendingAutoplayState.getValue() != null, 5000);
        NextEpisodeCountdown countdown = (NextEpisodeCountdown) vm.pendingAutoplayState.getValue();
        // The countdown names 3002, the next stored episode of series 201.
        assertEquals(3002, countdown.episode.episodeId);
        // The countdown must reach 1 before 3002 plays; each of these waits gets 30_000 ms of
        // looper time.
        runUntil(() -> vm.pendingAutoplayState.getValue() != null && ((NextEpisodeCountdown) vm.pendingAutoplayState.getValue()).secondsRemaining == 1, 30_000);
        runUntil(() -> playing("/series/demo/demo/3002.mp4"), 30_000);
        // Once the next episode plays, the pending countdown is cleared.
        assertEquals(null, vm.pendingAutoplayState.getValue());
    }

    @Test
    public void movieOpensAtItsResumePosition() throws Exception {
        vm.load(MediaKind2.MOVIE, 101, 60_000L);
        runUntil(() -> playing("/movie/demo/demo/101.mp4"), 5000);
        assertTrue(((PlaybackSnapshot) controller._playbackState.getValue()).positionMs >= 60_000L);
        // The resume position holds here as in the composed route, and the title comes from the
        // stored movie row.
        assertEquals("First Film", vm.titleState.getValue());
    }

    @Test
    public void leavingWhileTheMovieOrEpisodeStillLoadsPlaysNothing() throws Exception {
        // Each start is stopped at once, before its lookup and URL resolution can finish; the 20
        // looper rounds below give any late start a chance to show.
        vm.load(MediaKind2.MOVIE, 101, 0L);
        vm.stopPlayback();
        vm.playEpisode(3001, 0L);
        vm.stopPlayback();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Nothing started, and the title was never set.
        assertEquals(IdleState.instance, controller._playbackState.getValue());
        assertEquals(null, vm.titleState.getValue());
    }

    /**
     * Reads the progress map of the details state by episode id; it is null until progress for
     * that episode has been saved.
     */
    private WatchProgress saved(ViewState details, int episodeId) {
        return (WatchProgress) ((Map) details.progressState.getValue()).get(episodeId);
    }

    @Test
    public void progressSavedWhilePlayingAndOnPauseIsTheResumePosition() throws Exception {
        // A favourites store that returns null from both methods; the test reads only progress
        // from these details.
        ViewState details = new ViewState(repository, history, new FavoritesStore() {
            public kotlinx.coroutines.flow.Flow observeFavorite(MediaKind kind, int itemId) { return null; }
            public Object setFavorite(MediaKind kind, int itemId, boolean favorite, kotlin.coroutines.Continuation c) { return null; }
        });
        vm.playEpisode(3001, 20_000L);
        runUntil(() -> playing("/series/demo/demo/3001.mp4"), 5000);
        runUntil(() -> saved(details, 3001) != null, 3000);
        // Started at 20_000 ms, so the first saved progress is at least that.
        assertTrue(saved(details, 3001).positionMs >= 20_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        vm.togglePlayPause();
        // 3000 ms more of looper time after 20_000 ms, then pausing, gives a saved position of at
        // least 23_000 ms.
        runUntil(() -> saved(details, 3001).positionMs >= 23_000L, 2000);
        long resume = saved(details, 3001).positionMs;
        // Reopening at the saved position must play from at least that position.
        vm.playEpisode(3001, resume);
        runUntil(() -> playing("/series/demo/demo/3001.mp4") && ((PlaybackSnapshot) controller._playbackState.getValue()).positionMs >= resume, 5000);
    }
}
