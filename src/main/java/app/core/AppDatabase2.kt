/*
 * Keeps per-account viewing data in a FavoriteDao: recently viewed items, favourite marks,
 * playback progress and the order of live categories. recordWatch, tryRecordWatch, refreshVisible
 * and recordEpisodeProgress first read the account key and stop when it is missing. Queries and
 * writes run through ClassUtil.execute or ClassUtil.perform on storage.database, each given a
 * small object carrying the row or key. The FavoritesStore overrides build on observeFavorites and
 * tryRecordWatch, and map MediaKind to MediaKind3 by ordinal.
 */
package app.core

import kotlinx.coroutines.flow.first

class WatchHistoryRepository(
    @JvmField val storage: FavoriteDao,
    val sessionProvider: HostCredentialsLoader,
    val time: Clock,
) : FavoritesStore {
    @JvmField val dao: FavoriteDao = storage

    /**
     * The key is read from the secure store under "account_key". When it is null, the write
     * methods return without writing and tryRecordWatch returns false.
     */
    fun accountKey(): String? = sessionProvider.secureStore.getString("account_key")

    companion object {
        // These type strings go into the RecentlyViewedVod and UserMark rows and into SeriesCheck,
        // so a given kind always maps to the same stored text.
        fun mediaTypeName(kind: MediaKind3): String = when (kind) {
            MediaKind3.LIVE -> "LIVE"
            MediaKind3.MOVIE -> "MOVIE"
            MediaKind3.SERIES -> "SERIES"
        }
    }

    /**
     * observeFavorite reads each emitted value as a list of item ids for the given kind.
     */
    fun observeFavorites(kind: MediaKind3): HistoryFlow {
        val prepared = asFlow<Any?>(
            ObserveLambda(
                this,
                kind,
                0
            )
        )
        return HistoryFlow(prepared, 1)
    }

    suspend fun recordWatch(kind: MediaKind3, contentId: Int) {
        val account = accountKey() ?: return
        val type = mediaTypeName(kind)
        val value = RecentlyViewedVod(
            accountKey = account,
            itemType = type,
            itemId = contentId,
            viewedAt = System.currentTimeMillis(),
        )
        ClassUtil.execute(
            storage.database,
            ServiceCallCoroutine(
                storage,
                value,
                3
            ),
        )
    }

    suspend fun tryRecordWatch(kind: MediaKind3, contentId: Int): Boolean {
        val account = accountKey() ?: return false
        val type = mediaTypeName(kind)
        // The Boolean result picks the branch. A found item gets the second SeriesCheck and the
        // method returns false. Otherwise a new UserMark stamped with the current time is written
        // and the method returns true.
        val exists = ClassUtil.perform(
            SeriesCheck(
                contentId,
                2,
                account,
                type
            ),
            storage.database,
            true,
            false
        ) as Boolean
        return if (exists) {
            val removed = mediaTypeName(kind)
            ClassUtil.perform(
                SeriesCheck(
                    contentId,
                    1,
                    account,
                    removed
                ),
                storage.database,
                false,
                true
            )
            false
        } else {
            val type2 = mediaTypeName(kind)
            val timestamp = System.currentTimeMillis()
            val mark = UserMark(account, type2, contentId, timestamp)
            ClassUtil.perform(
                LambdaDispatcher(
                    16,
                    storage,
                    mark
                ),
                storage.database,
                false,
                true
            )
            true
        }
    }

    suspend fun refreshVisible(visible: List<String>) {
        val account = accountKey() ?: return
        val visibleList = visible.toList()

        val existingOrder: List<String> = (ClassUtil.perform(
            QueryFunction(
                account,
                10
            ),
            storage.database,
            true,
            false
        ) as Iterable<LiveCategoryOrder>).map { it.categoryId }
        val toInsert = if (existingOrder.isEmpty()) {
            // First load: keep the visible order as-is
            visibleList
        } else {
            // Merge the stored order into the visible one: stored categories that are
            // not visible go right after the nearest visible category preceding them
            // in the stored order, or to the front when none precedes them.
            val stored = visibleList.toMutableList()
            val storedSet = stored.toHashSet()

            // Groups the stored ids that are not visible under the visible id last seen before
            // them. The null key collects the ids seen before any visible one, and insertion order
            // keeps each group in stored order.
            val anchorMap = LinkedHashMap<String?, MutableList<String>>()
            var anchor: String? = null
            for (categoryId in existingOrder) {
                if (categoryId in storedSet) {
                    anchor = categoryId
                    continue
                }
                anchorMap.getOrPut(anchor) { ArrayList() }.add(categoryId)
            }
            anchorMap[null]?.let { proStart -> stored.addAll(0, proStart) }

            // Example: visible [A, C] and stored [X, A, B, C, D] give the groups null→[X], A→[B]
            // and C→[D]. X goes to the front, giving [X, A, C], then B goes after A and D after C,
            // giving [X, A, B, C, D].
            for ((after, cats) in anchorMap.filterKeys { it != null }) {
                val anchorIdx = stored.indexOf(after)
                if (anchorIdx >= 0) stored.addAll(anchorIdx + 1, cats)
                else stored.addAll(cats)
            }
            stored
        }

        // Positions are renumbered 0..n-1 from the merged list, and the whole list for the account
        // goes to SyncCoroutine in one call.
        val entities = toInsert.mapIndexed { index, categoryId ->
            LiveCategoryOrder(
                position = index,
                accountKey = account,
                categoryId = categoryId
            )
        }
        ClassUtil.execute(storage.database, SyncCoroutine(storage, account, ArrayList<Any?>(entities), null))
    }

    suspend fun recordEpisodeProgress(
        kind: MediaKind2,
        contentId: Int,
        positionMs: Long,
        durationMs: Long,
    ) {
        val account = accountKey() ?: return
        // A zero or negative duration is ignored. The position is clamped into 0..durationMs, so
        // -500 becomes 0, and 90000 with a 60000 duration becomes 60000.
        if (durationMs <= 0) return
        val pos = positionMs.coerceIn(0L, durationMs)
        val type = when (kind) {
            MediaKind2.MOVIE -> "MOVIE"
            MediaKind2.EPISODE -> "EPISODE"
        }
        val value = WatchProgress2(
            accountKey = account,
            contentType = type,
            contentId = contentId,
            positionMs = pos,
            durationMs = durationMs,
            updatedAt = System.currentTimeMillis(),
        )
        ClassUtil.perform(
            LambdaDispatcher(
                15,
                storage,
                value
            ),
            storage.database,
            false,
            true
        )
    }

    /** Whether the item is among the account's favourites (MediaKind's VOD is the marks' MOVIE), as that changes. */
    override fun observeFavorite(kind: MediaKind, itemId: Int): kotlinx.coroutines.flow.Flow<Boolean> =
        kotlinx.coroutines.flow.flow { observeFavorites(MediaKind3.values()[kind.ordinal]).collect { emit(itemId in (it as List<*>)) } }

    /** Marks or unmarks the item; the mark toggles only when it differs from [favorite]. */
    override suspend fun setFavorite(kind: MediaKind, itemId: Int, favorite: Boolean): Any? {
        // The current state is the first value of observeFavorite, so this suspends until the
        // favourites flow emits.
        if (favorite != observeFavorite(kind, itemId).first()) tryRecordWatch(MediaKind3.values()[kind.ordinal], itemId)
        return Unit
    }

    fun observeQuery(a: Function1<Any?, Any?>): HistoryFlow = HistoryFlow(asFlow<Any?>(a), 1)

    /**
     * Wraps the given function, together with this repository, in an AsFlowLambda inside a
     * ConstantFlow. observeQuery and observeFavorites add the HistoryFlow wrapper on top.
     */
    fun <T> asFlow(a: Function1<Any?, Any?>): ConstantFlow = ConstantFlow(
        AsFlowLambda(
            this,
            a,
            null
        )
    )
}
