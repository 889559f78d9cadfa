/*
 * Picks the constructor by comparing the requested class against each known view model in turn.
 * The first match is built from providers fetched from the component at that moment, so each call
 * makes a new view model, while the services it receives come from the component's shared
 * providers. Matching is by exact class, so a subclass falls through to reflection.
 */
package app.core;

/**
 * The app's view-model factory, in the place of the view-model component Hilt generates: the view
 * models the screens take from their owner, made from the app component's shared services. A class
 * it does not name is made by its no-argument constructor.
 */
public final class AppViewModelFactory implements ViewModelFactoryRef {
    private final AppComponent component;

    public AppViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public BaseViewModel create(Class modelClass, CreationExtrasRef extras) {
        // These are exact class checks, not isInstance, so a subclass of any class below takes the
        // reflective path at the end.
        if (modelClass == PlayerViewModel.class) {
            // One fetch feeds both the engine argument and its playbackStateFlow, so the flow
            // passed is the one belonging to that engine.
            PlaybackController engine = (PlaybackController) component.playerEngineProvider.get();
            return new PlayerViewModel(engine, engine.playbackStateFlow, (KeyValueStore) component.keyValueStoreProvider.get(),
                    (ImageDao) component.imageDaoProvider.get(), (CatalogRepository) component.catalogRepositoryProvider.get(),
                    (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get(),
                    (HostCredentialsLoader) component.credentialsLoaderProvider.get());
        }
        if (modelClass == PlaybackStateHolder.class) {
            // The controller 3 provider's value is handed over as the progress loader; AppContent
            // later reads its session through the view model's owner field.
            return new PlaybackStateHolder((ProgressLoader) component.playbackController3Provider.get(), (Clock) component.converterClockProvider.get());
        }
        // Fetched once for all the remaining branches; the two branches above never reach this.
        CatalogRepository catalog = (CatalogRepository) component.catalogRepositoryProvider.get();
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        if (modelClass == DetailsViewModel.class) {
            return new DetailsViewModel(catalog, history);
        }
        if (modelClass == ViewState.class) {
            // history fills two parameters here and again in FavoritesViewModel, so one repository
            // serves both roles.
            return new ViewState(catalog, history, history);
        }
        if (modelClass == FavoritesViewModel.class) {
            return new FavoritesViewModel(catalog, history, history);
        }
        if (modelClass == LibraryViewModel.class) {
            // A fresh empty SavedState map, so the view model starts with no saved keys.
            return new LibraryViewModel(catalog, history, new SavedState(new java.util.HashMap<>()));
        }
        if (modelClass == MovieListViewModel.class) {
            return new MovieListViewModel(catalog, history, (PlaylistRepository) component.playlistRepositoryProvider.get(),
                    (InstallPermissionManager) component.installPermissionManagerProvider.get(), (Clock) component.converterClockProvider.get());
        }
        if (modelClass == TvShowsViewModel.class) {
            return new TvShowsViewModel((PlaylistRepository) component.playlistRepositoryProvider.get(),
                    (RemoteSessionClient) component.remoteSessionClientProvider.get(), (PreferenceStore) component.preferenceStoreProvider.get(),
                    (EpgCache) component.epgCacheProvider.get());
        }
        if (modelClass == CatalogueSyncViewModel.class) {
            return new CatalogueSyncViewModel((KeyValueStore) component.keyValueStoreProvider.get(), (HostCache) component.hostCacheProvider.get(),
                    catalog, (EpgCache) component.epgCacheProvider.get(), (Dispatchers) component.dispatchersProvider.get());
        }
        if (modelClass == PlayerViewModel2.class) {
            // Takes the coroutine library's IO and Main dispatchers directly; two parameters are
            // null, and its SavedState starts empty.
            return new PlayerViewModel2(kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain(), null,
                    (PlayerEngine) component.playerEngineProvider.get(), history, null, (HostCredentialsLoader) component.credentialsLoaderProvider.get(),
                    (ImageDao) component.imageDaoProvider.get(), catalog, new SavedState(new java.util.HashMap<>()));
        }
        if (modelClass == HomeViewModel.class) {
            EpgFetcher images = (EpgFetcher) component.epgFetcherProvider.get();
            // Both of the first two parameters get playlistRepositoryProvider's value, and each
            // HomeViewModel gets a new ThemeManager.
            return new HomeViewModel((PlaylistRepository) component.playlistRepositoryProvider.get(), (PlaylistRepository) component.playlistRepositoryProvider.get(), images,
                    (EpgRepository) component.epgRepositoryProvider.get(), null, new ThemeManager(),
                    (InstallPermissionManager) component.installPermissionManagerProvider.get(), (RemoteConfigFetcher) component.remoteConfigFetcherProvider.get(),
                    (KeyValueStore) component.keyValueStoreProvider.get(), (CrashReporter) component.crashReporterProvider.get(),
                    (PlayerEngine) component.playerEngineProvider.get(), (Dispatchers) component.dispatchersProvider.get(),
                    (Clock) component.converterClockProvider.get(), (HostCache) component.hostCacheProvider.get());
        }
        if (modelClass == ClientSetup.class) {
            return new ClientSetup((HostCredentialsLoader) component.credentialsLoaderProvider.get(),
                    (PlaylistRepository) component.playlistRepositoryProvider.get(), catalog);
        }
        // Any other class needs an accessible no-argument constructor; getDeclaredConstructor also
        // finds a private one, but newInstance then throws IllegalAccessException.
        try {
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Missing or inaccessible constructors, abstract classes, and exceptions thrown inside
            // a constructor all surface as IllegalStateException naming the class.
            throw new IllegalStateException("Cannot create an instance of " + modelClass, e);
        }
    }
}
