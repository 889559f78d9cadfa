/*
 * Composes single route screens directly instead of the whole app. Each test builds its view
 * models by hand from real repositories over an opened database and a ProviderFixture server. It
 * registers them in a map that a ViewModelOwner exposes, then draws the screen inside a view of
 * type u. Account fields live in an in-memory KeyValueStore backed by the stored map, so a test
 * can remove or change a login between steps to make a load fail and then pass. Before every test,
 * start syncs every StreamType into the catalogue. Navigation callbacks append to opened, which
 * the assertions compare, and await pumps the main looper until a condition holds.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.core.*;
import app.core.network.ProviderFixture;
import com.ralvavio.iptv.core.database.AppDatabaseOpenTest;
import com.ralvavio.iptv.core.database.AppDatabase_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The route screens as the app draws them, with the view models made from the app's repositories
 * over the provider stand-in's catalogue and a stored account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenJobsTest {
    private ProviderFixture fixture;
    private AppDatabase_Impl database;
    private CatalogRepository catalog;
    private WatchHistoryRepository history;
    /**
     * Backs the store below; every read goes to this map, so a change made mid-test takes effect
     * on the next repository call.
     */
    private final Map<String, String> stored = new HashMap<>();
    /**
     * Keyed the way hold builds the key; the owner hands this map out directly.
     */
    private final Map<String, BaseViewModel> viewModels = new HashMap<>();
    /**
     * Records every navigation or play callback in the order it fired.
     */
    private final List<Object> opened = new ArrayList<>();
    private u view;

    /**
     * Only the string methods keep data: getLong always returns null and putLong drops its value.
     */
    private final KeyValueStore store = new KeyValueStore() {
        public Long getLong() { return null; }
        public String getString(String key) { return stored.get(key); }
        public void putLong(long value) { }
        public void putString(String key, String value) { stored.put(key, value); }
        public void remove(String... keys) { for (String key : keys) stored.remove(key); }
    };

    @Before
    public void start() throws Exception {
        fixture = new ProviderFixture();
        database = AppDatabaseOpenTest.open();
        // The account is stored before the repositories are built, since their credentials loaders
        // read it from the store.
        stored.put("cached_host", fixture.server.baseUrl());
        stored.put("username", "demo");
        stored.put("password", "demo");
        stored.put("account_key", "key");
        // CatalogRepository and WatchHistoryRepository each get their own HostCredentialsLoader,
        // both reading the same store.
        catalog = new CatalogRepository(database, fixture.api, new HostCredentialsLoader(store, new NameHolder()), new Clock(), new Dispatchers());
        history = new WatchHistoryRepository(database.watchProgressDao(), new HostCredentialsLoader(store, new NameHolder()), new Clock());
        // Each stream type is synced in turn and each call is awaited to completion, so every test
        // starts with the full catalogue in the database.
        for (StreamType type : StreamType.values()) {
            ProviderFixture.await((s, c) -> catalog.syncStreams(type, c));
        }
    }

    @After
    public void stop() {
        // Runs after every test, failed ones included, so no database or server carries over to
        // the next test.
        database.close();
        fixture.close();
    }

    private void hold(Class modelClass, BaseViewModel viewModel) {
        // Uses the key that ViewModelProvider's default lookup reads for this class, so a screen
        // asking for it receives the held instance.
        viewModels.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName(), viewModel);
    }

    /** Composes the screen under a view model owner holding this test's view models. */
    private void show(Function2 screen) {
        // The owner returns the live map, so models held after this call are still found.
        ViewModelOwner owner = () -> viewModels;
        // Each call builds a fresh activity, so a second show in one test replaces the earlier
        // screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new u(activity) {
            @Override
            public void a(Composer composer) {
                LiveUiUtils.provideLocal(ViewModelOwners.LocalOwner.provides(owner), screen, (ComposerImpl) composer, 0);
            }
        };
        activity.setContentView(view);
        // One pump lets the first composition happen before the test looks at nodes.
        await(() -> true);
    }

    private void await(BooleanSupplier condition) {
        // Up to 250 rounds with a 20 ms sleep after each failed check, about 5 s in all; the
        // looper is idled before every check.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // On timeout the dump of the whole node tree goes into the failure message.
        throw new AssertionError("never came:\n" + view.root.dump());
    }

    /** The library cards' titles: each card also shows its rating. */
    private List<String> titles() {
        // Drops the rating texts, which start with a star and a space, leaving only the titles in
        // card order.
        return view.root.findByTag("library_items").texts().stream().filter(t -> !t.startsWith("★ ")).collect(java.util.stream.Collectors.toList());
    }

    private boolean shows(String tag) {
        return view.root.findByTag(tag) != null;
    }

    @Test
    public void libraryListsTheCategorysMoviesSortsAndSearchesThemAndOpensOne() {
        hold(LibraryViewModel.class, new LibraryViewModel(catalog, history, new e73(Map.of())));
        show((composer, changed) -> {
            RouteScreens.listScreen(ContentType.MOVIES, id -> opened.add("movie/" + id), id -> opened.add("series/" + id),
                    null, null, (ComposerImpl) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The click sits inside the condition, so it is retried until the category row exists and
        // accepts it.
        await(() -> shows("library_category_2") && view.root.findByTag("library_category_2").click());
        // Unsorted, the category lists Second Film first; sorting by NAME puts them in
        // alphabetical order.
        await(() -> titles().equals(List.of("Second Film", "First Film")));
        view.root.findByTag("library_sort_NAME").click();
        await(() -> titles().equals(List.of("First Film", "Second Film")));
        type("library_search", "first");
        await(() -> titles().equals(List.of("First Film")));
        view.root.findByTag("library_item_101").click();
        // Only the movie callback fired, with the clicked item's id.
        assertEquals(List.of("movie/101"), opened);
    }

    @Test
    public void movieDetailsShowItsInfoAndItsFavouriteMarkReachesTheFavourites() {
        hold(DetailsViewModel.class, new DetailsViewModel(catalog, history));
        // Built over the same history repository as the details model, so a mark made on the
        // details screen reaches this model's state without its screen being shown.
        FavoritesViewModel favorites = new FavoritesViewModel(catalog, history, history);
        show((composer, changed) -> {
            RouteScreens.movieDetailScreen(101, resume -> opened.add(resume), null, id -> opened.add(id), null, (ComposerImpl) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> view.root.texts().containsAll(List.of("First Film", "A film.")));
        view.root.findByTag("series_favorite").click();
        await(() -> ((FavoritesState) favorites.state.getValue()).items.size() == 1);
        view.root.findByTag("movie_play").click();
        // Play on a film with no progress reports a resume position of 0.
        assertEquals(List.of(0L), opened);
        // The grid is drawn from the favourites state captured at this point, which holds the one
        // marked film.
        SectionContent grid = new SectionContent((FavoritesState) favorites.state.getValue(),
                new SidebarTransitionPair(new Arrangement2(), new Arrangement2()), id -> opened.add(id), id -> opened.add(id));
        show((composer, changed) -> {
            LiveUiUtils.channelLogoBadge(androidx.compose.foundation.layout.a.c, null, grid, (ComposerImpl) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(List.of("First Film"), view.root.findByTag("favorite_grid").texts());
    }

    @Test
    public void movieDetailsThatFailedToLoadFetchTheInfoOnRetry() {
        // Without a username the details load fails, yet the error panel shows next to the film's
        // title.
        stored.remove("username");
        hold(DetailsViewModel.class, new DetailsViewModel(catalog, history));
        show((composer, changed) -> {
            RouteScreens.movieDetailScreen(101, resume -> opened.add(resume), null, id -> opened.add(id), null, (ComposerImpl) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> shows("movie_error") && view.root.texts().contains("First Film"));
        // The username is back before Retry, so the retried fetch can succeed and the error panel
        // goes away.
        stored.put("username", "demo");
        view.root.findByTag("movie_retry").click();
        await(() -> view.root.texts().contains("A film.") && !shows("movie_error"));
    }

    @Test
    public void liveListsTheGroupsAndTheirChannelsPlaysTheFirstThenThePickedOne() {
        PlaybackController engine = engine();
        PlayerViewModel2 live = new PlayerViewModel2(kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(), null, engine, history,
                null, new HostCredentialsLoader(store, new NameHolder()), new ImageDao(), catalog, new SavedState(Map.of()));
        hold(PlayerViewModel2.class, live);
        show((composer, changed) -> {
            RouteScreens.liveScreen(() -> opened.add("back"), null, null, (ComposerImpl) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> shows("live_group_row_2"));
        // Favorite always comes first with its count, then each group with the number of its
        // channels.
        assertEquals(List.of("Favorite", "(0)", "News", "(2)", "Sports", "(1)"), view.root.findByTag("live_group_list").texts());
        view.root.findByTag("live_group_row_1").click();
        await(() -> view.root.findByTag("live_channel_list").texts().equals(List.of("  1", "News One", "☆", "  2", "News Two", "☆")));
        // No channel was restored, so the first channel of the first group with channels plays by itself.
        await(() -> Integer.valueOf(11).equals(((PickerState) live.uiStateFlow.getValue()).activeId) && shows("live_now_playing"));
        view.root.findByTag("live_channel_row_1").click();
        // activeId is read straight after the click with no pump in between.
        assertEquals(Integer.valueOf(12), ((PickerState) live.uiStateFlow.getValue()).activeId);
        // engine() builds a new controller on each call, so this test owns the one it made and
        // resets it.
        engine.reset();
    }

    private PlaybackController engine() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        return new PlaybackController(app, store, new NetworkMonitor(app), new ChannelRepository(new PreferenceStore(new Dispatchers())));
    }

    @Test
    public void seriesDetailsLoadTheSeasonAndItsEpisodesAndPlayOne() throws Exception {
        ViewState series = new ViewState(catalog, history, history);
        hold(ViewState.class, series);
        List<Object> played = new ArrayList<>();
        show((composer, changed) -> {
            // The play callback records only the episode id and ignores the position.
            SeriesComposables.SeriesDetailScreen(201, (id, position) -> played.add(id), null, id -> null, null, (UiComposer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> shows("series_episode_3001") && shows("series_episode_3002"));
        assertTrue(view.root.texts().contains("First Show"));
        assertTrue(view.root.findByTag("series_season_selector").texts().contains("Season 1"));
        view.root.findByTag("series_episode_3002").click();
        assertEquals(List.of(3002), played);
    }

    @Test
    public void splashSendsASavedLoginHomeAndNoLoginToSignIn() {
        for (boolean saved : new boolean[]{true, false}) {
            // The first round keeps the saved password; the second removes it before its splash is
            // built.
            if (!saved) stored.remove("password");
            // A fresh splash view model each round replaces the held one, so the second round does
            // not reuse the first decision.
            hold(ClientSetup.class, splash());
            show((composer, changed) -> {
                RouteScreens.routeScreen(authenticated -> opened.add(authenticated), null, null, (ComposerImpl) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
            // Each round adds one callback: true when a login was saved, false when none was.
            await(() -> opened.size() == (saved ? 1 : 2));
        }
        assertEquals(List.of(true, false), opened);
    }

    private void type(String tag, String text) {
        assertTrue(view.root.findByTag(tag).requestFocus());
        for (char c : text.toCharArray()) {
            // Digits map to KEYCODE_0 plus their value and lowercase letters to KEYCODE_A plus
            // their offset: 'f' gives KEYCODE_A + 5 and '3' gives KEYCODE_0 + 3; only these two
            // kinds of character map.
            view.root.sendKey(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, Character.isDigit(c)
                    ? android.view.KeyEvent.KEYCODE_0 + (c - '0') : android.view.KeyEvent.KEYCODE_A + (c - 'a')));
            // The looper is idled after each key so the field takes one character before the next
            // arrives.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A saved login that the provider refuses fails the session's validation: the splash offers a
     * focused retry, whose OK goes home once the login holds; then the stored account is valid, so the next
     * start goes home at once and refreshes the stale catalogue in the background.
     */
    @Test
    public void splashRetriesAFailedSessionAndAValidOneRefreshesTheCatalogue() throws Exception {
        // The saved account now carries a password the provider refuses.
        stored.put("password", "wrong");
        hold(ClientSetup.class, splash());
        show((composer, changed) -> {
            RouteScreens.routeScreen(authenticated -> opened.add(authenticated), null, null, (ComposerImpl) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // Retry must hold focus, because the OK key sent below acts on the focused node.
        await(() -> shows("splash_error") && view.root.findByTag("splash_retry").isFocused());
        // The password is fixed before OK, so the retried validation succeeds.
        stored.put("password", "demo");
        view.root.sendKey(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        await(() -> opened.equals(List.of(true)));
        // A cache stamp of 0 for VOD_STREAMS makes that part of the catalogue stale for the next
        // start.
        ProviderFixture.await((s, c) -> database.cacheStampDao().upsert(new CacheMeta("VOD_STREAMS", 0L), c));
        ClientSetup again = splash();
        // The second splash is run straight through execute, with no screen.
        again.execute();
        // Waits for the decision and for the catalogue's background job to have finished.
        await(() -> again.state.getValue() instanceof SetupDecided && catalog.job != null && !catalog.job.isActive());
        assertTrue(((SetupDecided) again.state.getValue()).authenticated);
        // The background refresh has renewed the stamp, so the catalogue is no longer stale.
        assertEquals(Boolean.FALSE, ProviderFixture.await((s, c) -> catalog.isCacheStale(CatalogType.VOD_STREAMS, c)));
    }

    private ClientSetup splash() {
        // The credentials loader and the host cache are shared between the playlist repository and
        // the splash.
        HostCredentialsLoader credentials = new HostCredentialsLoader(store, new NameHolder());
        HostCache hosts = new HostCache(new PreferenceStore(new Dispatchers()), store, new Clock(), new Logger2(org.robolectric.RuntimeEnvironment.getApplication()));
        return new ClientSetup(credentials, new PlaylistRepository(fixture.api, store, database.accountDao(), hosts, credentials,
                new NameHolder(), catalog, new Clock(), new Dispatchers()), catalog);
    }

    @Test
    public void loginRefusesAnEmptyFormThenSignsInWithTheTypedAccount() {
        NameHolder activeHost = new NameHolder();
        // The active host is set by hand, since the store that would otherwise supply it is
        // cleared below.
        activeHost.name = fixture.server.baseUrl();
        HostCache hosts = new HostCache(new PreferenceStore(new Dispatchers()), store, new Clock(), new Logger2(org.robolectric.RuntimeEnvironment.getApplication()));
        // The sync screen that a done sign-in goes on to, its sync already run with the stand-in's account.
        CatalogueSyncViewModel sync = new CatalogueSyncViewModel(store, hosts, catalog, new EpgCache(org.robolectric.RuntimeEnvironment.getApplication(), store), new Dispatchers());
        // The sync view model is built and run to Done while the account is still stored, before
        // the store is cleared.
        await(() -> sync.getUiStateFlow().getValue().phase == LoginPhase.Done);
        hold(CatalogueSyncViewModel.class, sync);
        // With the store cleared the login form starts empty and holds no account.
        stored.clear();
        hold(TvShowsViewModel.class, new TvShowsViewModel(new PlaylistRepository(fixture.api, store, database.accountDao(), hosts,
                new HostCredentialsLoader(store, activeHost), activeHost, catalog, new Clock(), new Dispatchers()), null, null, null));
        show((composer, changed) -> {
            RouteScreens.loginScreen(() -> opened.add("home"), null, null, (ComposerImpl) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        view.root.findByTag("login_submit").click();
        await(() -> shows("login_error"));
        // Submitting the empty form shows this message, and nothing is opened.
        assertEquals(List.of("Enter your username and password."), view.root.findByTag("login_error").texts());
        type("login_username", "demo");
        type("login_password", "demo");
        assertEquals(List.of("demo"), view.root.findByTag("login_username").texts());
        view.root.findByTag("login_submit").click();
        await(() -> opened.equals(List.of("home")));
        // A successful sign-in writes the typed username back into the store.
        assertEquals("demo", stored.get("username"));
    }
    /** Behind the failing gate the activation backend gets no key: the code is refused with the panel's own message, and no request leaves. */
    @Test
    public void anActivationCodeGetsTheAppsRefusal() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        RemoteConfig.initialize(app);
        Dispatchers dispatchers = new Dispatchers();
        PreferenceStore config = new PreferenceStore(dispatchers);
        // Any call on this api throws, so the test shows that the refusal comes before any
        // request.
        EpgApi api = (EpgApi) java.lang.reflect.Proxy.newProxyInstance(EpgApi.class.getClassLoader(), new Class[]{EpgApi.class},
                (proxy, method, args) -> { throw new AssertionError("no request may leave without a key"); });
        RemoteSessionClient client = new RemoteSessionClient(api, new EpgStore(config, store, new Logger2(app)), new EpgCache(app, store),
                new JsonParser2(kotlinx.serialization.json.Json.Default), dispatchers);
        HostCache hosts = new HostCache(config, store, new Clock(), new Logger2(app));
        hold(TvShowsViewModel.class, new TvShowsViewModel(new PlaylistRepository(fixture.api, store, database.accountDao(), hosts,
                new HostCredentialsLoader(store, new NameHolder()), new NameHolder(), catalog, new Clock(), dispatchers), client, config, null));
        show((composer, changed) -> {
            RouteScreens.loginScreen(() -> opened.add("home"), null, null, (ComposerImpl) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        view.root.findByTag("login_mode_toggle").click();
        await(() -> shows("login_code"));
        // Six digits are typed into the code field, which only appears once the mode toggle
        // switches the form to code entry.
        type("login_code", "123456");
        view.root.findByTag("login_submit").click();
        await(() -> shows("login_error"));
        assertEquals(List.of("Cannot reach the service right now. Please try again."), view.root.findByTag("login_error").texts());
        // The refusal leaves the login screen in place; no home callback fired.
        assertTrue(opened.isEmpty());
    }

    /** Settings over its view model: the stored account shows, and clearing the image cache runs and says so. */
    @Test
    public void settingsShowTheStoredAccountAndClearTheImageCache() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Dispatchers dispatchers = new Dispatchers();
        PreferenceStore config = new PreferenceStore(dispatchers);
        HostCache hosts = new HostCache(config, store, new Clock(), new Logger2(app));
        PlaylistRepository accounts = new PlaylistRepository(fixture.api, store, database.accountDao(), hosts,
                new HostCredentialsLoader(store, new NameHolder()), new NameHolder(), catalog, new Clock(), dispatchers);
        // Logging in before the screen is composed means the account is stored when settings first
        // read it.
        ProviderFixture.await((s, c) -> accounts.login("demo", "demo", fixture.server.baseUrl(), LoginMethod.CREDENTIALS, null, c));
        EpgFetcher images = new EpgFetcher(new ImageLoaderBuilder(app).build(), dispatchers);
        InstallPermissionManager updates = new InstallPermissionManager(new ValueWrapper(new ChannelDao(config)),
                new UpdateInstaller(app, new HttpClient(new HttpClientBuilder()), dispatchers), dispatchers);
        HomeViewModel settings = new HomeViewModel(accounts, accounts, images, new EpgRepository(new HttpClient(new HttpClientBuilder()),
                new HostCredentialsLoader(store, new NameHolder()), new EpgDao(database), new ImageDao(), dispatchers), null, new ThemeManager(), updates,
                new RemoteConfigFetcher(config), store, new CrashReporter(app),
                new PlaybackController(app, store, new NetworkMonitor(app), new ChannelRepository(config)), dispatchers, new Clock(), hosts);
        // Each action code becomes a callback that runs the view model's action with that code;
        // the SettingsScreen arguments below take these callbacks in the screen's own slot order.
        kotlin.jvm.functions.Function1<Integer, z31> action = code -> () -> new SettingsActionCoroutine(0, settings, HomeViewModel.class, "action", "action()V", 0, 0, code).invoke();
        show((composer, changed) -> {
            // The view model's state is collected on every recomposition, so the screen redraws
            // when the state changes.
            SettingsUiState state = (SettingsUiState) LiveUiUtils.collectState(settings.uiState, (ComposerImpl) composer).getValue();
            new SettingsScreen(state, action.invoke(14), action.invoke(13), action.invoke(10), action.invoke(11), action.invoke(12), null, action.invoke(15),
                    action.invoke(0), action.invoke(1), action.invoke(6), action.invoke(4)).i(new SidebarTransitionPair(new Arrangement2(), new Arrangement2()), composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> shows("settings_summary") && view.root.findByTag("settings_summary").texts().contains("demo"));
        // Nothing played yet: the last playback's video line is blank, so it shows a dash.
        assertEquals(List.of("Video", "\u2014"), view.root.findByTag("info_Video").texts());
        view.root.findByTag("settings_action_clear_image_cache").click();
        // The notice appears only once the clear has run.
        await(() -> shows("settings_notice") && view.root.findByTag("settings_notice").texts().equals(List.of("Image cache cleared")));
    }

    /** The catalogue sync screen, as DispatchFunction2 kind 5 restarts it: the progress counts up to every type, then onDone runs. */
    @Test
    public void syncShowsItsProgressAndGoesOnWhenDone() {
        HostCache hosts = new HostCache(new PreferenceStore(new Dispatchers()), store, new Clock(), new Logger2(org.robolectric.RuntimeEnvironment.getApplication()));
        CatalogueSyncViewModel sync = new CatalogueSyncViewModel(store, hosts, catalog, new EpgCache(org.robolectric.RuntimeEnvironment.getApplication(), store), new Dispatchers());
        // The onDone callback records "done", which is what the await below waits for.
        show(new DispatchFunction2(null, sync, (Action2) () -> opened.add("done"), 5));
        await(() -> opened.equals(List.of("done")));
        // Progress reads as the number of types done out of the total: 3 of 3 once every type has
        // synced.
        assertEquals(List.of("3 / 3"), view.root.findByTag("sync_progress").texts());
    }
}
