/*
 * Builds suspend lambdas and cold flows for a submission path, an image pipeline and state
 * observers. submitBlock encodes a payload, loads bytes with a forced-reload fallback, joins host
 * and path, and dispatches on the send outcome. decodeBlock registers system callbacks at most
 * once under a lock and reports the cache key only when the result was stored. snapshotChanges
 * reruns its block when applied snapshot changes touch states it read, and
 * animatorDurationScaleFlow re-reads a global setting on each channel signal.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import app.core.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a lambda instead of running work, so nothing is encoded, loaded or sent until the caller
 * invokes it in a scope.
 */
internal fun submitBlock(
    submitter: Submitter,
    id: String,
    host: String,
): suspend CoroutineScope.() -> SubmitResult = block@{
    val info = submitter.clientInfo.current()
    val payload = RequestPayload(id, info.device, info.platform, info.version)
    val body = submitter.json.encodeToString(RequestPayload.serializer(), payload)

    // Try the regular data first, then force a reload before giving up.
    val bytes = submitter.source.loadBytes(false)
        ?: submitter.source.loadBytes(true)
        ?: return@block SubmitResult.Failure(SubmitError.NoData)

    val path = submitter.source.remotePath()
    val url = host.trimEnd('/') + "/" + path.trimStart('/')

    // Retry reuses the already built url, body and bytes, and Failed passes the send error through
    // unchanged.
    when (val outcome = submitter.send(url, body, bytes)) {
        is SendOutcome.Accepted -> submitter.handleResponse(outcome.response, bytes, path)
        is SendOutcome.Failed -> SubmitResult.Failure(outcome.error)
        SendOutcome.Retry -> submitter.retry(url, body, path, bytes)
    }
}

internal fun fetchBlock(
    pipeline: ImagePipeline,
    fetcher: SourceFetcher,
    registry: ComponentRegistry,
    request: PipelineRequest,
    data: Any,
    options: PipelineOptions,
    listener: PipelineListener,
): suspend CoroutineScope.() -> Any? = {
    pipeline.fetch(fetcher, registry, request, data, options, listener)
}

internal fun decodeBlock(
    pipeline: ImagePipeline,
    request: PipelineRequest,
    data: Any,
    options: PipelineOptions,
    listener: PipelineListener,
    cacheKey: CacheKey?,
    cachedEntry: MemoryCacheValue?,
): suspend CoroutineScope.() -> LoadSuccess = {
    val outcome = pipeline.decode(request, data, options, listener)

    // Register the component callbacks lazily while the owner is still alive.
    val callbacks = pipeline.systemCallbacks
    synchronized(callbacks) {
        // When the owner is gone, the callbacks are shut down instead of registered.
        val owner = callbacks.ownerRef.get()
        if (owner != null) {
            // Checking for a null context inside the lock means concurrent decodes register the
            // callbacks only once.
            if (callbacks.context == null) {
                val context = owner.config.context
                callbacks.context = context
                context.registerComponentCallbacks(callbacks)
            }
        } else {
            callbacks.shutdown()
        }
    }

    val cached = pipeline.resultCache.store(cacheKey, request, outcome)
    LoadSuccess(
        outcome.image,
        request,
        outcome.dataSource,
        if (cached) cacheKey else null,
        outcome.diskCacheKey,
        outcome.sampled,
        cachedEntry != null && cachedEntry.fromPlaceholder,
    )
}

internal fun <T> snapshotChanges(block: () -> T): Flow<T> = flow {
    // Holds every state object the block read; incoming change sets are compared against it.
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    // Registered before the first run so that changes applied while the block executes are queued
    // rather than lost.
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        // A snapshot with readObserver records reads; dispose in finally releases it even if the
        // block throws.
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        emit(lastValue)

        while (true) {
            var found = false
            var changedObjects = appliedChanges.receive()

            // Drain every pending change set and check whether any of them touched a read state.
            while (true) {
                found = found || readSet.any { it in changedObjects }
                changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            }

            if (found) {
                // Cleared so the rerun records afresh, since it may read different states.
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                // Equal results are dropped, so a rerun with no visible difference emits nothing.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        unregisterApplyObserver.dispose()
    }
}

internal fun animatorDurationScaleFlow(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: Channel<Unit>,
    context: Context,
): Flow<Float> = flow {
    // The observer stays registered only while the flow is collected; finally unregisters it on
    // cancellation.
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Nothing is emitted until the first signal arrives; each one reads the setting again,
        // with 1.0 as the default when it is absent.
        for (change in changes) {
            val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
