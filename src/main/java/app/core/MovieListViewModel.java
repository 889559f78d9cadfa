/*
 * Builds a view model's UI state from catalogue, watch-history, playlist and update-manager
 * sources. Movie and episode watch history are each mapped with mapLatest, paired into one flow,
 * then combined with the VOD stream, series and playlist flows and merged into one state held in
 * the view-model scope. Three more state streams expose the update manager's source, result and
 * enabled flows as they are. A static helper turns a watch-progress record into a rank that
 * carries a clamped completion fraction.
 */
package app.core;

import kotlin.collections.EmptyList;

public final class MovieListViewModel extends BaseViewModel {
    public final CatalogRepository catalogueRepository;
    public final InstallPermissionManager updateAnnouncer;
    public final Clock timeProvider;
    public final ObjectPool buffer;
    public final StateStream moviesState;
    public final StateStream showsState;
    public final StateStream loadingState;
    public final StateStream uiState;

    /**
     * Every dependency is null-checked before use; userDataRepository and authRepository are only
     * read during construction and are not kept in fields.
     */
    public MovieListViewModel(CatalogRepository catalogueRepository, WatchHistoryRepository userDataRepository, PlaylistRepository authRepository, InstallPermissionManager updateAnnouncer, Clock timeProvider) {
        super();
        ParamChecks.checkNotNullParameter(catalogueRepository, "catalogueRepository");
        ParamChecks.checkNotNullParameter(userDataRepository, "userDataRepository");
        ParamChecks.checkNotNullParameter(authRepository, "authRepository");
        ParamChecks.checkNotNullParameter(updateAnnouncer, "updateAnnouncer");
        ParamChecks.checkNotNullParameter(timeProvider, "timeProvider");
        this.catalogueRepository = catalogueRepository;
        this.updateAnnouncer = updateAnnouncer;
        this.timeProvider = timeProvider;
        this.buffer = new ObjectPool(13);
        // Both history flows use the same LambdaDispatcher tag and repository and differ only in
        // the MediaKind2 value passed.
        LatestFlow movieFlow = FlowOps.mapLatest(userDataRepository.asFlow(new LambdaDispatcher(19, userDataRepository, MediaKind2.MOVIE)), new SyncRoutine(3, this, null));
        LatestFlow episodeFlow = FlowOps.mapLatest(userDataRepository.asFlow(new LambdaDispatcher(19, userDataRepository, MediaKind2.EPISODE)), new ShowUpdateCoroutine(null, this));
        this.moviesState = new StateStream(updateAnnouncer.getSourceFlow());
        this.showsState = new StateStream(updateAnnouncer.getResultFlow());
        this.loadingState = new StateStream(updateAnnouncer.getEnabledFlow());
        // uiState is still unassigned when this launch call is made; the coroutine receives this
        // view model.
        ScopeLaunchers.launch$default(ScopeLaunchers.viewModelScope(this), null, new CoroutineTask2(6, this, null), 3);
        TransformCoroutine transformCoroutine = new TransformCoroutine(3, null, 1);
        ApiResponseFlow apiResponseFlow = new ApiResponseFlow(movieFlow, episodeFlow, transformCoroutine);
        MappedFlow mappedFlowObservePlaylists = authRepository.observePlaylists();
        CombineCoroutine combineCoroutine = new CombineCoroutine(6, mappedFlowObservePlaylists, this);
        MappedFlow mappedFlowObserveVodStream = catalogueRepository.observeVodStream(30);
        MappedFlow mappedFlowObserveSeries = catalogueRepository.observeSeries(30);
        ListMergeCoroutine listMergeCoroutine = new ListMergeCoroutine(5, null);
        // Four sources feed the merge: the paired history flow, the VOD stream and series flows
        // (both requested with 30), and the playlist combination.
        CombineCoroutine combineCoroutine2 = new CombineCoroutine(new kotlinx.coroutines.flow.Flow[]{apiResponseFlow, mappedFlowObserveVodStream, mappedFlowObserveSeries, combineCoroutine}, listMergeCoroutine);
        EmptyList permissions = EmptyList.INSTANCE;
        // Until the merged flow emits, readers see a snapshot of three empty lists and a null
        // fourth value; sharing is bound to the view-model scope under the whileSubscribed policy.
        this.uiState = FlowOps.stateIn(combineCoroutine2, ScopeLaunchers.viewModelScope(this), SharingPolicy.whileSubscribed(2), new ListsSnapshot(permissions, permissions, permissions, null));
    }

    public static final Rank toProgressState(MovieListViewModel viewModel, Object measure, WatchProgress progress) {
        // Fraction is position divided by duration, clamped to 0..1, and 0 when duration is not
        // positive; e.g. position 30000 with duration 120000 gives 0.25, position 150000 gives
        // 1.0.
        return new Rank(measure, progress.durationMs > 0 ? SeriesComposables.coerceInFloat((float) progress.positionMs / progress.durationMs, 0.0f, 1.0f) : 0.0f, progress.updatedAt);
    }
}
