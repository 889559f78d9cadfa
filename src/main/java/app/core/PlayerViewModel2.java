/*
 * Backs a live channel picker: one PickerState in uiStateFlow, exposed read-only as playbackFlow,
 * is replaced through PickerState.copy on each user action. The constructor restores the selected
 * group and the group and channel focus from SavedState keys, then starts three PlayerViewModel4
 * coroutines. Group selection, reordering and channel playback update the state and save focus
 * back. Work launched for a search, a group sync or a channel first cancels the previous job of
 * its kind (focusJob, groupJob, channelJob or channelLoader.job), so only the newest is kept.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.core.ai1;
import app.core.d80;
import app.core.dh1;
import app.core.eh1;
import app.core.fh1;
import kotlinx.coroutines.flow.StateFlow;
import app.core.i12;
import kotlinx.coroutines.sync.Mutex;
import kotlin.collections.EmptySet;
import app.core.xg1;

public final class PlayerViewModel2 extends BaseViewModel {
    /**
     * The engine's playbackStateFlow; the constructor casts engine to PlaybackController to read
     * it, so any other PlayerEngine makes construction fail with ClassCastException.
     */
    public final StateFlow engineFlow;
    public boolean active;
    public final AppSettings settings;
    public List groups;
    /**
     * groupJob, channelJob and focusJob each hold the latest launch of their kind, and the
     * previous one is cancelled before being replaced.
     */
    public Job groupJob;
    public Job channelJob;
    public Job focusJob;
    public final Mutex requestQueue;
    public final ChannelLoader channelLoader;
    /**
     * The positive Integer saved under "channel", or null if it was missing, not an Integer, or 0
     * or below; for example a saved 0 gives null and a saved 42 gives 42.
     */
    public Integer restoredChannel;
    public String searchQuery;
    /**
     * player and engine are the same PlayerEngine instance.
     */
    public final PlayerEngine player;
    public final PlayerEngine engine;
    public final ConfigSupport repository;
    public final WatchHistoryRepository userData;
    public final HostCredentialsLoader sessionProvider;
    public final ImageDao urlBuilder;
    public final CatalogRepository catalogue;
    public final SavedState savedState;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;
    public final MutableStateFlow uiStateFlow;
    public final StateFlow playbackFlow;

    public PlayerViewModel2(CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher, ConfigSupport repository, PlayerEngine engine, WatchHistoryRepository userData, AppSettings settings, HostCredentialsLoader sessionProvider, ImageDao urlBuilder, CatalogRepository catalogue, SavedState savedState) {
        ai1.q(engine, "engine");
        ai1.q(userData, "userData");
        ai1.q(sessionProvider, "sessionProvider");
        ai1.q(urlBuilder, "urlBuilder");
        ai1.q(catalogue, "catalogue");
        ai1.q(savedState, "savedState");
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.repository = repository;
        this.engine = engine;
        this.userData = userData;
        this.settings = settings;
        this.sessionProvider = sessionProvider;
        this.urlBuilder = urlBuilder;
        this.catalogue = catalogue;
        this.savedState = savedState;
        // A missing "live.selectedGroup" leaves the selection null, and missing focus keys default
        // to index 0.
        String selectedGroup = (String) savedState.get("live.selectedGroup");
        Integer savedFocusedGroup = (Integer) savedState.get("live.focusedGroup");
        int focusedGroup = savedFocusedGroup != null ? savedFocusedGroup.intValue() : 0;
        Integer savedFocusedChannel = (Integer) savedState.get("live.focusedChannel");
        int focusedChannel = savedFocusedChannel != null ? savedFocusedChannel.intValue() : 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        EmptySet emptyMap = EmptySet.INSTANCE;
        // The first state pairs empty lists and an empty set with the restored selection and focus
        // indices.
        MutableStateFlow stateFlow = i12.L(new PickerState(emptyList, emptyList, selectedGroup, focusedGroup, focusedChannel, false, true, null, null, emptyMap, false, null, false));
        this.uiStateFlow = stateFlow;
        this.playbackFlow = CollectionUtils.asReadOnly(stateFlow);
        this.engineFlow = ((PlaybackController) engine).playbackStateFlow;
        this.player = engine;
        // The mutex starts unlocked.
        this.requestQueue = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.groups = emptyList;
        CoroutineScope scope = d80.x(this);
        DispatchAdapter dispatchAdapter = new DispatchAdapter(4, this);
        // ChannelLoader gets the scope d80.x gives for this view model and a DispatchAdapter built
        // with 4 and this; its job field is what playChannel, release and onCleared cancel.
        this.channelLoader = new ChannelLoader(scope, dispatchAdapter);
        Object savedChannel = savedState.get("channel");
        Integer channelId = savedChannel instanceof Integer ? (Integer) savedChannel : null;
        this.restoredChannel = (channelId == null || channelId.intValue() <= 0) ? null : channelId;
        // The three coroutines, differing only in the 0, 1 and 2 argument, are launched after
        // every field is assigned, since each receives this.
        d80.A(d80.x(this), null, new PlayerViewModel4(this, null, 0), 3);
        d80.A(d80.x(this), null, new PlayerViewModel4(this, null, 1), 3);
        d80.A(d80.x(this), null, new PlayerViewModel4(this, null, 2), 3);
    }

    public final void showError() {
        PickerState pickerState = (PickerState) this.uiStateFlow.getValue();
        PickerState pickerStateCopy = PickerState.copy(pickerState, null, null, null, 0, 0, false, true, null, null, null, false, null, false, 8127);
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(pickerStateCopy);
    }

    @Override
    public final void onCleared() {
        // Cancels the loader job and drops the reference before release, which then finds the
        // field null and goes on to cancel channelJob and reset the engine.
        ChannelLoader channelLoader = this.channelLoader;
        Job job = (Job) channelLoader.job;
        if (job != null) {
            job.cancel(null);
        }
        channelLoader.job = null;
        release();
    }

    /**
     * Stops work tied to the current channel in order: mark inactive, cancel channelJob and the
     * loader job, reset the engine, then publish a copied state. groupJob and focusJob are left
     * running, as is the coroutine playChannel launches without storing it.
     */
    public final void release() {
        this.active = false;
        Job job = this.channelJob;
        if (job != null) {
            job.cancel(null);
        }
        ChannelLoader channelLoader = this.channelLoader;
        Job job2 = (Job) channelLoader.job;
        if (job2 != null) {
            job2.cancel(null);
        }
        // Nulling the field makes the next cancel check on the loader a no-op.
        channelLoader.job = null;
        ((PlaybackController) this.engine).reset();
        PickerState pickerState = (PickerState) this.uiStateFlow.getValue();
        PickerState pickerStateCopy = PickerState.copy(pickerState, null, null, null, 0, 0, false, true, null, null, null, false, null, false, 7743);
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(pickerStateCopy);
    }

    /**
     * Takes the full group list in its current order; calling it again cancels the previous group
     * job, so only the latest order is handed on. For example entries A (API), B (other), C (API)
     * yield the ids [A, C].
     */
    public final void syncApiGroups(List list) {
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((FilterEntry) obj).kind == FilterType.API) {
                arrayList.add(obj);
            }
        }
        // Only API entries are kept, in list order, and only their ids are passed to the new
        // group job.
        ArrayList names = new ArrayList(ListUtils.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            names.add(((FilterEntry) it.next()).id);
        }
        Job job = this.groupJob;
        if (job != null) {
            job.cancel(null);
        }
        this.groupJob = d80.A(d80.x(this), null, new PlayerViewModel6(this, names, null), 3);
    }

    /**
     * The query is stored before the job swap, so searchQuery holds the latest request even if the
     * new job has not run yet.
     */
    public final void searchChannels(String query) {
        this.searchQuery = query;
        Job job = this.focusJob;
        if (job != null) {
            job.cancel(null);
        }
        this.focusJob = d80.A(d80.x(this), null, new CoroutineLambda(this, query, null, 18), 3);
    }

    /**
     * Indexes into the current state's groups; an index that getOrNull cannot resolve leaves
     * everything unchanged.
     */
    public final void selectItem(int i) {
        FilterEntry filterEntry = (FilterEntry) Collections2.getOrNull(i, ((PickerState) this.uiStateFlow.getValue()).groups);
        if (filterEntry != null) {
            String name = filterEntry.id;
            if (!((PickerState) this.uiStateFlow.getValue()).reorderMode) {
                SavedState savedState = this.savedState;
                // Both the focus index and the group id are persisted so the constructor can
                // restore them later.
                savedState.set(Integer.valueOf(i), "live.focusedGroup");
                savedState.set(name, "live.selectedGroup");
                // If selectedGroup already matches this id, only focus moves to i and no new
                // search starts.
                if (ai1.l(((PickerState) this.uiStateFlow.getValue()).selectedGroup, name)) {
                    PickerState pickerState = (PickerState) this.uiStateFlow.getValue();
                    PickerState pickerStateCopy = PickerState.copy(pickerState, null, null, null, i, 0, false, false, null, null, null, false, null, false, 8183);
                    MutableStateFlow mutableStateFlow = this.uiStateFlow;
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(pickerStateCopy);
                    return;
                }
                // A different group updates the selection and starts a search by that group's
                // id.
                PickerState pickerState2 = (PickerState) this.uiStateFlow.getValue();
                PickerState pickerStateCopy2 = PickerState.copy(pickerState2, null, null, filterEntry.id, i, 0, true, false, null, null, null, false, null, false, 8131);
                MutableStateFlow mutableStateFlow2 = this.uiStateFlow;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(pickerStateCopy2);
                searchChannels(name);
                return;
            }
            // In reorder mode a tap marks or unmarks an API group as pending: if pendingGroup
            // already equals this id it becomes null, otherwise it becomes this id. With "news"
            // pending, tapping "news" clears it and tapping "sports" switches to it; non-API
            // entries are ignored.
            FilterEntry reorderEntry = (FilterEntry) Collections2.getOrNull(i, ((PickerState) this.uiStateFlow.getValue()).groups);
            if (reorderEntry != null) {
                String reorderName = reorderEntry.id;
                if (((PickerState) this.uiStateFlow.getValue()).reorderMode && reorderEntry.kind == FilterType.API) {
                    PickerState pickerState3 = (PickerState) this.uiStateFlow.getValue();
                    this.uiStateFlow.setValue(PickerState.copy(pickerState3, null, null, null, i, 0, false, false, null, null, null, false, ai1.l(((PickerState) this.uiStateFlow.getValue()).pendingGroup, reorderName) ? null : reorderName, false, 6135));
                }
            }
        }
    }

    /**
     * Moves the API entry whose id is name by offset steps counted among API entries only, so
     * non-API entries keep their positions; it needs reorder mode and a nonzero offset.
     */
    public final void moveChannelInGroup(int offset, String name, boolean sync) {
        if (((PickerState) this.uiStateFlow.getValue()).reorderMode && offset != 0) {
            ArrayList mutableList = Collections2.toMutableList(((PickerState) this.uiStateFlow.getValue()).groups);
            Iterator it = mutableList.iterator();
            int fromIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    fromIndex = -1;
                    break;
                } else {
                    FilterEntry filterEntry = (FilterEntry) it.next();
                    if (ai1.l(filterEntry.id, name) && filterEntry.kind == FilterType.API) {
                        break;
                    }
                    fromIndex++;
                }
            }
            // No API entry with that id means no change.
            if (fromIndex < 0) {
                return;
            }
            // apiPositions collects, in ascending order, the list indices that hold API entries.
            dh1 range = new fh1(0, mutableList.size() - 1, 1);
            ArrayList apiPositions = new ArrayList();
            Iterator it2 = range.iterator();
            while (((eh1) it2).k) {
                Object position = ((xg1) it2).next();
                if (((FilterEntry) mutableList.get(((Number) position).intValue())).kind == FilterType.API) {
                    apiPositions.add(position);
                }
            }
            int currentIndex = apiPositions.indexOf(Integer.valueOf(fromIndex));
            // The target is clamped to the API range. For [A api, X, B api, C api], moving C by -1
            // gives apiPositions [0, 2, 3], current 2, target 1, so C is removed from 3 and
            // inserted at 2, giving [A, X, C, B]; an offset clamped back to the current slot
            // changes nothing.
            int targetIndex = SeriesComposables.coerceInInt(currentIndex + offset, 0, CollectionUtils.lastIndex(apiPositions));
            if (targetIndex == currentIndex) {
                return;
            }
            // Removal shifts later indices down by one, so forward moves still pass exactly one
            // API entry: moving A by +1 above removes index 0 and inserts at 2 in [X, B, C],
            // giving [X, B, A, C].
            mutableList.add(((Number) apiPositions.get(targetIndex)).intValue(), (FilterEntry) mutableList.remove(fromIndex));
            Iterator it3 = mutableList.iterator();
            int newIndex = 0;
            while (true) {
                if (!it3.hasNext()) {
                    newIndex = -1;
                    break;
                } else {
                    // The new position is looked up by id alone.
                    if (ai1.l(((FilterEntry) it3.next()).id, name)) {
                        break;
                    } else {
                        newIndex++;
                    }
                }
            }
            PickerState pickerState = (PickerState) this.uiStateFlow.getValue();
            PickerState pickerStateCopy = PickerState.copy(pickerState, mutableList, null, null, newIndex, 0, false, false, null, null, null, false, null, false, 8182);
            MutableStateFlow mutableStateFlow = this.uiStateFlow;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(pickerStateCopy);
            // Focus follows the moved entry and is persisted.
            this.savedState.set(Integer.valueOf(newIndex), "live.focusedGroup");
            // With sync false only local state and saved focus change; no group job is started.
            if (sync) {
                syncApiGroups(mutableList);
            }
        }
    }

    /**
     * Without stored credentials the call returns before any job or state change.
     */
    public final void playChannel(SearchResult searchResult) {
        ServerConfig credentials = this.sessionProvider.loadCredentials();
        if (credentials == null) {
            return;
        }
        String baseUrl = credentials.baseUrl;
        String username = credentials.username;
        String password = credentials.password;
        int id = searchResult.id;
        this.urlBuilder.getClass();
        // The stream URL is built from the credential fields, "live" and the channel id with ".ts"
        // appended, so id 42 gives "42.ts".
        PlaybackParams playbackParams = new PlaybackParams(ImageDao.buildUrl(baseUrl, "live", username, password, id + ".ts"), MediaKind.LIVE, 0L, searchResult.name, 20);
        ChannelLoader channelLoader = this.channelLoader;
        channelLoader.getClass();
        Job job = (Job) channelLoader.job;
        if (job != null) {
            job.cancel(null);
        }
        // Replaces any pending loader job with an ActionCoroutine over these playback parameters.
        channelLoader.job = d80.A((CoroutineScope) channelLoader.scope, null, new ActionCoroutine(channelLoader, playbackParams, null, 14), 3);
        // This job is not kept in a field, so neither release nor a later playChannel cancels it.
        d80.A(d80.x(this), null, new HostRefreshCoroutine(this, searchResult, 0), 3);
        // Finds the played channel's position by id in the current list, or -1 when it is not
        // listed.
        Iterator it = ((PickerState) this.uiStateFlow.getValue()).channels.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (((SearchResult) it.next()).id == id) {
                break;
            } else {
                index++;
            }
        }
        // Focus is persisted only when the channel is listed; otherwise the new state keeps the
        // current focusedChannel.
        if (index >= 0) {
            this.savedState.set(Integer.valueOf(index), "live.focusedChannel");
        }
        PickerState pickerState = (PickerState) this.uiStateFlow.getValue();
        Integer focused = index < 0 ? null : Integer.valueOf(index);
        PickerState pickerStateCopy = PickerState.copy(pickerState, null, null, null, 0, focused != null ? focused.intValue() : ((PickerState) this.uiStateFlow.getValue()).focusedChannel, false, false, searchResult, Integer.valueOf(id), null, false, null, false, 7727);
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(pickerStateCopy);
        Job job2 = this.channelJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        // channelJob is swapped last, after the state already names the new channel.
        this.channelJob = d80.A(d80.x(this), null, new HostRefreshCoroutine(this, searchResult, 1), 3);
    }
}
