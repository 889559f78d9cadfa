// Stand-in for the Compose foundation and coroutine types that CoroutineLambda's jobs name
// (interaction sources, popup anchoring, gestures, cursor blink, swipe dismiss, scrolling, a
// disposable resource, a keep-alive block, a producer's subscription); called members only.
package app.core

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** MutableInteractionSource: press interactions in, a flow of them out. */
interface InteractionSource {
    suspend fun emit(interaction: Any?)
    val interactions: Flow<Any?>
}

interface StartInteraction

interface EndInteraction {
    val start: StartInteraction
}

interface InteractionState {
    var active: Boolean
}

/** Keeps the started interactions that have not ended; the state is active while any is open. */
class InteractionCollector(
    private val kind: Int,
    private val open: MutableList<Any?>,
    private val state: InteractionState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is StartInteraction -> open.add(value)
            is EndInteraction -> open.remove(value.start)
        }
        state.active = open.isNotEmpty()
    }
}

interface FlowProvider {
    fun flow(): Flow<Any?>?
}

interface FlowConsumer {
    fun accept(value: Any?)
}

/** Kind 2 sends each value to an EventChannel; the other kinds hand it to a FlowConsumer. */
class ValueCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 2) {
            (target as EventChannel).emit(value as Marker5)
        } else {
            (target as FlowConsumer).accept(value)
        }
    }
}

/** A suspending producer, re-entered with its continuation's state. */
interface Producer {
    fun produce(key: Any?, continuation: Continuation<Any?>): Any?
}

interface RetainedHandle {
    fun retain()
    fun release()
}

interface SubscriptionRegistry {
    val handle: RetainedHandle
    val current: AtomicReference<Any?>
}

interface ProducerSubscription {
    val registry: SubscriptionRegistry
}

class RegistryEntry(val registry: SubscriptionRegistry, val handle: RetainedHandle)

/** On cancellation the subscription's entry is withdrawn and its handle released. */
class CancellationCallback(
    private val kind: Int,
    private val producer: Producer,
    private val subscription: ProducerSubscription,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val registry = subscription.registry
        registry.current.set(null)
        registry.handle.release()
    }
}

interface PopupView {
    val locationOnScreen: IntArray
    val anchorView: View
    fun updatePosition()
}

interface EventProducer {
    suspend fun produceInto(channel: EventChannel)
}

/** Kind 7 is kotlinx's ChannelFlowOperator collecting undispatched: the operator is FlowScopeCollector, the buffer its collector. */
typealias EventConsumer = FlowScopeCollector

suspend fun FlowScopeCollector.consume(buffer: FlowCollector<Any?>) {
    process(buffer)
}

interface AnimatedOffset {
    val value: Float
    suspend fun animateTo(target: Float)
}

interface DismissState {
    val visible: MutableStateFlow<Boolean>
}

interface DismissController {
    val offset: AnimatedOffset
    val state: DismissState
}

interface Payload

interface ValueBox {
    val value: Any?
}

interface GestureHandler {
    fun onGesture(event: Any?)
}

class GestureCallback(private val handler: GestureHandler, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) = handler.onGesture(event)
}

interface GestureScope {
    suspend fun detectGestures(callback: (Any?) -> Unit)
}

suspend fun awaitGestures(scope: GestureScope, callback: GestureCallback) = scope.detectGestures(callback)

interface BlinkAlpha {
    fun setFloat(value: Float)
}

interface CursorBlink {
    val alpha: BlinkAlpha
    val enabled: Boolean
    /** The running blink job; SuspendAction kind 0 swaps it for one that first cancels and joins it. */
    val activeJob: AtomicReference<kotlinx.coroutines.Job?>
}

/** Runs a store block, exclusively or not. */
interface StateStore {
    suspend fun execute(exclusive: Boolean, block: StoreBlock): Any?
}

class StoreBlock(
    private val kind: Int,
    completion: Continuation<Any?>?,
    private val block: suspend () -> Any?,
    private val store: StateStore,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = block()
}

interface EventFeed {
    val events: Flow<Any?>
}

interface EventSink {
    suspend fun send(event: Any?)
}

/** Hands every event of the feed to the sink. */
suspend fun forward(sink: EventSink, feed: EventFeed) = feed.events.collect { sink.send(it) }

/** Kind 2 keeps its job alive until it is cancelled. */
class IdleBlock(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}

interface EventAwaiter {
    suspend fun awaitEvent(): Any?
}

/** Compose's MutatePriority is the app's InputMode. */
typealias InputPriority = InputMode

interface ScrollSession {
    fun scrollBy(pixels: Float): Float
}

interface Scrollable {
    suspend fun scroll(priority: InputMode, block: suspend ScrollSession.() -> Unit)
}

interface ResourceHandle {
    fun dispose()
}

/** LazyListState: the visible items, scrolling to one and scrolling by pixels. */
interface LazyListState {
    fun layoutInfo(): ListLayoutInfo
    suspend fun scrollToItem(index: Int)
    suspend fun scrollBy(pixels: Float): Float
}

interface ListLayoutInfo {
    val visibleItems: List<ListItemInfo>
    val viewportStart: Int
    val viewportEnd: Int
}

interface ListItemInfo {
    val index: Int
    val offset: Int
    val size: Int
}
