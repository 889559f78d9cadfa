/*
 * Drives PlaybackController with a Robolectric main looper against the stub provider server, plus
 * ad hoc HTTP servers that answer 429 or hang. runUntil advances the looper clock in 100 ms steps,
 * with short real sleeps for background threads, until _playbackState matches. The tests cover
 * live playback, reconnect and give-up limits, the first-frame watchdog, resume and end of a
 * movie, pause with a pending resume point, a decode-mode rebuild and the fallback stream.
 * MapStore supplies the settings the controller reads.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackControllerTest {
    private ProviderServer server;
    private HttpServer refusing;
    private PlaybackController controller;
    private final MapStore store = new MapStore();

    @Before
    public void setUp() throws Exception {
        server = new ProviderServer(0, Paths.get("stubs/provider/provider-data.json"));
        // The controller is rebuilt for every test, so reconnect counts and pending specs start
        // fresh.
        controller = new PlaybackController(RuntimeEnvironment.getApplication(), store,
                new NetworkMonitor(RuntimeEnvironment.getApplication()), new ChannelRepository(new PreferenceStore(new Dispatchers())));
    }

    @After
    public void tearDown() {
        // Resets the controller before closing the servers it may still be reading from.
        controller.reset();
        server.close();
        if (refusing != null) {
            refusing.stop(0);
        }
    }

    private String stream(String path) {
        return server.baseUrl() + path;
    }

    private Object state() {
        return controller._playbackState.getValue();
    }

    // Runs the main looper 100 ms of clock at a time until the state matches.
    private Object runUntil(Predicate<Object> done, long maxMs) throws InterruptedException {
        // The check runs before each step. With maxMs 5000 the loop may idle 51 times (waited 0 to
        // 5000) before failing at waited 5100.
        for (long waited = 0; !done.test(state()); waited += 100) {
            if (waited > maxMs) {
                fail("still " + state());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(3);
        }
        return state();
    }

    private static boolean playing(Object state) {
        return state instanceof PlaybackSnapshot && ((PlaybackSnapshot) state).isPlaying;
    }

    @Test
    public void liveChannelPlays() throws Exception {
        controller.play(new PlaybackParams(stream("/live/demo/demo/11.ts"), MediaKind.LIVE, 0L, "News One", 20));
        // Just after play, the state may still be empty or already preparing.
        assertTrue(state() instanceof PreparingState || state() instanceof EmptyState);
        runUntil(PlaybackControllerTest::playing, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        PlaybackSnapshot snapshot = (PlaybackSnapshot) state();
        // After 3 s more of looper clock, live playback has advanced at least 2000 ms.
        assertTrue(snapshot.positionMs >= 2000);
        assertTrue(((PlaybackStats) controller.playerStateFlow.getValue()).renderedFirstFrame);
    }

    @Test
    public void refusedStreamReconnectsFourTimesThenGivesUp() throws Exception {
        controller.play(new PlaybackParams(stream("/live/demo/wrong/11.ts"), MediaKind.LIVE, 0L, "News One", 20));
        int reconnects = 0;
        Object last = null;
        for (int i = 0; i < 300 && !(state() instanceof GaveUpState); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(3);
            // Counts only a ReconnectingState object that differs from the previous step, so one
            // attempt seen over several steps counts once.
            if (state() instanceof ReconnectingState && state() != last) {
                reconnects++;
            }
            last = state();
        }
        GaveUpState gaveUp = (GaveUpState) state();
        assertSame(Stalled.instance, gaveUp.error);
        assertEquals(4, reconnects);
        assertEquals(4, controller.reconnectAttempts);
    }

    @Test
    public void rateLimitGivesUpAtOnce() throws Exception {
        refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            // A length of -1 sends the 429 status with no body.
            exchange.sendResponseHeaders(429, -1);
            exchange.close();
        });
        refusing.start();
        controller.play(new PlaybackParams("http://127.0.0.1:" + refusing.getAddress().getPort() + "/live/a/b/1.ts", MediaKind.LIVE, 0L, "x", 20));
        GaveUpState gaveUp = (GaveUpState) runUntil(s -> s instanceof GaveUpState, 3000);
        assertSame(RateLimitError.INSTANCE, gaveUp.error);
        // A 429 gives up without any reconnect attempt.
        assertEquals(0, controller.reconnectAttempts);
    }

    @Test
    public void watchdogGivesUpWithoutFirstFrame() throws Exception {
        refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CountDownLatch over = new CountDownLatch(1);
        refusing.createContext("/", exchange -> {
            // Length 0 sends the headers with no fixed length, then the handler holds the
            // connection open for up to 5 s, so no frame ever arrives.
            exchange.sendResponseHeaders(200, 0);
            try {
                over.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        // A thread pool lets other requests be served while one handler waits on the latch.
        refusing.setExecutor(Executors.newCachedThreadPool());
        refusing.start();
        controller.play(new PlaybackParams("http://127.0.0.1:" + refusing.getAddress().getPort() + "/movie/a/b/1.mp4", MediaKind.VOD, 0L, "x", 16));
        runUntil(s -> s instanceof EmptyState, 1000);
        // After 29 s of looper clock with no first frame the state is still empty; it gives up
        // within the next 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29_000));
        assertTrue(state() instanceof EmptyState);
        GaveUpState gaveUp = (GaveUpState) runUntil(s -> s instanceof GaveUpState, 2000);
        assertSame(Stalled.instance, gaveUp.error);
        assertEquals(1, controller.player.getPlaybackState());
        // Releases the blocked server handler so the server can stop.
        over.countDown();
    }

    @Test
    public void movieResumesAtStartPositionAndEnds() throws Exception {
        controller.play(new PlaybackParams(stream("/movie/demo/demo/101.mp4"), MediaKind.VOD, 60_000L, "First Film", 16));
        PlaybackSnapshot snapshot = (PlaybackSnapshot) runUntil(PlaybackControllerTest::playing, 5000);
        // Playback starts from the requested 60 s rather than from zero.
        assertTrue(snapshot.positionMs >= 60_000);
        assertEquals(Long.valueOf(188_000L), snapshot.duration);
        controller.seekTo(999_999L);
        // A seek past the end is held at the 188,000 ms duration.
        assertEquals(188_000L, controller.player.getCurrentPosition());
        EndedState ended = (EndedState) runUntil(s -> s instanceof EndedState, 2000);
        // The ended state keeps the spec that was played.
        assertEquals("First Film", ended.spec.title);
    }

    @Test
    public void pauseKeepsResumePointAndPlayResumesThere() throws Exception {
        controller.play(new PlaybackParams(stream("/movie/demo/demo/101.mp4"), MediaKind.VOD, 10_000L, "First Film", 16));
        runUntil(PlaybackControllerTest::playing, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        controller.pause();
        assertSame(IdleState.instance, state());
        PlaybackParams pending = controller.pendingSpec;
        // The resume point is the 10 s start plus about 5 s of played clock, so between 15,000 and
        // 16,000 ms.
        assertTrue(pending.startPositionMs >= 15_000 && pending.startPositionMs < 16_000);
        controller.pendingSpec = null;
        controller.play(pending);
        PlaybackSnapshot snapshot = (PlaybackSnapshot) runUntil(PlaybackControllerTest::playing, 5000);
        assertTrue(snapshot.positionMs >= pending.startPositionMs);
        assertNull(controller.pendingSpec);
    }

    @Test
    public void changedDecodeModeRebuildsThePlayer() throws Exception {
        PlayerImpl first = controller.player;
        // The decode mode is read when play is called, so a changed value makes play build a new
        // player.
        store.putString("decode_mode", "SOFTWARE");
        controller.play(new PlaybackParams(stream("/live/demo/demo/12.ts"), MediaKind.LIVE, 0L, "News Two", 20));
        assertTrue(controller.player != first);
        // The replaced player is left in state 1.
        assertEquals(1, first.getPlaybackState());
        assertSame(DecodeMode.SOFTWARE, ((PlaybackStats) controller.playerStateFlow.getValue()).decodeMode);
        runUntil(PlaybackControllerTest::playing, 5000);
    }

    @Test
    public void givingUpPlaysTheFallbackAsBackgroundAudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(RemoteConfig.SETTINGS, 0).edit().putString("playback_fallback_url", stream("/live/demo/demo/21.ts")).commit();
        // The fallback URL is stored and RemoteConfig initialised before the controller is rebuilt
        // below.
        RemoteConfig.initialize(app);
        controller = new PlaybackController(app, store, new NetworkMonitor(RuntimeEnvironment.getApplication()), new ChannelRepository(new PreferenceStore(new Dispatchers())));
        controller.play(new PlaybackParams(stream("/live/demo/wrong/11.ts"), MediaKind.LIVE, 0L, "News One", 20));
        // The wrong path makes the stream give up, after which the fallback channel plays as
        // background audio; the clock allows up to 20 s for this.
        PlaybackSnapshot snapshot = (PlaybackSnapshot) runUntil(s -> playing(s) && ((PlaybackSnapshot) s).spec.isBackgroundAudio, 20_000);
        assertEquals(stream("/live/demo/demo/21.ts"), snapshot.spec.url);
        // The fallback spec keeps the title of the stream that failed.
        assertEquals("News One", controller.fallbackSpec.title);
    }

    private static final class MapStore implements KeyValueStore {
        private final Map<String, String> values = new HashMap<>();

        /**
         * Only string values are stored: getLong always gives null and putLong keeps nothing.
         */
        public Long getLong() { return null; }
        public String getString(String key) { return values.get(key); }
        public void putLong(long value) { }
        public void putString(String key, String value) { values.put(key, value); }
        public void remove(String... keys) { for (String k : keys) values.remove(k); }
    }
}
