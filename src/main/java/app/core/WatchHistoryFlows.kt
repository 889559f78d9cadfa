/*
 * Builds per-account history streams. ObserveLambda turns an account key into a query flow that
 * re-runs when its table changes. AsFlowLambda applies such a lambda to the stored account key.
 * HistoryFlow maps the emitted rows down to their item ids.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The account's marks (variant 0: user_marks) or recently viewed items (variant 1:
 * recently_viewed_vod) of one media kind for the account key it is given, re-read whenever the
 * table changes.
 */
class ObserveLambda(
    @JvmField val repository: WatchHistoryRepository,
    @JvmField val kind: MediaKind3,
    @JvmField val variant: Int,
) : (Any?) -> Any? {
    /**
     * Variant 0 reads user_marks, and any other value reads recently_viewed_vod. A key that is not
     * a String throws ClassCastException.
     */
    override fun invoke(key: Any?): Any? = DatabaseFlows.observeTables(
        repository.storage.database,
        arrayOf(if (variant == 0) "user_marks" else "recently_viewed_vod"),
        UserDataQuery(variant, key as String, WatchHistoryRepository.mediaTypeName(kind)),
    )
}

/** Kind 1: the item ids of the marks or recently viewed rows the source emits, newest first. */
class HistoryFlow(source: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> by source.map({ rows ->
    (rows as List<*>).map { if (it is UserMark) it.itemId else (it as RecentlyViewedItem).itemId }
})

/** Emits what [block] gives for the stored account key, or an empty list without an account. */
class AsFlowLambda(
    @JvmField val repository: WatchHistoryRepository,
    @JvmField val block: Function1<Any?, Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val key = repository.accountKey()
        // Without a stored key the collector gets one empty list and the flow ends. With a key it
        // re-emits everything the block's flow emits.
        if (key == null) collector.emit(emptyList<Any?>()) else collector.emitAll(block(key) as Flow<Any?>)
    }
}
