/*
 * Holds one provider per service, numbered 0 to 34, along with the context and switch function
 * behind them. Each provider wraps a SwitchContainer that pairs this component with an id.
 * Services come from the switching function, called with this component and that id, so a service
 * that needs another can read that one's provider field here. epgServiceProvider is the very same
 * object as imageLoaderProvider, so both hand out whatever id 0 yields.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * The app's dependency graph: one shared provider per service, each built on first use by the
 * switch under its id (ComponentProvider, handed in by the component's supplier).
 */
public final class AppComponent implements GeneratedComponent {
    /** The application context the services are built with. */
    public static final class App {
        public final Context context;

        App(Context context) {
            this.context = context;
        }
    }

    public final App app;
    /** Builds the service with the given id. */
    public final Function2<AppComponent, Integer, Object> switching;
    /**
     * Id 0; epgServiceProvider below reuses this same provider object.
     */
    public final Provider2 imageLoaderProvider;
    public final Provider2 epgServiceProvider;
    public final Provider2 httpClientProvider;
    public final Provider2 responseCacheInterceptorProvider;
    public final Provider2 playerEngineProvider;
    public final Provider2 keyValueStoreProvider;
    public final Provider2 networkMonitorProvider;
    public final Provider2 channelRepositoryProvider;
    public final Provider2 preferenceStoreProvider;
    public final Provider2 dispatchersProvider;
    public final Provider2 loggerProvider;
    public final Provider2 clientConfigProvider;
    public final Provider2 hostCacheProvider;
    public final Provider2 converterClockProvider;
    public final Provider2 playlistRepositoryProvider;
    public final Provider2 apiServiceProvider;
    public final Provider2 retrofitClientProvider;
    public final Provider2 jsonParserProvider;
    public final Provider2 databaseProvider;
    public final Provider2 credentialsLoaderProvider;
    public final Provider2 nameHolderProvider;
    public final Provider2 catalogRepositoryProvider;
    public final Provider2 watchHistoryRepositoryProvider;
    public final Provider2 installPermissionManagerProvider;
    public final Provider2 channelDaoProvider;
    public final Provider2 channelSourceProvider;
    public final Provider2 imageDaoProvider;
    public final Provider2 remoteSessionClientProvider;
    public final Provider2 epgApiProvider;
    public final Provider2 epgStoreProvider;
    public final Provider2 epgCacheProvider;
    public final Provider2 epgFetcherProvider;
    public final Provider2 epgRepositoryProvider;
    public final Provider2 remoteConfigFetcherProvider;
    public final Provider2 crashReporterProvider;
    public final Provider2 playbackController3Provider;

    /**
     * Both arguments come from the component's supplier. The ids assigned below must match the
     * cases of switching; a mismatch hands a field the wrong service, and that fails at the
     * caller's cast, as the view-model factory's casts show.
     */
    public AppComponent(Context context, Function2<AppComponent, Integer, Object> switching) {
        // app and switching are assigned before any provider, because each container keeps this
        // component and reaches the switch through it.
        app = new App(context);
        this.switching = switching;
        imageLoaderProvider = provider(0);
        // No new id here: EPG service requests go to the image-loader provider itself.
        epgServiceProvider = imageLoaderProvider;
        // Ids run from 1 to 34 with no gaps; adding a service means a new id here and a matching
        // case in switching.
        httpClientProvider = provider(1);
        responseCacheInterceptorProvider = provider(2);
        playerEngineProvider = provider(3);
        keyValueStoreProvider = provider(4);
        networkMonitorProvider = provider(5);
        channelRepositoryProvider = provider(6);
        preferenceStoreProvider = provider(7);
        dispatchersProvider = provider(8);
        loggerProvider = provider(9);
        clientConfigProvider = provider(10);
        hostCacheProvider = provider(11);
        converterClockProvider = provider(12);
        playlistRepositoryProvider = provider(13);
        apiServiceProvider = provider(14);
        retrofitClientProvider = provider(15);
        jsonParserProvider = provider(16);
        databaseProvider = provider(17);
        credentialsLoaderProvider = provider(18);
        nameHolderProvider = provider(19);
        catalogRepositoryProvider = provider(20);
        watchHistoryRepositoryProvider = provider(21);
        installPermissionManagerProvider = provider(22);
        channelDaoProvider = provider(23);
        channelSourceProvider = provider(24);
        imageDaoProvider = provider(25);
        remoteSessionClientProvider = provider(26);
        epgApiProvider = provider(27);
        epgStoreProvider = provider(28);
        epgCacheProvider = provider(29);
        epgFetcherProvider = provider(30);
        epgRepositoryProvider = provider(31);
        remoteConfigFetcherProvider = provider(32);
        crashReporterProvider = provider(33);
        playbackController3Provider = provider(34);
    }

    /** The shared provider of the service with this id. */
    private Provider2 provider(int id) {
        return Providers.of(new SwitchContainer(this, id));
    }
}
