// Stand-in for kotlinx.coroutines' debounce (h01), onEach, mapLatest, stateIn and SharingStarted.WhileSubscribed (dh3, SharingPolicy) under
// the names the view models use; each hands on to kotlinx.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@OptIn(kotlinx.coroutines.FlowPreview::class)
class h01(timeoutMillis: (Any?) -> Long, source: Flow<Any?>, unused: Any?) : Flow<Any?> by source.debounce(timeoutMillis)

/**
 * The a here never reads mask, so every caller gets a five-second stop and kotlinx's default
 * replay expiry, whatever arguments the real WhileSubscribed call would have been given.
 */
object dh3 {
    /** WhileSubscribed(5 s): the upstream stops five seconds after the last collector leaves. */
    @JvmStatic fun a(mask: Int): SharingStarted = SharingStarted.WhileSubscribed(5000)
}

object SharingPolicy {
    @JvmStatic fun whileSubscribed(mask: Int): SharingStarted = dh3.a(mask)
}

/** kotlinx's mapLatest as a flow of its own type, and stateIn, under the holder FlowOps. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class LatestFlow(source: Flow<Any?>, transform: suspend (Any?) -> Any?) : Flow<Any?> by source.mapLatest(transform)

object FlowOps {
    @JvmStatic fun mapLatest(source: Flow<Any?>, transform: suspend (Any?) -> Any?): LatestFlow = LatestFlow(source, transform)
    @JvmStatic fun stateIn(source: Flow<Any?>, scope: kotlinx.coroutines.CoroutineScope, started: SharingStarted, initial: Any?): StateStream =
        StateStream(source.stateIn(scope, started, initial))
}

/** kotlinx's onEach: each value goes through action before it is passed on; given a three-argument action, onCompletion. */
class OnEachFlow private constructor(flow: Flow<Any?>, unused: Unit?) : Flow<Any?> by flow {
    constructor(source: Flow<Any?>, action: suspend (Any?) -> Unit) : this(source.onEach(action), null)

    @Suppress("UNCHECKED_CAST")
    constructor(source: Flow<Any?>, completion: Function3<*, *, *, *>) :
        this(source.onCompletion(completion as suspend FlowCollector<Any?>.(Throwable?) -> Unit), null)
}
