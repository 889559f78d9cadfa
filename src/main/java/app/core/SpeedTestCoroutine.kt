/*
 * Bundles six suspend blocks in one callable object, and the kind set by the constructor picks
 * which branch invoke runs. The branches are a latest-item channel consumer, a staged speed test
 * that emits states to a flow collector, a block run under a mutex as the current mutation, an
 * HTTP response handler that prefers the disk cache, a tap gesture loop, and a volume and
 * work-queue watcher. Each constructor stores its inputs in the five generic fields, and invoke
 * casts them back to the types its branch expects, so a field holding the wrong type fails at the
 * cast. The continuation parameter is accepted but never stored.
 */
package app.core

import android.view.View
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// One class holds six suspend blocks; kind picks which one runs.
class SpeedTestCoroutine : suspend (Any?) -> Any? {
    /**
     * The fields below hold the inputs of each kind.
     */
    val kind: Int
    /**
     * Only the first constructor sets first; kind 4 and the else branch read it.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    /**
     * Every constructor sets fifth, and it cannot change afterwards.
     */
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<*>?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Leaves first null, so it suits only kinds whose branch never reads first.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<*>?,
        kind: Int,
    ) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 1 reads only fifth, so the other fields stay null.
     */
    constructor(tester: SpeedTester, continuation: Continuation<*>?) {
        this.kind = 1
        this.fifth = tester
    }

    /**
     * Kind 2 reads the guard from fourth and the block from fifth.
     */
    constructor(guard: MutationGuard, block: (Any?) -> Any?, continuation: Continuation<*>?) {
        this.kind = 2
        this.fourth = guard
        this.fifth = block
    }

    /**
     * The value passed in is the receiver of the block: the scope for kinds 0, 2, 4 and 5, the
     * collector for kind 1 and the response for kind 3.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind other than 0 to 4 falls to the else branch.
        when (kind) {
            0 -> {
                // Launches a block for each received item, preferring the latest one waiting in the channel
                val channel: ReceiveChannel<Any?> = second as ReceiveChannel<Any?>
                val scope = receiver as CoroutineScope
                val cursor: ChannelIterator<Any?> = channel.iterator()
                // hasNext returns false once the channel is closed and drained, and the loop ends.
                while (cursor.hasNext()) {
                    val element = cursor.next()
                    // tryReceive takes one more waiting item without suspending, and if there is
                    // one it replaces the element just read. Example: with A, B and C queued, next
                    // gives A, tryReceive gives B and B is launched; C is read on the next turn.
                    val latest = channel.tryReceive().getOrNull()
                    val value = latest ?: element
                    // Each chosen value goes to a new LaunchBlock in the receiving scope, with
                    // third as its sink and fourth and fifth as its state cells.
                    CoroutineBuilders.launch(
                        scope,
                        null,
                        LaunchBlock(value, third as ItemSink, fourth as StateCell, fifth as StateCell, null, 1),
                        3,
                    )
                }
                return Unit
            }
            1 -> {
                // Measures provider ping and download, then internet ping and download, emitting each state
                val tester = fifth as SpeedTester
                val collector = receiver as FlowCollector<Any?>
                // Each step copies the previous state, so the results of earlier phases stay in
                // every later emission.
                var state = SpeedTestState(null, null, null, null, null, null, null)
                val account: ServerConfig? = tester.accounts.loadCredentials()
                state = SpeedTestState.copy(state, SpeedTestPhase.XTREAM_PING, null, null, null, null, null, null, 126)
                collector.emit(state)
                // Without an account only an error is recorded. The download phase is still
                // emitted, then the internet test follows.
                if (account == null) {
                    state = SpeedTestState.copy(state, null, null, null, "Not signed in", null, null, null, 119)
                } else {
                    // An account whose provider address cannot be formed records an error without
                    // any ping.
                    val address = SpeedTester.providerAddress(account)
                    state = if (address == null) {
                        SpeedTestState.copy(state, null, null, null, "Provider address is unusable", null, null, null, 119)
                    } else {
                        // A successful ping is read as a Number and stored as a Long.
                        val ping = measured { SpeedTester.ping(tester, address) }
                        val error = ping.exceptionOrNull()
                        if (error == null) {
                            SpeedTestState.copy(state, null, (ping.getOrNull() as Number).toLong(), null, null, null, null, null, 125)
                        } else {
                            SpeedTestState.copy(state, null, null, null, SpeedTester.errorMessage(tester, error), null, null, null, 119)
                        }
                    }
                }
                // The phase moves to provider download whatever the ping outcome, so the collector
                // always sees this phase.
                state = SpeedTestState.copy(state, SpeedTestPhase.XTREAM_DOWNLOAD, null, null, null, null, null, null, 126)
                collector.emit(state)
                // The provider download runs only if an account exists and the provider step
                // recorded no error. Measuring failures become a failure value so the run still
                // goes on to the internet test.
                if (account != null && state.providerError == null) {
                    // fetchDownloadUrls also runs inside measured, so failing to get the URLs is
                    // recorded as a provider error, just like a failed download.
                    val download = measured { SpeedTester.measureDownload(tester, SpeedTester.fetchDownloadUrls(tester, account) as List<*>) }
                    val error = download.exceptionOrNull()
                    state = if (error == null) {
                        SpeedTestState.copy(state, null, null, (download.getOrNull() as Number).toDouble(), null, null, null, null, 123)
                    } else {
                        SpeedTestState.copy(state, null, null, null, SpeedTester.errorMessage(tester, error), null, null, null, 119)
                    }
                }
                state = SpeedTestState.copy(state, SpeedTestPhase.INTERNET_PING, null, null, null, null, null, null, 126)
                collector.emit(state)
                // The internet ping runs on every path, with or without an account or a provider
                // error.
                val ping = measured { SpeedTester.ping(tester, "https://speed.cloudflare.com/__down?bytes=0") }
                val pingError = ping.exceptionOrNull()
                state = if (pingError == null) {
                    SpeedTestState.copy(state, null, null, null, null, (ping.getOrNull() as Number).toLong(), null, null, 111)
                } else {
                    // Internet failures go to the last field, internetError, not to the provider
                    // error.
                    SpeedTestState.copy(state, null, null, null, null, null, null, SpeedTester.errorMessage(tester, pingError), 63)
                }
                // The download phase is built from the ping state, so the ping result is carried
                // into what gets emitted.
                state = SpeedTestState.copy(state, SpeedTestPhase.INTERNET_DOWNLOAD, null, null, null, null, null, null, 126)
                collector.emit(state)
                // A failed internet ping skips the download, because internetError is already set.
                if (state.internetError == null) {
                    val download = measured {
                        SpeedTester.measureDownload(tester, listOf("https://speed.cloudflare.com/__down?bytes=25000000"))
                    }
                    val error = download.exceptionOrNull()
                    state = if (error == null) {
                        SpeedTestState.copy(state, null, null, null, null, null, (download.getOrNull() as Number).toDouble(), null, 95)
                    } else {
                        SpeedTestState.copy(state, null, null, null, null, null, null, SpeedTester.errorMessage(tester, error), 63)
                    }
                }
                // Without this final emission the collector would last see the state from before
                // the internet download ran.
                collector.emit(SpeedTestState.copy(state, null, null, null, null, null, null, null, 126))
                return Unit
            }
            2 -> {
                // Runs the block as the current mutation under the guard's lock, interrupting any previous one
                val guard = fourth as MutationGuard
                val scope = receiver as CoroutineScope
                // The running coroutine's Job identifies this mutation, so a later mutation can
                // cancel it.
                val element = scope.coroutineContext.get(Job)
                // A scope whose context has no Job fails here before anything is installed.
                Checks.checkNotNull(element)
                val mutation = Mutation(element as Job)
                val current = guard.current
                var previous: Mutation?
                while (true) {
                    previous = current.get()
                    if (previous != null) {
                        val priority = MutationPriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    if (current.compareAndSet(previous, mutation)) {
                        break
                    }
                }
                // The displaced mutation's job is cancelled only after this one is installed as
                // current.
                previous?.job?.cancel(MutationInterruptedException("Mutation interrupted", 3))
                val lock = guard.mutex
                // Taking the lock after the cancel means this block waits until the interrupted
                // mutation releases the mutex.
                lock.lock()
                try {
                    return (fifth as suspend () -> Any?)()
                } finally {
                    // The finished mutation is cleared only if no newer one has replaced it.
                    current.compareAndSet(mutation, null)
                    lock.unlock(null)
                }
            }
            3 -> {
                // responseRef and snapshotRef are shared holders, and this branch overwrites both.
                val responseRef = fourth as ValueRef
                val snapshotRef = second as ValueRef
                val fetcher = third as HttpFetcher
                val url = fetcher.url
                val origin = DataOrigin.NETWORK
                val response = receiver as HttpResponse
                // writeToDiskCache receives the current snapshot, the cached response and the new
                // network response, and its result replaces the snapshot.
                snapshotRef.value = HttpFetcher.writeToDiskCache(
                    fetcher, snapshotRef.value as CacheSnapshot?, responseRef.value as HttpResponse?, response,
                )
                val snapshot = snapshotRef.value
                // When a snapshot exists, the body is served from the cache and the cached
                // response's content type guides the MIME type.
                if (snapshot != null) {
                    responseRef.value = fetcher.readResponse(snapshot as CacheSnapshot)
                    val source = fetcher.toSource(snapshot)
                    val contentType = (responseRef.value as HttpResponse?)?.contentType?.text()
                    return FetchedSource(source, HttpFetcher.mimeType(url, contentType), origin)
                }
                // With no snapshot, the network body is read into a buffer, and a missing body
                // throws.
                val body = response.body ?: throw IllegalStateException("body == null")
                val buffer = IoSupport.readBuffer(body) as DataBuffer
                // An empty buffer yields null instead of a source.
                if (buffer.size > 0L) {
                    return FetchedSource(
                        BufferSource(buffer, fetcher.fileSystem(), null),
                        HttpFetcher.mimeType(url, response.contentType?.text()),
                        origin,
                    )
                }
                return null
            }
            4 -> {
                val pointerScope = first as PointerScope
                val scope = receiver as CoroutineScope
                // The press scope wraps the same pointer scope and goes to the tap block together
                // with the four optional callbacks from second to fifth.
                val press = PressScope(pointerScope)
                val gesture = TapGestureBlock(
                    scope,
                    second as ((Any?, Any?, Any?) -> Any?)?,
                    third as ((Any?) -> Any?)?,
                    fourth as ((Any?) -> Any?)?,
                    fifth as ((Any?) -> Any?)?,
                    press,
                    null,
                )
                // The tap block is handed to forEachGesture on the pointer scope, and the branch
                // returns only after that call does.
                GestureSupport.forEachGesture(pointerScope, gesture)
                return Unit
            }
            else -> {
                val observer = fourth as HostObserver
                val host = third as LifecycleHost
                val scope = receiver as CoroutineScope
                // job stays null when there is no volume target, and the finally then has nothing
                // to cancel.
                var job: Job? = null
                try {
                    val target = (first as ValueRef).value as VolumeTarget?
                    if (target != null) {
                        // The system volume is read through the application context of the view
                        // held in fifth.
                        val volume = SystemVolume.observe((fifth as View).context.applicationContext)
                        val currentVolume = (volume.value as Number).toFloat()
                        // The target level is set to the current volume at once, before
                        // VolumeSyncBlock is launched with the same volume and target.
                        target.level.update(currentVolume)
                        job = CoroutineBuilders.launch(scope, null, VolumeSyncBlock(volume, target, null, 13), 3)
                    }
                    val queue = second as WorkQueue
                    val queueBlock = WorkQueueBlock(queue, null)
                    // The caller's Job is passed to the context block together with the queue.
                    val parentJob = coroutineContext.get(Job)
                    // withContext suspends until the block finishes on the queue's dispatcher, so
                    // the finally runs only once the queue work ends or fails.
                    withContext(queue.dispatcher, ContextBlock(queue, queueBlock, parentJob, null, 6) as suspend CoroutineScope.() -> Any?)
                } finally {
                    // The volume job is cancelled and the observer removed however the queue ends.
                    job?.cancel(null)
                    host.lifecycle().removeObserver(observer)
                }
                return Unit
            }
        }
    }

    // A measuring failure becomes a failed Result rather than a throw; cancellation still throws.
    private inline fun measured(block: () -> Any?): Result<Any?> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
