/*
 * Runs the catalogue sync, details loading, login, settings and movie home view models through the
 * app's real repositories against a ProviderFixture server and a database from
 * AppDatabaseOpenTest. Stored credentials live in one map that every store() call wraps, so
 * storeAccount, the login and the view models all see the same values; hosts is likewise one
 * HostCache shared by the sync and account objects. Each test builds its view model by hand, polls
 * the main looper with until until a phase or flag shows the work has stopped, then reads the
 * database and flows to check what was written.
 */
package app.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.*;
import com.ralvavio.iptv.core.database.AppDatabaseOpenTest;
import com.ralvavio.iptv.core.database.AppDatabase_Impl;
import com.google.firebase.provider.FirebaseInitProvider;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import kotlinx.coroutines.flow.FlowKt;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The catalogue, details and login jobs through the app's own repositories against the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatalogueJobsTest {
    private ProviderFixture fixture;
    private AppDatabase_Impl database;
    /**
     * Shared by every store() wrapper, so a write here is seen by every repository built in the
     * test.
     */
    private final Map<String, String> stored = new HashMap<>();
    private CatalogRepository catalog;

    @Before
    public void start() throws Exception {
        fixture = new ProviderFixture();
        database = AppDatabaseOpenTest.open();
        // The catalogue's credentials loader reads through store(), so it sees accounts written
        // later by storeAccount or by a login.
        catalog = new CatalogRepository(database, fixture.api, new HostCredentialsLoader(store(), new NameHolder()), new Clock(), new Dispatchers());
    }

    @After
    public void stop() {
        database.close();
        fixture.close();
    }

    /** The secure store as the login writes it. */
    private KeyValueStore store() {
        // remove deletes the named keys; getLong is always null and putLong is ignored.
        return new KeyValueStore() {
            public Long getLong() { return null; }
            public String getString(String key) { return stored.get(key); }
            public void putLong(long value) { }
            public void putString(String key, String value) { stored.put(key, value); }
            public void remove(String... keys) { for (String key : keys) stored.remove(key); }
        };
    }

    private void storeAccount() {
        // Writes the host and credential keys directly, with the host pointing at the fixture's
        // server.
        stored.put("cached_host", fixture.server.baseUrl());
        stored.put("username", "demo");
        stored.put("password", "demo");
        stored.put("account_key", "key");
    }

    /** The first catalogue download as the sync view model starts it on creation; its state once it stops. */
    private LoginUiState sync() throws InterruptedException {
        // The view model starts its download on construction, so the wait follows right after
        // creation; Done and FetchFailed are the two phases treated as stopped.
        CatalogueSyncViewModel sync = new CatalogueSyncViewModel(store(), hosts, catalog, new EpgCache(RuntimeEnvironment.getApplication(), store()), new Dispatchers());
        until(() -> sync.getUiStateFlow().getValue().phase == LoginPhase.Done || sync.getUiStateFlow().getValue().phase == LoginPhase.FetchFailed);
        return sync.getUiStateFlow().getValue();
    }

    @Test
    public void syncDownloadsEachStreamTypeIntoTheDatabaseCountingThemAndStampsIt() throws Exception {
        storeAccount();
        LoginUiState state = sync();
        assertEquals(LoginPhase.Done, state.phase);
        // Three of three collections fetched; the checks below look at one of each: live channel
        // 11, movie 101 and the series list, which is no longer stale.
        assertEquals(3, state.fetchedCollections);
        assertEquals(3, state.totalCollections);
        assertEquals("News One", ((LiveChannel) ProviderFixture.await((s, c) -> database.liveDao().getChannel(11, c))).name);
        assertEquals("mp4", ((VodStream) ProviderFixture.await((s, c) -> database.vodDao().getStream(101, c))).containerExt);
        assertEquals(Boolean.FALSE, ProviderFixture.await((s, c) -> catalog.isCacheStale(CatalogType.SERIES_LIST, c)));
    }

    @Test
    public void syncWithoutAStoredAccountFailsAsWrongCredentials() throws Exception {
        // Without storeAccount the map is empty, so nothing is fetched and the error is invalid
        // credentials.
        LoginUiState state = sync();
        assertEquals(LoginPhase.FetchFailed, state.phase);
        assertEquals(0, state.fetchedCollections);
        assertEquals(InvalidCredentialsError.INSTANCE, state.error);
    }

    @Test
    public void movieAndSeriesDetailsAreLoadedAndStored() throws Exception {
        storeAccount();
        // Each loader is followed by a count showing the details were stored: one row for movie
        // 101 and two episodes for series 201.
        assertTrue(ProviderFixture.await((s, c) -> new VodInfoLoader(catalog, 101, false).load(s, c)) instanceof Success);
        assertEquals(1, ProviderFixture.await((s, c) -> database.vodDao().countById(101, c)));
        assertTrue(ProviderFixture.await((s, c) -> new SeriesInfoLoader(catalog, 201, false).invoke(s, c)) instanceof Success);
        assertEquals(2, ProviderFixture.await((s, c) -> database.seriesDao().countForSeries(201, c)));
    }

    /**
     * Built as a field, before start runs, over its own store() view of the same map.
     */
    private final HostCache hosts = new HostCache(new PreferenceStore(new Dispatchers()), store(), new Clock(), new Logger2(RuntimeEnvironment.getApplication()));

    /**
     * Each call builds a new PlaylistRepository over the same map, database and HostCache, so what
     * persists between calls lives in those.
     */
    private PlaylistRepository accounts() {
        return new PlaylistRepository(fixture.api, store(), database.accountDao(), hosts,
                new HostCredentialsLoader(store(), new NameHolder()), new NameHolder(), catalog, new Clock(), new Dispatchers());
    }

    @Test
    public void loginStoresTheAccountAndAWrongPasswordIsRefused() throws Exception {
        PlaylistRepository login = accounts();
        String host = fixture.server.baseUrl();
        // The wrong password is tried first and refused with invalid credentials; the right one
        // then succeeds and writes the username into the map.
        LoginFailure refused = (LoginFailure) ProviderFixture.await((s, c) -> login.login("demo", "wrong", host, LoginMethod.CREDENTIALS, null, c));
        assertEquals(InvalidCredentialsError.INSTANCE, refused.getError());
        assertTrue(ProviderFixture.await((s, c) -> login.login("demo", "demo", host, LoginMethod.CREDENTIALS, null, c)) instanceof LoginSuccess);
        assertEquals("demo", stored.get("username"));
        // Reads the account back from the database, showing the login also wrote a row there.
        AccountInfo account = (AccountInfo) ProviderFixture.await((s, c) -> DatabaseFlows.performSuspending(database, true, false, new ActionDispatcher2(1), c));
        assertEquals("demo", account.username);
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    private static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Stops silently at the deadline rather than failing, so a timeout shows up as a failed
        // assertion in the caller.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The settings view model with a fresh repository, as after a restart: the account comes from the database. */
    private HomeViewModel settings() {
        // Every dependency is new, but accounts() and store() reach the same map and database, so
        // an account logged in earlier is found.
        Application app = RuntimeEnvironment.getApplication();
        Dispatchers dispatchers = new Dispatchers();
        PreferenceStore config = new PreferenceStore(dispatchers);
        EpgFetcher images = new EpgFetcher(new ImageLoaderBuilder(app).build(), dispatchers);
        InstallPermissionManager updates = new InstallPermissionManager(new ValueWrapper(new ChannelDao(config)),
                new UpdateInstaller(app, new HttpClient(new HttpClientBuilder()), dispatchers), dispatchers);
        return new HomeViewModel(accounts(), accounts(), images,
                new EpgRepository(new HttpClient(new HttpClientBuilder()), new HostCredentialsLoader(store(), new NameHolder()), new EpgDao(database), new ImageDao(), dispatchers), null, new ThemeManager(), updates,
                new RemoteConfigFetcher(config), store(), new CrashReporter(app),
                new PlaybackController(app, store(), new NetworkMonitor(app), new ChannelRepository(config)), dispatchers, new Clock(), hosts);
    }

    /** The remote-config setting offers version 28 (this build is 27) with a download on the provider stand-in. */
    private void offerVersion28() {
        // Firebase is set up as Android would before the app, and the setting is committed
        // synchronously; the download URL points at a file on the fixture's server.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        RuntimeEnvironment.getApplication().getSharedPreferences(RemoteConfig.SETTINGS, 0).edit().putString("latest_version_code", "28")
                .putString("download_url", fixture.server.baseUrl() + "/movie/demo/demo/101.apk").commit();
    }

    private static SettingsUiState state(HomeViewModel settings) {
        return (SettingsUiState) settings.uiState.getValue();
    }

    private static void press(HomeViewModel settings, int action) {
        // Invokes HomeViewModel's action through SettingsActionCoroutine with the given code.
        new SettingsActionCoroutine(0, settings, HomeViewModel.class, "action", "action()V", 0, 0, action).invoke();
    }

    @Test
    public void theSettingsShowTheStoredAccountOnStart() throws Exception {
        ProviderFixture.await((s, c) -> accounts().login("demo", "demo", fixture.server.baseUrl(), LoginMethod.CREDENTIALS, null, c));
        HomeViewModel settings = settings();
        until(() -> state(settings).account != null);
        assertEquals("demo", state(settings).account.username);
    }

    @Test
    public void settingsCheckForUpdatesAndLogOut() throws Exception {
        offerVersion28();
        storeAccount();
        HomeViewModel settings = settings();
        press(settings, 6);
        // The update check is awaited until checkingUpdate clears; the seeded setting makes the
        // pending version 28.
        until(() -> !state(settings).checkingUpdate);
        assertEquals(28, state(settings).pendingUpdate.getUpdate().getVersion());
        press(settings, 2);
        // The confirmation flag is asserted right after the press with no wait, while the logout
        // itself is awaited until loggedOut is set.
        assertTrue(state(settings).confirmingLogout);
        press(settings, 4);
        until(() -> state(settings).loggedOut);
        assertFalse(state(settings).loggingOut);
    }

    @Test
    public void homeShowsContinueWatchingTheNewestRowsDaysLeftAndTheOfferedUpdate() throws Exception {
        offerVersion28();
        storeAccount();
        // The sync fills the catalogue and the login stores the account before the home view model
        // is created.
        sync();
        ProviderFixture.await((s, c) -> accounts().login("demo", "demo", fixture.server.baseUrl(), LoginMethod.CREDENTIALS, null, c));
        WatchHistoryRepository history = new WatchHistoryRepository(database.watchProgressDao(), new HostCredentialsLoader(store(), new NameHolder()), new Clock());
        // Progress of 30_000 ms of 120_000 ms on movie 102 is what yields the 0.25 label below.
        ProviderFixture.await((s, c) -> history.recordEpisodeProgress(MediaKind2.MOVIE, 102, 30_000L, 120_000L, c));
        Dispatchers dispatchers = new Dispatchers();
        InstallPermissionManager updates = new InstallPermissionManager(new ValueWrapper(new ChannelDao(new PreferenceStore(dispatchers))),
                new UpdateInstaller(RuntimeEnvironment.getApplication(), new HttpClient(new HttpClientBuilder()), dispatchers), dispatchers);
        MovieListViewModel home = new MovieListViewModel(catalog, history, accounts(), updates, new Clock());
        // The state is shared while it has a subscriber: one collects it off the main thread while this one runs the main looper.
        Object[] seen = new Object[1];
        // first with a predicate skips partial snapshots until watch next is non-empty and the
        // recent-watch count is set.
        Thread collector = new Thread(() -> seen[0] = ProviderFixture.awaitQuietly((s, c) -> FlowKt.first(home.uiState,
                (value, c2) -> !((ListsSnapshot) value).watchNext.isEmpty() && ((ListsSnapshot) value).recentWatchCount != null, c)));
        collector.start();
        // Ends once the collector has its value and the update offer has arrived, or at until's 15
        // s deadline.
        until(() -> !collector.isAlive() && home.moviesState.getValue() != null);
        ListsSnapshot state = (ListsSnapshot) seen[0];
        Rank watched = (Rank) state.watchNext.get(0);
        assertEquals(102, ((VodStream) watched.item).streamId);
        // 30_000 / 120_000 = 0.25.
        assertEquals(0.25f, watched.label, 0.001f);
        // Continue watching lists the watched movie 102 first, then 101.
        assertEquals(List.of(102, 101), state.continueWatching.stream().map(v -> ((VodStream) v).streamId).collect(Collectors.toList()));
        assertEquals(1, state.favorites.size());
        // Only a lower bound is asserted for the count.
        assertTrue(state.recentWatchCount > 365);
        assertEquals(28, ((UpdateInfo) home.moviesState.getValue()).getVersion());
    }
}
