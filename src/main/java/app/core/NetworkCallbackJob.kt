/*
 * Holds several unrelated suspend bodies chosen by kind: a scroll under a mutex, an image
 * painter's load loop, a focus move for the favourites panel, a loop turning channel signals into
 * apply notifications, and a drag scroll. Each call starts its body on the given continuation and
 * returns either the result or COROUTINE_SUSPENDED. Any kind not listed throws
 * IllegalStateException.
 */
package app.core

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.withLock

/**
 * Suspend blocks R8 merged under one class, the kind picking the body. Kind 11 is the favourites
 * panel's effect, keyed on whether the list is empty: with nothing left to show, focus returns to
 * the sidebar; otherwise it goes to the first card.
 */
class NetworkCallbackJob(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : SuspendFunction2 {
    /**
     * Leaves third null, so this form suits bodies that read only first and second, not kind 10.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)
    /**
     * Sets only first, which is all kinds 4 and 15 read.
     */
    constructor(kind: Int, first: Any?, completion: Continuation<*>?) : this(first, null, null, completion, kind)

    /**
     * startCoroutineUninterceptedOrReturn runs the body on the caller's thread at once. If the
     * body suspends, the continuation is resumed later.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        // DefaultScrollableState's scroll: under its mutex the block runs with the state's scope, marked in progress meanwhile.
        10 -> suspend {
            val state = first as DefaultScrollableState
            // The mutex makes scrolls exclusive: a second scroll waits until the first releases
            // it.
            state.scrollMutex.mutex.withLock {
                (state.scrollInProgressState as MutableStateHolder).setValue(true)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (third as suspend (Any?) -> Any?).invoke(state.scrollScope)
                } finally {
                    // Runs even when the block throws or is cancelled, so the state never stays
                    // marked as scrolling.
                    state.scrollInProgressState.setValue(false)
                }
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        4 -> {
            // AsyncImagePainter's job: each model it is given is loaded and becomes the painter's state.
            val painter = first as AsyncImagePainter
            @Suppress("UNCHECKED_CAST")
            (suspend { loadModels(painter) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
        11 -> {
            val favorites = first as FavoritesState
            val focus = second as SidebarTransitionPair
            // Runs once per launch of the effect and returns without suspending.
            Arrangement2.tryFocus(if (favorites.items.isEmpty()) focus.sidebarEnter else focus.contentFirst)
            Unit
        }
        // The global snapshot manager: each signal of the apply observer's channel sends the apply notifications.
        15 -> suspend { for (signal in first as ReceiveChannel<*>) ej3.a() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        26 -> {
            // ScrollingLogic's scroll: the state's scope becomes the outer scope, then the drag block runs.
            val logic = first as ScrollableDragState
            // scope must be a ScopeHolder. It is stored before the block runs, so the block sees
            // the new value.
            logic.scrollPriority = scope as ScopeHolder
            @Suppress("UNCHECKED_CAST")
            (second as Function2<Any?, Any?, Any?>).invoke(logic.dragScope, continuation)
        }
        else -> throw IllegalStateException("NetworkCallbackJob kind $kind is not written yet")
    }

    private suspend fun loadModels(painter: AsyncImagePainter) {
        // collectLatest cancels a load still running when a new model arrives, so only the latest
        // model's outcome reaches the painter.
        painter.modelState.collectLatest { model ->
            val input = model as InputState? ?: return@collectLatest
            val request = AsyncImagePainter.buildRequest(painter, input.request, painter.previewHandler != null)
            // Loading is set before the fetch, so the painter shows it while execute runs.
            AsyncImagePainter.updateState(painter, Loading(null))
            // With no request data, nothing is fetched and the painter gets the error state.
            val bitmap = request.data?.let { input.imageLoader.execute(it) }
            AsyncImagePainter.updateState(
                painter,
                if (bitmap != null) PainterSuccess(BitmapPainter(bitmap), Crossfade2(bitmap, request, false))
                else PainterError(null, SeriesComposables.createLoadError(request, IOException("No image for ${request.data}"))),
            )
        }
    }
}
