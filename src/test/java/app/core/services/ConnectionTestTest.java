/*
 * Runs the connection test end to end against a local ProviderServer whose base URL is also set as
 * the speedtest.base system property. run() builds an EpgRepository over an in-memory key-value
 * map, collects every ConnectionStatus the SpeedTestCoroutine emits, and blocks until the flow
 * completes. Each test seeds the map with a host and credentials, or leaves it empty, before
 * calling run(), then reads the phase sequence and the final status.
 */
package app.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.core.ConnectionStatus;
import app.core.ConstantFlow;
import app.core.Dispatchers;
import app.core.EpgDao;
import app.core.EpgRepository;
import app.core.HostCredentialsLoader;
import app.core.HttpClient;
import app.core.HttpClientBuilder;
import app.core.ImageDao;
import app.core.KeyValueStore;
import app.core.NameHolder;
import app.core.SpeedTestCoroutine;
import app.core.SpeedTestPhase;
import com.ralvavio.iptv.core.database.AppDatabase_Impl;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import provider.ProviderServer;

/** The settings' connection test (SpeedTestCoroutine kind 1) against the provider stand-in, which also stands for the internet host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionTestTest {
    /**
     * Created in start() and closed in stop(), so each test gets its own server.
     */
    private ProviderServer provider;
    /**
     * JUnit makes a new instance per test, so each test starts with an empty map. Within one test
     * the map persists across run() calls.
     */
    private final Map<String, String> stored = new HashMap<>();

    @Before
    public void start() throws Exception {
        provider = new ProviderServer(0, Paths.get("stubs/provider/provider-data.json"));
        // Set after the server is up so its real base URL is known. stop() clears it so later
        // tests don't inherit it.
        System.setProperty("speedtest.base", provider.baseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("speedtest.base");
        provider.close();
    }

    private List<ConnectionStatus> run() throws InterruptedException {
        // Only the string methods touch the map; getLong always returns null and putLong drops its
        // value.
        KeyValueStore store = new KeyValueStore() {
            public Long getLong() { return null; }
            public String getString(String key) { return stored.get(key); }
            public void putLong(long value) { }
            public void putString(String key, String value) { stored.put(key, value); }
            public void remove(String... keys) { for (String key : keys) stored.remove(key); }
        };
        // HostCredentialsLoader reads the cached host and credentials from the map above, so the
        // test controls them through stored.
        EpgRepository tester = new EpgRepository(new HttpClient(new HttpClientBuilder()), new HostCredentialsLoader(store, new NameHolder()),
                new EpgDao(new AppDatabase_Impl()), new ImageDao(), new Dispatchers());
        List<ConnectionStatus> states = new ArrayList<>();
        // runBlocking holds the calling thread until the flow ends, so states holds every emission
        // by the time run() returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new ConstantFlow(new SpeedTestCoroutine(tester, null)).collect((value, c) -> {
                    states.add((ConnectionStatus) value);
                    return Unit.INSTANCE;
                }, cont));
        return states;
    }

    /**
     * Keeps each status's phase in emission order, so a whole sequence can be compared in one
     * assert.
     */
    private static List<SpeedTestPhase> phases(List<ConnectionStatus> states) {
        List<SpeedTestPhase> phases = new ArrayList<>();
        for (ConnectionStatus state : states) phases.add(state.phase);
        return phases;
    }

    @Test
    public void signedInTestMeasuresProviderAndInternet() throws Exception {
        stored.put("cached_host", provider.baseUrl());
        stored.put("username", "demo");
        stored.put("password", "demo");
        stored.put("account_key", "k");
        List<ConnectionStatus> states = run();

        // After the four measuring phases in this order, the last status carries a null phase and
        // holds the results.
        assertEquals(Arrays.asList(SpeedTestPhase.XTREAM_PING, SpeedTestPhase.XTREAM_DOWNLOAD, SpeedTestPhase.INTERNET_PING,
                SpeedTestPhase.INTERNET_DOWNLOAD, null), phases(states));
        ConnectionStatus done = states.get(states.size() - 1);
        assertNull(done.providerError);
        assertNull(done.internetError);
        assertNotNull(done.providerPingMs);
        assertNotNull(done.internetPingMs);
        assertTrue(done.providerSpeedMbps > 0);
        assertTrue(done.internetSpeedMbps > 0);
    }

    @Test
    public void withoutAUsableProviderOnlyTheInternetIsMeasured() throws Exception {
        // With an empty map there are still five statuses, and the fifth holds the results.
        List<ConnectionStatus> states = run();
        assertEquals(5, states.size());
        ConnectionStatus done = states.get(4);
        assertEquals("Not signed in", done.providerError);
        assertNull(done.providerSpeedMbps);
        assertTrue(done.internetSpeedMbps > 0);

        // A host that isn't a URL, with full credentials, is expected to give a different provider
        // error than missing credentials.
        stored.put("cached_host", "not a url");
        stored.put("username", "demo");
        stored.put("password", "demo");
        stored.put("account_key", "k");
        // This second run uses the same map and server, so only the stored values differ from the
        // first run.
        done = run().get(4);
        assertEquals("Provider address is unusable", done.providerError);
        assertNull(done.providerPingMs);
        assertNull(done.providerSpeedMbps);
        assertTrue(done.internetSpeedMbps > 0);
    }
}
