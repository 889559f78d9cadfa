/*
 * Holds the live view model's background jobs and its play callback. DispatchAdapter serves two
 * roles: as a function it hands playback params to the engine, and as a Resolver it reports target
 * as the type and wraps calls when an executor is given. PlayerViewModel4 runs one of three jobs
 * by variant, all writing into the view model's uiStateFlow. Group selection triggers
 * searchChannels, and favourites feed the same state. PlayerViewModel6 passes a new group order to
 * userData for storing.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The settings the live view model is handed; it keeps them without reading them. */
interface AppSettings

/**
 * Kind 4: the live view model's play callback, handing a channel pick to its engine. Kind 14:
 * Retrofit's default call adapter (CallbackExecutorFactory's) for the response type in target,
 * handing each call's callbacks to the executor in extra when there is one.
 */
class DispatchAdapter(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : (Any?) -> Any?, Resolver {
    /**
     * Leaves extra null, so resolve returns calls unwrapped.
     */
    constructor(kind: Int, target: Any?) : this(kind, target, null)

    /**
     * Expects target to be a PlayerViewModel2 whose engine is a PlaybackController, and value to
     * be PlaybackParams, whatever the kind.
     */
    override fun invoke(value: Any?): Any? {
        ((target as PlayerViewModel2).engine as PlaybackController).applyParams(value as PlaybackParams)
        return Unit
    }

    override fun getResolvedType(): java.lang.reflect.Type = target as java.lang.reflect.Type

    /**
     * With no executor the pending call comes back as is. With one, it is wrapped in ExecutorCall
     * so its callbacks run on that executor.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    override fun resolve(source: PendingCall): Any =
        (extra as java.util.concurrent.Executor?)?.let { ExecutorCall(it, source as CallDeclaration) } ?: source
}

/**
 * The live view model's three background jobs: 0 keeps the group list (Favorite, Recently viewed,
 * then the provider's groups in the account's saved order) and loads the selected group's channels,
 * 1 keeps the favourite channel ids, 2 plays the channel restored from the saved state, else arms the
 * autoplay of the first channel (SuspendTask kind 3), which plays once the selected group has channels.
 */
class PlayerViewModel4(
    private val viewModel: PlayerViewModel2,
    continuation: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val history = viewModel.userData
        // With no account key every variant ends at once, so no job collects anything until an
        // account is stored.
        val key = history.accountKey() ?: return
        when (variant) {
            0 -> {
                // Watching live_channels as well re-runs the category query when channels change,
                // which keeps each group's channelCount current.
                val categories = LiveTvKeys.observeTables(history.storage.database, arrayOf("live_categories", "live_channels"), QueryMapper(10)) as Flow<List<LiveCategoryRow>>
                val order = KeyedFlowQuery(history, 1).a(key) as Flow<List<String>>
                val recent = KeyedFlowQuery(history, 0).a(key) as Flow<List<*>>
                val favourites = history.observeFavorites(MediaKind3.LIVE) as Flow<List<*>>
                val ordering = ProviderOrderingUseCase(5, null) as suspend (Any?, Any?, Any?, Any?) -> Any?
                var searched: String? = null
                // combine waits for a first value from all four flows, then recomputes the ordered
                // groups whenever any one of them emits.
                combine(categories, recent, order, favourites) { rows, recentRows, saved, favouriteIds ->
                    val groups = rows.map { FilterEntry(it.categoryId, it.name, FilterType.API, it.channelCount) }
                    // Only the sizes of the recent and favourite lists reach the ordering,
                    // together with the saved order and the mapped groups.
                    ordering(groups, recentRows.size, saved, favouriteIds.size) as List<*>
                }.collect { groups ->
                    viewModel.groups = groups
                    val state = viewModel.uiStateFlow.value as PickerState
                    // The saved group stays selected while it exists; otherwise the focused one, else the first.
                    val selected = (groups.firstOrNull { (it as FilterEntry).id == state.selectedGroup }
                        ?: groups.getOrNull(state.focusedGroup) ?: groups.firstOrNull()) as FilterEntry?
                    viewModel.uiStateFlow.value = PickerState.copy(state, groups, null, selected?.id, maxOf(groups.indexOf(selected), 0), 0, false, false, null, null, null, false, null, false, 8178)
                    // searched remembers the last group searched. Re-emissions that keep group A
                    // selected search A only once, and only a switch to B searches again.
                    if (selected != null && selected.id != searched) {
                        searched = selected.id
                        viewModel.searchChannels(selected.id)
                    }
                }
            }
            // Every emission replaces the favourite ids in the state with a Set, so duplicates
            // collapse and membership checks are set lookups.
            1 -> history.observeFavorites(MediaKind3.LIVE).collect { ids ->
                viewModel.uiStateFlow.value = PickerState.copy(viewModel.uiStateFlow.value as PickerState, null, null, null, 0, 0, false, false, null, null, (ids as List<*>).toSet(), false, null, false, 7679)
            }
            else -> {
                // No channel to restore: SuspendTask kind 3 arms the autoplay of the first channel.
                val id = viewModel.restoredChannel ?: return (SuspendTask(3, viewModel, null) as suspend CoroutineScope.() -> Unit)(scope)
                // A restored id with no stored channel ends the job without playing and without
                // arming autoplay.
                val channel = viewModel.catalogue.getLiveChannel(id) as LiveChannel? ?: return
                // Builds the pick from the stored channel's stream id, name and number, so
                // playback uses the catalogue's current values.
                viewModel.playChannel(SearchResult(channel.streamId, channel.name, channel.num))
            }
        }
    }
}

/** Saves the provider groups' new order for the account. */
class PlayerViewModel6(
    private val viewModel: PlayerViewModel2,
    private val names: List<String>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The whole save is delegated to refreshVisible, with the names in their new order.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.userData.refreshVisible(names)
}
