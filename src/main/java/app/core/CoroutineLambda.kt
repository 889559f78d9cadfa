/*
 * Wraps many unrelated coroutine bodies in one suspend function object, and invoke picks the body
 * by the integer kind given at construction. The four-argument constructor is the only one that
 * sets receiver. The two three-argument shortcuts fix kind 19 and kind 13 and pass the block and
 * the model or store in the order those branches expect. The value passed to invoke is often the
 * running CoroutineScope, a channel or a collector, depending on the kind. Most branches return
 * Unit, some return the result of the work they delegate to, and the fallback branch can return
 * null.
 */
package app.core

import app.core.withInfiniteAnimationFrameNanos
import app.core.withFrameMillis
import app.core.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend block whose behaviour is selected by [kind]. Some kinds work on a captured
 * [receiver], the others on the value the block is invoked with.
 */
@Suppress("UNUSED_PARAMETER")
class CoroutineLambda(
    private val kind: Int,
    private val argument: Any?,
    continuation: Continuation<Any?>?
) : suspend (Any?) -> Any? {
    /**
     * Stays null unless the four-argument constructor is used, so every kind that casts receiver
     * to a non-null type needs that constructor; kind 12 is the one branch that accepts a null
     * receiver.
     */
    private var receiver: Any? = null

    constructor(receiver: Any?, argument: Any?, continuation: Continuation<Any?>?, kind: Int) :
        this(kind, argument, continuation) {
        this.receiver = receiver
    }

    constructor(block: suspend () -> Any?, viewModel: FormViewModel, continuation: Continuation<Any?>?) :
        this(block, viewModel, continuation, 19)

    constructor(store: StateStore, block: suspend () -> Any?, continuation: Continuation<Any?>?) :
        this(store, block, continuation, 13)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        // Any kind outside 0 to 28 falls through to the update-check branch at the end.
        return when (kind) {
            0 -> {
                (receiver as InteractionSource).emit(argument as StartInteraction)
                Unit
            }
            1 -> {
                (receiver as InteractionSource).emit(argument as EndInteraction)
                Unit
            }
            2 -> {
                // Waits for one frame before reading the flow; when flow() gives null, the branch
                // ends without collecting anything.
                withFrameMillis { }
                val flow = (receiver as FlowProvider).flow() ?: return Unit
                flow.collect(ValueCollector(0, argument as FlowConsumer))
            }
            3 -> {
                val producer = value as Producer
                val subscription = argument as ProducerSubscription
                // Nothing here resumes the continuation, so the coroutine stays suspended until it
                // is cancelled; the retained handle and the stored entry stay in place for that
                // whole time, and the cancellation callback receives the producer and
                // subscription.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val registry = subscription.registry
                    val handle = registry.handle
                    handle.retain()
                    registry.current.set(RegistryEntry(registry, handle))
                    continuation.invokeOnCancellation(CancellationCallback(3, producer, subscription))
                }
            }
            4 -> {
                val scope = value as CoroutineScope
                val popup = argument as PopupView
                // Runs once per animation frame until the scope is cancelled.
                while (scope.isActive) {
                    withInfiniteAnimationFrameNanos { }
                    // Reposition only when the anchor moved on screen since the last frame.
                    val location = popup.locationOnScreen
                    // The old coordinates must be copied into locals first, because
                    // getLocationOnScreen writes the new ones into the same array. For example, if
                    // the anchor moves from (100, 200) to (100, 240), updatePosition runs, and
                    // frames where nothing moved do no work.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }
            5 -> {
                performRequest(receiver as Requester, argument as Request)
                Unit
            }
            6 -> {
                (argument as EventProducer).produceInto(value as EventChannel)
                Unit
            }
            7 -> {
                (argument as EventConsumer).consume(value as FlowCollector<Any?>)
                Unit
            }
            8 -> {
                val controller = receiver as DismissController
                val offset = controller.offset
                // Animates to the negated current offset, so an offset of 30 heads to -30; the
                // state is hidden and the runnable runs only after animateTo returns.
                offset.animateTo(0f - offset.value)
                controller.state.visible.value = false
                (argument as Runnable).run()
                Unit
            }
            // Unlike most branches, kinds 9 and 10 return the block's own result.
            9 -> (receiver as suspend (Payload) -> Any?)(argument as Payload)
            10 -> (receiver as suspend (Any?) -> Any?)((argument as ValueBox).value)
            11 -> {
                awaitGestures(receiver as GestureScope, GestureCallback(argument as GestureHandler, 1))
                Unit
            }
            12 -> {
                val blink = argument as CursorBlink
                // A null receiver means there is no earlier job to stop.
                val previous = receiver as Job?
                if (previous != null) {
                    previous.cancel()
                    // Joining waits until the previous job has fully finished, so its final writes
                    // cannot land after this loop has set alpha to 1.
                    previous.join()
                }
                try {
                    blink.alpha.setFloat(1f)
                    if (!blink.enabled) {
                        // When blinking is disabled, the cursor stays at alpha 1 until
                        // cancellation, and then the finally block sets it to 0.
                        awaitCancellation()
                    }
                    // Toggle between visible and hidden every 500 ms until cancelled.
                    while (true) {
                        // One full blink cycle takes 1000 ms, 500 ms shown and 500 ms hidden.
                        delay(500L)
                        blink.alpha.setFloat(0f)
                        delay(500L)
                        blink.alpha.setFloat(1f)
                    }
                } finally {
                    // Runs on cancellation or failure, so the cursor always ends up hidden when
                    // this job stops.
                    blink.alpha.setFloat(0f)
                }
            }
            13 -> {
                val store = receiver as StateStore
                // Returns whatever execute returns for the wrapped block.
                store.execute(false, StoreBlock(1, null, argument as suspend () -> Any?, store))
            }
            14 -> {
                (argument as Flow<Any?>).collect(ValueCollector(2, value as EventChannel))
                Unit
            }
            15 -> {
                // Each invocation gets a new list, which the collector shares with the interaction
                // state.
                val interactions = ArrayList<Any?>()
                (receiver as InteractionSource).interactions.collect(
                    InteractionCollector(4, interactions, argument as InteractionState)
                )
                Unit
            }
            16 -> forward(receiver as EventSink, argument as EventFeed)
            17 -> {
                val listState = argument as LazyListState
                val state = receiver as GroupsUiState
                val groups = state.groups
                if (state.scrollToSelection && groups.isNotEmpty()) {
                    // Clamps a stale selection into range, so with 5 groups an index of 7 becomes
                    // 4 and an index of -1 becomes 0.
                    val index = state.selectedIndex.coerceIn(0, groups.lastIndex)
                    // Scrolls only when the target row is not already visible, so a row that is on
                    // screen causes no jump.
                    if (listState.layoutInfo().visibleItems.none { it.index == index }) {
                        listState.scrollToItem(index)
                    }
                }
                Unit
            }
            18 -> {
                val groupId = argument as String
                val viewModel = receiver as PlayerViewModel2
                val repository = viewModel.catalogue
                // first throws NoSuchElementException if no group in the current state has this
                // id.
                val group = (viewModel.uiStateFlow.value as PickerState).groups.first { (it as FilterEntry).id == groupId } as FilterEntry
                val database = repository.database
                // Provider groups observe their category in the local "live_channels" table; the
                // favourite and recently viewed groups observe their ids and the channels of those ids, the recent ones newest first.
                val channels: Flow<List<LiveChannel>> = when (group.kind) {
                    FilterType.API -> LiveTvKeys.observeTables(database, arrayOf("live_channels"), QueryFunction(group.id, 1)) as Flow<List<LiveChannel>>
                    FilterType.FAVORITE -> (viewModel.userData.observeFavorites(MediaKind3.LIVE) as Flow<List<*>>)
                        .flatMapLatest { ids -> repository.observeLiveChannels(ids.map { it as Int }) }
                    FilterType.RECENTLY_VIEWED -> (KeyedFlowQuery(viewModel.userData, 0).a(viewModel.userData.accountKey() ?: "") as Flow<List<RecentlyViewed>>)
                        .flatMapLatest { recent -> recent.map { it.streamId }.let { ids -> repository.observeLiveChannels(ids).map { rows -> rows.sortedBy { ids.indexOf(it.streamId) } } } }
                }
                channels.collect { rows ->
                    val found = rows.map { SearchResult(it.streamId, it.name, it.num) }
                    // Only the group still selected takes the rows.
                    viewModel.uiStateFlow.update { state ->
                        state as PickerState
                        // Returns the state unchanged when the user has switched to another group
                        // since this collection started.
                        if (state.selectedGroup != groupId) state
                        else PickerState.copy(state, null, found, null, 0, 0, false, false, null, null, null, false, null, false, 0x1fff and 0x2.inv() and 0x20.inv())
                    }
                    // While the autoplay is armed (no channel restored), kind 3 plays the first channel that arrives.
                    if (viewModel.active) (SuspendTask(3, viewModel, null) as suspend CoroutineScope.() -> Unit)(value as CoroutineScope)
                }
                Unit
            }
            19 -> {
                val viewModel = argument as FormViewModel
                // The block runs first, and the form is updated only after its result arrives.
                when (val result = (receiver as suspend () -> ApiResult)()) {
                    is ApiSuccess -> viewModel.submit()
                    is ApiFailure -> viewModel.uiState.update {
                        // A failure returns the form to input mode and shows the error mapped by
                        // errorFor.
                        it.copy(mode = FormMode.Input, error = FormViewModel.errorFor(result.error))
                    }
                }
                Unit
            }
            20 -> {
                val viewModel = argument as PlaybackController
                val scope = value as CoroutineScope
                // Polls once per second; the loop ends when the scope is cancelled or when
                // currentSpec becomes null.
                while (scope.isActive) {
                    val item = viewModel.currentSpec ?: break
                    // The playback info is rebuilt only when playbackState() reports 3; otherwise
                    // the old value stays in place.
                    if (viewModel.player.playbackState() == 3) {
                        viewModel._playbackState.value = PlaybackController.buildPlaybackInfo(viewModel, item, viewModel.player)
                    }
                    delay(1000L)
                }
                Unit
            }
            21 -> {
                val viewModel = argument as FavoritesViewModel
                // If this job is cancelled during the 450 ms wait, no write is made, so a quick
                // repeat can replace the pending update.
                delay(450L)
                when (val entry = receiver as FavoriteEntry) {
                    is ChannelEntry -> withContext(
                        Dispatchers.IO,
                        ChannelUpdate(viewModel.store, entry.channel.id, false, null)
                    )
                    is MediaEntry -> withContext(
                        Dispatchers.IO,
                        MediaUpdate(viewModel.store, entry.media.id, false, null)
                    )
                }
                Unit
            }
            22 -> {
                // Starts a sibling job in the same scope that lives only while the event is
                // awaited.
                val keepAlive = (value as CoroutineScope).launch(block = IdleBlock(2, null))
                try {
                    (argument as EventAwaiter).awaitEvent()
                } finally {
                    // Cancels the sibling whether awaitEvent returns or throws, and the branch
                    // returns awaitEvent's result.
                    keepAlive.cancel()
                }
            }
            23 -> {
                val scope = value as CoroutineScope
                val controller = argument as FlingController
                try {
                    while (scope.coroutineContext.isActive) {
                        // Suspends until the next event arrives, and each received event is
                        // handled before the loop checks cancellation again.
                        val event = controller.events.receive()
                        // The pixel thresholds are worked out again for every event from the
                        // controller's current density.
                        val low = controller.density.toPx(EventThresholds.low)
                        val high = controller.density.toPx(EventThresholds.high)
                        controller.dispatch(controller.scrollState, event, low, high)
                    }
                } finally {
                    // Clears current on any exit, including cancellation while waiting in receive.
                    controller.current = null
                }
                Unit
            }
            24 -> {
                (receiver as Scrollable).scroll(InputPriority.UserInput, argument as suspend ScrollSession.() -> Unit)
                Unit
            }
            25 -> {
                // Disposal is put off by one frame.
                withFrameNanos { }
                val handle = argument as ResourceHandle
                // Any exception thrown by dispose is caught and discarded.
                runCatching { handle.dispose() }
                Unit
            }
            26 -> {
                val fetcher = argument as NetworkFetcher
                val response = value as HttpResponse
                // A response without a body fails with IllegalStateException before anything is
                // read.
                val body = response.body ?: throw IllegalStateException("body == null")
                val source = fetcher.readBody(body)
                val mimeType = NetworkFetcher.mimeTypeFor(fetcher.url, response.headers.contentType())
                // The result is always tagged with the NETWORK origin.
                FetchResult(source, mimeType, ResultOrigin.NETWORK)
            }
            27 -> (receiver as Loader).load(argument as LoadRequest, 1)
            28 -> (receiver as Updater).fetch(argument as UpdateRequest)
            else -> {
                val updater = receiver as Updater
                // The availability check runs on the IO dispatcher; when it reports false, the
                // branch returns null and fetch is never called.
                val available = withContext(Dispatchers.IO, UpdateCheck(updater, null))
                if (!available) {
                    return null
                }
                updater.fetch(argument as UpdateRequest)
            }
        }
    }
}
