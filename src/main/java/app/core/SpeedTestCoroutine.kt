package app.core

import android.view.View
import java.util.concurrent.CancellationException

// One class holds six suspend blocks; kind picks which one runs.
class SpeedTestCoroutine : SuspendBlock, BlockFunction2 {
    /**
     * label is the resume point inside the block picked by kind, and it is 0 on the first entry.
     * The fields below are spill slots whose meaning differs for each kind.
     */
    var label = 0
    var receiver: Any? = null
    val kind: Int
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    /**
     * This is set only by a constructor and holds the fixed input of each kind: the channel's item
     * state, the tester, the block, the cached data or the view.
     */
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuable?,
        kind: Int,
    ) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * first is left null here, because for kinds 0 and 3 it is a spill slot rather than an input.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuable?,
        kind: Int,
    ) : super(2, continuation) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(tester: SpeedTester, continuation: Continuable?) : super(2, continuation) {
        this.kind = 1
        this.fifth = tester
    }

    constructor(guard: MutationGuard, block: BlockFunction1, continuation: Continuable?) : super(2, continuation) {
        this.kind = 2
        this.fourth = guard
        this.fifth = block as SuspendBlock
    }

    /**
     * Each call builds a fresh instance through create, so runs never share the spill fields of
     * this template.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuable) as SpeedTestCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Only the captured inputs are copied. Kinds 4 and 5 keep first because it is an input for
     * them. Kind 2 puts the scope in third, and the other kinds put the incoming value in
     * receiver.
     */
    override fun create(value: Any?, continuation: Continuable?): Continuable {
        when (kind) {
            0 -> {
                val block = SpeedTestCoroutine(second, third, fourth, fifth, continuation, 0)
                block.receiver = value
                return block
            }
            1 -> {
                val block = SpeedTestCoroutine(fifth as SpeedTester, continuation)
                block.receiver = value
                return block
            }
            2 -> {
                val block = SpeedTestCoroutine(fourth as MutationGuard, fifth as SuspendBlock as BlockFunction1, continuation)
                block.third = value
                return block
            }
            3 -> {
                val block = SpeedTestCoroutine(second, third, fourth, fifth, continuation, 3)
                block.receiver = value
                return block
            }
            4 -> {
                val block = SpeedTestCoroutine(first, second, third, fourth, fifth, continuation, 4)
                block.receiver = value
                return block
            }
            else -> {
                val block = SpeedTestCoroutine(first, second, third, fourth, fifth, continuation, 5)
                block.receiver = value
                return block
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Launches a block for each received item, preferring the latest one waiting in the channel
                val channel: ReceiveSource = second as EventChannel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val cursor: ChannelCursor
                val scope: TaskScope
                var hasNext: Any? = null
                var resumed: Boolean
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        scope = receiver as TaskScope
                        cursor = channel.iterator()
                        resumed = false
                    }
                    1 -> {
                        cursor = first as ChannelCursor
                        scope = receiver as TaskScope
                        ResultSupport.throwOnFailure(result)
                        hasNext = result
                        resumed = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (resumed) {
                        if (hasNext as Boolean) {
                            val element = cursor.next()
                            // If another item is already waiting, it replaces the one just taken
                            // and only that one is launched. With A, B and C queued, next() gives
                            // A and tryReceive() gives B, so B is launched, then C on the next
                            // pass, and A never is.
                            val latest = ReceiveResult.getOrNull(channel.tryReceive())
                            val value = latest ?: element
                            CoroutineBuilders.launch(
                                scope,
                                null,
                                LaunchBlock(value, third as ItemSink, fourth as StateCell, fifth as StateCell, null, 1),
                                3,
                            )
                            resumed = false
                            continue
                        }
                        // hasNext returned false, so the channel is closed and drained and the
                        // loop ends.
                        return UnitValue.INSTANCE
                    }
                    // State is spilled before hasNext, because that call may suspend and the run
                    // then re-enters at label 1.
                    receiver = scope
                    first = cursor
                    label = 1
                    hasNext = cursor.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                    resumed = true
                }
            }
            1 -> {
                // Measures provider ping and download, then internet ping and download, emitting each state
                val tester = fifth as SpeedTester
                val collector = receiver as ValueCollector
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val stateRef: ValueRef
                var account: Account? = null
                lateinit var resultRef: ValueRef
                var measured: Any? = null
                // where a resumed run carries on
                var step: Int
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        stateRef = ValueRef()
                        stateRef.value = SpeedTestState(null, null, null, null, null, null, null)
                        account = tester.accounts.current()
                        val pingPhase = SpeedTestState.copy(
                            stateRef.value as SpeedTestState,
                            SpeedTestPhase.XTREAM_PING, null, null, null, null, null, null, 126,
                        )
                        stateRef.value = pingPhase
                        receiver = collector
                        first = stateRef
                        second = account
                        label = 1
                        if (collector.emit(pingPhase, this) === suspended) {
                            return suspended
                        }
                        // emit returned without suspending, so this run continues as if it had
                        // been resumed at label 1.
                        step = 1
                    }
                    1 -> {
                        account = second as Account?
                        stateRef = first as ValueRef
                        ResultSupport.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        account = second as Account?
                        stateRef = first as ValueRef
                        ResultSupport.throwOnFailure(result)
                        step = 2
                    }
                    // This resumes after fetchDownloadUrls. Measuring failures become a failure
                    // value so the run still goes on to the internet test.
                    3 -> {
                        resultRef = fourth as ValueRef
                        val measuringTester = third as SpeedTester
                        stateRef = first as ValueRef
                        try {
                            ResultSupport.throwOnFailure(result)
                            measured = SpeedTester.measureDownload(measuringTester, result as List<*>)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            measured = ResultSupport.createFailure(e)
                        }
                        step = 3
                    }
                    4 -> {
                        stateRef = first as ValueRef
                        ResultSupport.throwOnFailure(result)
                        step = 5
                    }
                    5 -> {
                        stateRef = first as ValueRef
                        ResultSupport.throwOnFailure(result)
                        step = 6
                    }
                    6 -> {
                        ResultSupport.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 1) {
                    // Without an account only an error is recorded. The download phase is still
                    // emitted, then step 2 skips straight to the internet test.
                    if (account == null) {
                        stateRef.value = SpeedTestState.copy(
                            stateRef.value as SpeedTestState,
                            null, null, null, "Not signed in", null, null, null, 119,
                        )
                    } else {
                        val address = SpeedTester.providerAddress(account)
                        val pingState: SpeedTestState
                        if (address == null) {
                            pingState = SpeedTestState.copy(
                                stateRef.value as SpeedTestState,
                                null, null, null, "Provider address is unusable", null, null, null, 119,
                            )
                        } else {
                            // A ping failure is turned into a value, not thrown, so a bad provider
                            // still lets the internet part run.
                            val ping: Any? = try {
                                SpeedTester.ping(tester, address)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                ResultSupport.createFailure(e)
                            }
                            val error = ResultValue.exceptionOrNull(ping)
                            pingState = if (error == null) {
                                SpeedTestState.copy(
                                    stateRef.value as SpeedTestState,
                                    null, (ping as Number).toLong(), null, null, null, null, null, 125,
                                )
                            } else {
                                SpeedTestState.copy(
                                    stateRef.value as SpeedTestState,
                                    null, null, null, SpeedTester.errorMessage(tester, error), null, null, null, 119,
                                )
                            }
                        }
                        stateRef.value = pingState
                    }
                    val downloadPhase = SpeedTestState.copy(
                        stateRef.value as SpeedTestState,
                        SpeedTestPhase.XTREAM_DOWNLOAD, null, null, null, null, null, null, 126,
                    )
                    stateRef.value = downloadPhase
                    receiver = collector
                    first = stateRef
                    second = account
                    label = 2
                    if (collector.emit(downloadPhase, this) === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    // The provider download runs only if an account exists and the provider step
                    // recorded no error.
                    if (account == null || (stateRef.value as SpeedTestState).providerError != null) {
                        step = 4
                    } else {
                        // resultRef points at the same holder as stateRef, so a run resumed at
                        // label 3 writes the download result into the shared state.
                        resultRef = stateRef
                        try {
                            receiver = collector
                            first = stateRef
                            second = null
                            third = tester
                            fourth = stateRef
                            label = 3
                            // This may suspend. In that case the URLs come back through label 3,
                            // which does the measuring there instead of below.
                            val urls = SpeedTester.fetchDownloadUrls(tester, account, this)
                            if (urls === suspended) {
                                return suspended
                            }
                            measured = SpeedTester.measureDownload(tester, urls as List<*>)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            measured = ResultSupport.createFailure(e)
                        }
                        step = 3
                    }
                }
                if (step == 3) {
                    val error = ResultValue.exceptionOrNull(measured)
                    val downloadState = if (error == null) {
                        SpeedTestState.copy(
                            stateRef.value as SpeedTestState,
                            null, null, (measured as Number).toDouble(), null, null, null, null, 123,
                        )
                    } else {
                        SpeedTestState.copy(
                            stateRef.value as SpeedTestState,
                            null, null, null, SpeedTester.errorMessage(tester, error), null, null, null, 119,
                        )
                    }
                    resultRef.value = downloadState
                    step = 4
                }
                if (step == 4) {
                    val pingPhase = SpeedTestState.copy(
                        stateRef.value as SpeedTestState,
                        SpeedTestPhase.INTERNET_PING, null, null, null, null, null, null, 126,
                    )
                    stateRef.value = pingPhase
                    receiver = collector
                    first = stateRef
                    second = null
                    third = null
                    fourth = null
                    label = 4
                    if (collector.emit(pingPhase, this) === suspended) {
                        return suspended
                    }
                    step = 5
                }
                if (step == 5) {
                    // The internet ping runs whatever happened in the provider steps.
                    val ping: Any? = try {
                        SpeedTester.ping(tester, "https://speed.cloudflare.com/__down?bytes=0")
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ResultSupport.createFailure(e)
                    }
                    val error = ResultValue.exceptionOrNull(ping)
                    val pingState = if (error == null) {
                        SpeedTestState.copy(
                            stateRef.value as SpeedTestState,
                            null, null, null, null, (ping as Number).toLong(), null, null, 111,
                        )
                    } else {
                        SpeedTestState.copy(
                            stateRef.value as SpeedTestState,
                            null, null, null, null, null, null, SpeedTester.errorMessage(tester, error), 63,
                        )
                    }
                    stateRef.value = pingState
                    // The download phase is built from pingState, so the ping result is carried
                    // into what gets emitted.
                    val downloadPhase = SpeedTestState.copy(
                        pingState,
                        SpeedTestPhase.INTERNET_DOWNLOAD, null, null, null, null, null, null, 126,
                    )
                    stateRef.value = downloadPhase
                    receiver = collector
                    first = stateRef
                    second = null
                    label = 5
                    if (collector.emit(downloadPhase, this) === suspended) {
                        return suspended
                    }
                }
                // The internet download is skipped once the internet ping has recorded an error.
                if ((stateRef.value as SpeedTestState).internetError == null) {
                    val download: Any? = try {
                        SpeedTester.measureDownload(
                            tester,
                            ListSupport.listOf("https://speed.cloudflare.com/__down?bytes=25000000"),
                        )
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ResultSupport.createFailure(e)
                    }
                    val error = ResultValue.exceptionOrNull(download)
                    val downloadState = if (error == null) {
                        SpeedTestState.copy(
                            stateRef.value as SpeedTestState,
                            null, null, null, null, null, (download as Number).toDouble(), null, 95,
                        )
                    } else {
                        SpeedTestState.copy(
                            stateRef.value as SpeedTestState,
                            null, null, null, null, null, null, SpeedTester.errorMessage(tester, error), 63,
                        )
                    }
                    stateRef.value = downloadState
                }
                val finished = SpeedTestState.copy(
                    stateRef.value as SpeedTestState,
                    null, null, null, null, null, null, null, 126,
                )
                // Spilled references are dropped before the last emit, because nothing is read
                // after resuming at label 6.
                receiver = null
                first = null
                second = null
                label = 6
                if (collector.emit(finished, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                // Runs the block as the current mutation under the guard's lock, interrupting any previous one
                var guard = fourth as MutationGuard
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val lock: SuspendMutex
                val mutation: Mutation
                var block: Any? = null
                var outcome: Any? = null
                var failure: Throwable? = null
                val invokeBlock: Boolean
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = third as TaskScope
                        // The scope must carry a job, because that job is what a later mutation
                        // cancels. A scope without one fails the null check.
                        val element = scope.scopeContext().get(JobKey.INSTANCE)
                        Checks.checkNotNull(element)
                        mutation = Mutation(element as TaskJob)
                        val current = guard.current
                        var previous: Mutation? = null
                        // Retries until this mutation replaces whatever was current. If another
                        // mutation slips in between the read and the swap, the outer loop reads
                        // again and that one becomes the one to cancel.
                        while (true) {
                            previous = current.get() as Mutation?
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            var swapped = false
                            do {
                                if (current.compareAndSet(previous, mutation)) {
                                    swapped = true
                                    break
                                }
                            } while (current.get() === previous)
                            if (swapped) {
                                break
                            }
                        }
                        if (previous != null) {
                            // The old job is cancelled only after the swap succeeds, so it can
                            // never cancel the mutation just installed. The old one still holds
                            // the mutex until it unlocks, so this one waits at lock() below.
                            previous.job.cancel(MutationInterruptedException("Mutation interrupted", 3))
                        }
                        val mutex = guard.mutex
                        block = fifth as SuspendBlock
                        third = mutation
                        first = mutex
                        receiver = block
                        second = guard
                        label = 1
                        // The mutation is published as current before it waits for the lock, so a
                        // later call can interrupt it even while it is still queued.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                        invokeBlock = true
                    }
                    1 -> {
                        guard = second as MutationGuard
                        block = receiver as BlockFunction1
                        lock = first as SuspendMutex
                        mutation = third as Mutation
                        ResultSupport.throwOnFailure(result)
                        invokeBlock = true
                    }
                    // This resumes after the block. Its failure is captured so that the slot is
                    // still cleared and the mutex unlocked.
                    2 -> {
                        guard = receiver as MutationGuard
                        lock = first as SuspendMutex
                        mutation = third as Mutation
                        try {
                            ResultSupport.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                        invokeBlock = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (invokeBlock) {
                    try {
                        third = mutation
                        first = lock
                        receiver = guard
                        second = null
                        label = 2
                        outcome = (block as BlockFunction1).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                if (failure != null) {
                    try {
                        val current = guard.current
                        // Clears the slot only while it still holds this mutation. A newer
                        // mutation that already took over is left in place.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        // Thrown inside the try so the catch below unlocks the mutex before the
                        // failure propagates.
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // On success the slot is cleared the same way, again only if no newer mutation
                // replaced this one.
                try {
                    val current = guard.current
                    do {
                        if (current.compareAndSet(mutation, null)) {
                            break
                        }
                    } while (current.get() === mutation)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }
            3 -> {
                // Stores the network response in the disk cache and returns the cached or buffered source
                val responseRef = fourth as ValueRef
                val snapshotRef = second as ValueRef
                val fetcher = third as HttpFetcher
                val url = fetcher.url
                val origin = DataOrigin.NETWORK
                var contentType: String? = null
                var fetched: Any? = null
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val response: HttpResponse
                var bodyBuffer: Any? = null
                var resumedRead = false
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        response = receiver as HttpResponse
                        val snapshot = snapshotRef.value as CacheSnapshot?
                        val cachedResponse = responseRef.value as HttpResponse?
                        receiver = response
                        first = snapshotRef
                        label = 1
                        // The network response is written to the disk cache. The snapshot it
                        // returns replaces the earlier one, and may be null.
                        val written = HttpFetcher.writeToDiskCache(fetcher, snapshot, cachedResponse, response, this)
                        if (written === suspended) {
                            return suspended
                        }
                        snapshotRef.value = written
                    }
                    1 -> {
                        val target = first as ValueRef
                        response = receiver as HttpResponse
                        ResultSupport.throwOnFailure(result)
                        target.value = result
                    }
                    2 -> {
                        response = receiver as HttpResponse
                        ResultSupport.throwOnFailure(result)
                        bodyBuffer = result
                        resumedRead = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!resumedRead) {
                    val snapshot = snapshotRef.value
                    // When the write produced a snapshot, the result is served from the cache and
                    // the network body is never read.
                    if (snapshot != null) {
                        responseRef.value = fetcher.readResponse(snapshot as CacheSnapshot)
                        val cached = snapshotRef.value
                        Checks.checkNotNull(cached)
                        val source = fetcher.toSource(cached as CacheSnapshot)
                        val cachedResponse = responseRef.value as HttpResponse?
                        if (cachedResponse != null) {
                            val type = cachedResponse.contentType
                            if (type != null) {
                                contentType = type.text()
                            }
                        }
                        return FetchedSource(source, HttpFetcher.mimeType(url, contentType), origin)
                    }
                    // Only reached when nothing was cached. The body is then read fully into
                    // memory.
                    val body = response.body ?: throw IllegalStateException("body == null")
                    receiver = response
                    first = null
                    label = 2
                    bodyBuffer = IoSupport.readBuffer(body, this)
                    if (bodyBuffer === suspended) {
                        return suspended
                    }
                }
                val buffer = bodyBuffer as DataBuffer
                // An empty body gives no source, so null is returned.
                if (buffer.size > 0L) {
                    fetched = FetchedSource(
                        BufferSource(buffer, fetcher.fileSystem(), null),
                        HttpFetcher.mimeType(url, response.contentType!!.text()),
                        origin,
                    )
                }
                return fetched
            }
            4 -> {
                // Waits for tap gestures on the pointer scope
                val pointerScope = first as PointerScope
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = receiver as TaskScope
                        // The tap block receives the callbacks and press scope, and forEachGesture
                        // runs it for each gesture in turn.
                        val press = PressScope(pointerScope)
                        val gesture = TapGestureBlock(
                            scope,
                            second as BlockFunction3,
                            third as BlockFunction1,
                            fourth as BlockFunction1,
                            fifth as BlockFunction1,
                            press,
                            null,
                        )
                        label = 1
                        val outcome = GestureSupport.forEachGesture(pointerScope, gesture, this)
                        val suspended = SuspendMarker.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Keeps the volume target in sync while the work queue runs, then cleans up
                val observer = fourth as HostObserver
                val host = third as LifecycleHost
                val unit = UnitValue.INSTANCE
                var job: TaskJob? = null
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = receiver as TaskScope
                        try {
                            // With no volume target, no sync job is started and only the work
                            // queue runs.
                            val target = (first as ValueRef).value as VolumeTarget?
                            if (target != null) {
                                val volume = SystemVolume.observe((fifth as View).context.applicationContext)
                                val currentVolume = (volume.value as Number).toFloat()
                                // The target is set to the current volume before the sync job
                                // starts, so it begins in step with the system volume.
                                target.level.update(currentVolume)
                                job = CoroutineBuilders.launch(scope, null, VolumeSyncBlock(volume, target, null, 13), 3)
                            } else {
                                job = null
                            }
                        } catch (e: Throwable) {
                            failure = e
                            job = null
                        }
                        if (failure == null) {
                            var outcome: Any? = null
                            try {
                                val queue = second as WorkQueue
                                // The sync job is spilled so that it can still be cancelled after
                                // the queue resumes at label 1.
                                receiver = job
                                label = 1
                                val queueBlock = WorkQueueBlock(queue, null)
                                val context = this.callContext
                                Checks.checkNotNull(context)
                                // The caller's job is passed along with the queue block so the
                                // queued work stays tied to this coroutine.
                                val parentJob = ContextSupport.jobOf(context)
                                outcome = CoroutineBuilders.withContext(
                                    queue.dispatcher,
                                    ContextBlock(queue, queueBlock, parentJob, null, 6),
                                    this,
                                )
                            } catch (e: Throwable) {
                                failure = e
                            }
                            if (failure == null) {
                                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                    1 -> {
                        job = receiver as TaskJob?
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleanup runs on success and on failure alike: the sync job is cancelled and the
                // observer removed, then any failure is rethrown.
                if (job != null) {
                    job.cancel(null)
                }
                host.lifecycle().removeObserver(observer)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
        }
    }
}
