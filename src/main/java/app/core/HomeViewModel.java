/*
 * Backs the settings screen: the injected collaborators are stored, and the screen state lives in
 * mutableState, exposed read-only as uiState. Construction seeds a default state, then launches
 * work in the view-model scope. That work is two ActionCoroutine jobs, a DecodingSettingsUpdater,
 * a SettingsActionCoroutine2 and three HomeStateCollector observers of the update-announcer,
 * player and auth flows. setStatusText and queryDecoderCapabilities are helpers for that work and
 * for the screen.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeViewModel extends BaseViewModel {

    public final PlaylistRepository prefs;
    public final ImageCacheCleaner imageCache;
    public final EpgRepository speedTest;
    public final ValueWrapper config;
    public final ThemeManager theme;
    /**
     * The same object as updater; both fields hold updateAnnouncer.
     */
    public final InstallPermissionManager announcer;
    public final RemoteConfigFetcher support;
    public final KeyValueStore secureStorage;
    /** The sign-in repository, whose stored account the settings show first. */
    public final PlaylistRepository authRepository;
    public final CrashReporter crashReporter;
    public final Dispatchers dispatcherSet;
    public final Clock clock;
    /** The update announcer under the settings actions' names: its fetched update, flag and details, and its check. */
    public final InstallPermissionManager updater;
    public final UpdateSource updateChecker;
    /** The player engine, whose stored decoding mode the settings show. */
    public final PlaybackController player;
    /** The server check of the settings, refreshing the provider host through the host cache. */
    public final ServerRefresh server;

    public final MutableStateFlow<SettingsUiState> mutableState;
    public Job scanJob;
    public final StateFlow uiState;

    public HomeViewModel(
            PlaylistRepository authRepository,
            PlaylistRepository prefs,
            ImageCacheCleaner imageCacheCleaner,
            EpgRepository speedTester,
            ValueWrapper configSetExporter,
            ThemeManager themeManager,
            InstallPermissionManager updateAnnouncer,
            RemoteConfigFetcher supportContact,
            KeyValueStore secureStore,
            CrashReporter crashLog,
            PlayerEngine playerEngine,
            Dispatchers dispatchers,
            Clock timeProvider,
            HostCache hostCache) {
        // prefs, configSetExporter, themeManager and hostCache are not checked here and are stored
        // as given.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(imageCacheCleaner, "imageCacheCleaner");
        Intrinsics.checkNotNullParameter(speedTester, "speedTester");
        Intrinsics.checkNotNullParameter(updateAnnouncer, "updateAnnouncer");
        Intrinsics.checkNotNullParameter(supportContact, "supportContact");
        Intrinsics.checkNotNullParameter(secureStore, "secureStore");
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(playerEngine, "playerEngine");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");

        this.authRepository = authRepository;
        this.prefs = prefs;
        this.imageCache = imageCacheCleaner;
        this.speedTest = speedTester;
        this.config = configSetExporter;
        this.theme = themeManager;
        this.announcer = updateAnnouncer;
        this.support = supportContact;
        this.secureStorage = secureStore;
        this.crashReporter = crashLog;
        this.dispatcherSet = dispatchers;
        this.clock = timeProvider;
        this.updater = updateAnnouncer;
        this.updateChecker = updateAnnouncer.getSource();
        // playerEngine must be a PlaybackController, or this cast throws ClassCastException during
        // construction.
        this.player = (PlaybackController) playerEngine;
        this.server = new ServerRefresh(hostCache);

        // Defaults before any launched work runs: version "1.3.2", automatic decoding,
        // ReaderEvent.DEFAULT and every boolean false.
        SettingsUiState settingsUiStateVal = new SettingsUiState(null, null, null, "1.3.2", DecodeMode.AUTO, ReaderEvent.DEFAULT, false, null, false, false, false, null, null, null, null, false, false, null, null, null);
        this.mutableState = FocusDirections.stateFlowOf(settingsUiStateVal);
        // The state must exist before the launches below, since each piece of launched work
        // receives this view model.
        this.uiState = CollectionUtils.asStateFlow(mutableState);

        ScopeUtils.launch(ScopeUtils.getViewModelScope(this),null,new ActionCoroutine(5,this,null),3);

        // Observe update announcements
        StateFlow event = updateAnnouncer.getResultFlow();
        // The last HomeStateCollector argument pairs 0, 1 and 2 with the announcer, player and
        // auth flows in turn.
        HomeStateCollector anonymousClass2 = new HomeStateCollector(this,null,0);
        CollectionUtils.launchIn(new OnEachFlow(event,anonymousClass2),ScopeUtils.getViewModelScope(this));

        // Observe player state
        StateFlow playerStateFlowReadOnly = ((PlaybackController) playerEngine).playerStateFlow;
        HomeStateCollector anonymousClass3 = new HomeStateCollector(this,null,1);
        CollectionUtils.launchIn(new OnEachFlow(playerStateFlowReadOnly,anonymousClass3),ScopeUtils.getViewModelScope(this));

        // Observe auth state
        kotlinx.coroutines.flow.Flow authStateFlow = authRepository.getAuthStateFlow();
        HomeStateCollector anonymousClass4 = new HomeStateCollector(this,null,2);
        CollectionUtils.launchIn(new OnEachFlow(authStateFlow,anonymousClass4),ScopeUtils.getViewModelScope(this));

        ScopeUtils.launch(ScopeUtils.getViewModelScope(this), null, new DecodingSettingsUpdater(this), 3);

        ScopeUtils.launch(ScopeUtils.getViewModelScope(this), null, new SettingsActionCoroutine2(this, null, 0), 3);

        ScopeUtils.launch(ScopeUtils.getViewModelScope(this),null,new ActionCoroutine(6,this,null),3);
    }

    /**
     * Updates the status text in the settings UI state.
     */
    public static final void setStatusText(HomeViewModel $this, String statusText) {
        MutableStateFlow $this$update$iv =$this.mutableState;

        Object oldValue;
        SettingsUiState newValue;
        // Re-reads the current state and retries until compareAndSet succeeds, rebuilding the copy
        // from the newest value on each pass. A change made by another coroutine between getValue
        // and compareAndSet is therefore kept rather than overwritten.
        do {
            oldValue = $this$update$iv.getValue();
            SettingsUiState settingsUiState =  (SettingsUiState)oldValue;
            newValue = SettingsUiState.copy(settingsUiState, null, null, null, null, null, false, statusText, false, false, null, null, null, null, false, false, null, null, null, 2096895);
        } while (!$this$update$iv.compareAndSet(oldValue, newValue));
    }

    /** The names of the device's decoders, as MediaCodecList lists them, shown beside the decoding mode. */
    public final java.util.List<String> queryDecoderCapabilities() {
        java.util.List<String> names = new java.util.ArrayList<>();
        // REGULAR_CODECS lists codecs meant for normal playback. Encoders are filtered out, so
        // only decoder names remain, in MediaCodecList order, and the list is empty when there are
        // none.
        for (android.media.MediaCodecInfo info : new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                names.add(info.getName());
            }
        }
        return names;
    }
}
