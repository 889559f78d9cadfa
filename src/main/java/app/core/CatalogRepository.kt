/*
 * Keeps a Room database as the source that catalogue screens read and refills it from the
 * provider's player_api.php endpoint. refreshCache and syncStreams load the saved credentials and
 * then call syncCatalog once per section. syncCatalog maps each response to entities, using each
 * item's list index as its position, and writes them inside one transaction. Staleness is judged
 * from per-section CacheStamp rows. Series episodes are fetched one series at a time, and their
 * cache key is stamped only when playable episodes were stored. The read methods turn DAO rows and
 * flows into models, mostly through PlaylistParser.
 */
package app.core

import android.util.Log
import com.ralvavio.iptv.core.database.AppDatabase
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

/**
 * Maps raw Xtream JSON into typed entities, stores them, and serves catalogues to the UI from
 * Room. The network is the write path only.
 */
class CatalogRepository(
    internal val db: AppDatabase,
    val api: ApiService,
    val sessionProvider: HostCredentialsLoader,
    private val time: Clock,
    private val dispatchers: Dispatchers,
) {
    val vodInfoLocks = ConcurrentHashMap<Int, Mutex>()
    val seriesLocks = ConcurrentHashMap<Int, Mutex>()
    @JvmField val database: AppDatabase = db
    val clock: Clock get() = time

    /** The background cache refresh, while one runs, and the scope it runs in. */
    @JvmField var job: Job? = null
    /**
     * SupervisorJob lets one child fail without cancelling the scope or its other children, and
     * dispatchers.io keeps that work off the main thread.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    // --- Sync -------------------------------------------------------------

    /** Downloads again each section whose cache is stale; a failure leaves the rest for the next refresh. */
    suspend fun refreshCache() {
        // Without saved credentials the refresh does nothing and logs nothing.
        val server = sessionProvider.loadCredentials() ?: return
        try {
            // Sections run in enum order inside one try, so the first exception stops the loop and
            // the later sections stay stale until the next call.
            CatalogType.entries.filter { isCacheStale(it) }.forEach { syncCatalog(it, server) }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it must be caught first and
            // rethrown; otherwise cancelling the caller would be logged as a failed refresh.
            throw e
        } catch (e: Exception) {
            Log.w("CatalogRepository", "Cache refresh failed", e)
        }
    }

    /** True when the section was never stamped or its stamp is older than the cache lifetime. */
    suspend fun isCacheStale(type: CatalogType): Boolean {
        // Each key is the enum constant's name, so it must stay equal to the key that stamps the
        // same section.
        val key = when (type) {
            CatalogType.LIVE_CATEGORIES -> "LIVE_CATEGORIES"
            CatalogType.LIVE_STREAMS -> "LIVE_STREAMS"
            CatalogType.VOD_CATEGORIES -> "VOD_CATEGORIES"
            CatalogType.VOD_STREAMS -> "VOD_STREAMS"
            CatalogType.SERIES_CATEGORIES -> "SERIES_CATEGORIES"
            CatalogType.SERIES_LIST -> "SERIES_LIST"
        }
        // A section with no stamp row counts as stale, so the first refresh downloads every
        // section.
        val cached = db.cacheStampDao().get(key) ?: return true
        // The comparison is strict: a stamp exactly one day-length old is still fresh. A stamp in
        // the future gives a negative age and also counts as fresh.
        return System.currentTimeMillis() - cached.updatedAt > Durations.toMillis(Durations.dayLength)
    }

    /**
     * The upsert overwrites any earlier stamp for the key, so each key keeps only its latest time.
     */
    internal suspend fun stampCacheTime(key: String) {
        db.cacheStampDao().upsert(CacheStamp(key, System.currentTimeMillis()))
    }

    /** Downloads one catalogue section and stores it, keeping the provider's order as the position. */
    private suspend fun syncCatalog(type: CatalogType, server: ServerConfig) {
        val username = server.username
        val password = server.password
        val baseUrl = "${server.baseUrl.trimEnd('/')}/player_api.php"
        when (type) {
            CatalogType.LIVE_CATEGORIES -> {
                // Entries without a category id are dropped, and a missing name falls back to the
                // id. The position is the index in the unfiltered list, so gaps can appear: if
                // item 1 has no id, the stored positions are 0 and 2.
                val rows = api.getCategories(baseUrl, username, password, "get_live_categories")
                    .mapIndexedNotNull { index, dto ->
                        dto.categoryId?.let { id -> LiveCategoryEntity(index, id, dto.categoryName ?: id) }
                    }
                // All rows of the section go to ContentSyncJob inside one transaction, so a
                // failure part way leaves the previous contents in place.
                db.withTransaction {
                    ContentSyncJob(this@CatalogRepository, ArrayList<Any?>(rows), 0)()
                }
            }
            CatalogType.LIVE_STREAMS -> {
                // A blank icon is stored as null rather than an empty string, and a missing name
                // or category becomes an empty string.
                val rows = api.getLiveStreams(baseUrl, username, password, "get_live_streams")
                    .mapIndexedNotNull { index, dto ->
                        dto.streamId?.let { id ->
                            LiveChannelEntity(
                                id,
                                dto.name ?: "",
                                dto.streamIcon?.takeIf { it.isNotBlank() },
                                dto.categoryId ?: "",
                                dto.num,
                                index,
                            )
                        }
                    }
                db.withTransaction {
                    ContentSyncJob(this@CatalogRepository, ArrayList<Any?>(rows), 1)()
                }
            }
            CatalogType.VOD_CATEGORIES -> {
                val rows = api.getCategories(baseUrl, username, password, "get_vod_categories")
                    .mapIndexedNotNull { index, dto ->
                        dto.categoryId?.let { id -> VodCategoryEntity(index, id, dto.categoryName ?: id) }
                    }
                db.withTransaction {
                    ContentSyncJob(this@CatalogRepository, ArrayList<Any?>(rows), 2)()
                }
            }
            CatalogType.VOD_STREAMS -> {
                // Genre ids that are not numeric are dropped and repeats removed, so ["3", "x",
                // "3"] is stored as [3].
                val rows = api.getVodStreams(baseUrl, username, password, "get_vod_streams")
                    .mapIndexedNotNull { index, dto ->
                        dto.streamId?.let { id ->
                            VodStreamEntity(
                                id,
                                dto.name ?: "",
                                dto.streamIcon?.takeIf { it.isNotBlank() },
                                PlaylistParser.parseRating(dto.rating5Based, dto.rating),
                                dto.added,
                                // Blank or missing extensions fall back to mp4.
                                dto.containerExtension?.takeIf { it.isNotBlank() } ?: "mp4",
                                dto.categoryId ?: "",
                                index,
                                dto.genreIds.mapNotNull { it.toIntOrNull() }.distinct(),
                            )
                        }
                    }
                db.withTransaction {
                    ContentSyncJob(this@CatalogRepository, ArrayList<Any?>(rows), 3)()
                }
            }
            CatalogType.SERIES_CATEGORIES -> {
                val rows = api.getCategories(baseUrl, username, password, "get_series_categories")
                    .mapIndexedNotNull { index, dto ->
                        dto.categoryId?.let { id -> SeriesCategoryEntity(index, id, dto.categoryName ?: id) }
                    }
                db.withTransaction {
                    ContentSyncJob(this@CatalogRepository, ArrayList<Any?>(rows), 4)()
                }
            }
            CatalogType.SERIES_LIST -> {
                // Series entries follow the same rules as movies, with the cover taking the icon's
                // place and lastModified taking the place of the added time.
                val rows = api.getSeries(baseUrl, username, password, "get_series")
                    .mapIndexedNotNull { index, dto ->
                        dto.seriesId?.let { id ->
                            SeriesEntity(
                                id,
                                dto.name ?: "",
                                dto.cover?.takeIf { it.isNotBlank() },
                                PlaylistParser.parseRating(dto.rating5, dto.rating),
                                dto.lastModified,
                                dto.categoryId ?: "",
                                index,
                                dto.genreIds.mapNotNull { it.toIntOrNull() }.distinct(),
                            )
                        }
                    }
                db.withTransaction {
                    ContentSyncJob(this@CatalogRepository, ArrayList<Any?>(rows), 5)()
                }
            }
        }
    }

    /** Downloads both sections of one stream type, categories first; the first failure is returned. */
    suspend fun syncStreams(type: StreamType): SyncResult {
        // Missing credentials come back as a failure value instead of an exception, so callers
        // handle every outcome through SyncResult.
        val server = sessionProvider.loadCredentials() ?: return SyncFailure(MissingAccount)
        val sections = when (type) {
            StreamType.LIVE -> listOf(CatalogType.LIVE_CATEGORIES, CatalogType.LIVE_STREAMS)
            StreamType.VOD -> listOf(CatalogType.VOD_CATEGORIES, CatalogType.VOD_STREAMS)
            StreamType.SERIES -> listOf(CatalogType.SERIES_CATEGORIES, CatalogType.SERIES_LIST)
        }
        return try {
            // Categories are fetched before the streams that refer to them. If the category call
            // fails, the stream list is not requested.
            sections.forEach { syncCatalog(it, server) }
            SyncSuccess
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception is turned into an ErrorInfo by mapError, and cancellation is rethrown
            // above instead.
            SyncFailure(mapError(e))
        }
    }

    /** Stores one movie's details and stamps its cache key. */
    suspend fun storeVodInfo(info: VodDetails, cacheKey: String) {
        SyncCoroutine(this, info, cacheKey, null)()
    }

    /**
     * Pulls one series' episode listing. Episodes are only replaced (and the cache stamped) when the
     * parse returned something playable; otherwise only the series detail is refreshed.
     * Any failure is returned as [EpisodesFailed] instead of being thrown.
     */
    suspend fun fetchSeriesInfo(
        server: ServerConfig,
        seriesId: Int,
        cacheKey: String,
        cachedCount: Int,
        attempt: Int,
    ): EpisodesResult = runCatching {
        val baseUrl = "${server.baseUrl.trimEnd('/')}/player_api.php"
        val root = api.getSeriesInfo(baseUrl, server.username, server.password, seriesId, "get_series_info")
        // playable holds the episodes after PlaylistParser's filtering, while meta is the series
        // detail, which may be null when the response has none.
        val playable = PlaylistParser.episodesFrom(root, seriesId)
        val meta = PlaylistParser.seriesDetailFrom(root, seriesId)
        // What the provider offered, counted before any filtering.
        val offered = root.episodes?.let { json ->
            ArrayList<Any>().also { PlaylistParser.collectEpisodes(it, json) }
        } ?: emptyList()
        // When the response has no episodes object, the offered count is 0.
        val offeredCount = offered.size
        // With nothing playable, the stored episodes and the cache stamp are left untouched, so
        // the cached rows stay visible and the series is fetched again next time.
        if (playable.isEmpty()) {
            if (meta != null) {
                db.withTransaction {
                    db.seriesDao().upsertDetail(meta)
                }
            }
            logEpisodeSync(seriesId, offeredCount, 0, cachedCount, attempt)
            EpisodesEmpty
        } else {
            // Replacing the episodes, saving the detail and stamping happen in one transaction, so
            // the key is stamped only if the new episodes were committed.
            db.withTransaction {
                val dao = db.seriesDao()
                dao.replaceEpisodes(seriesId, playable)
                if (meta != null) dao.upsertDetail(meta)
                stampCacheTime(cacheKey)
            }
            logEpisodeSync(seriesId, offeredCount, playable.size, cachedCount, attempt)
            EpisodesStored
        }
    }.getOrElse { rejection ->
        val kind = rejection::class.java.simpleName
        // The log names the exception class, not its message, together with the attempt number and
        // the cached row count.
        Log.w(
            "CatalogSync",
            "series $seriesId get_series_info failed on attempt $attempt ($kind); cached=$cachedCount"
        )
        EpisodesFailed(rejection)
    }

    /** Logs everything except a first attempt that stored every offered episode. */
    private fun logEpisodeSync(seriesId: Int, offered: Int, stored: Int, cached: Int, attempt: Int) {
        // Example: offered 12, stored 12 on attempt 1 stays silent. Stored 10 of 12, any retry, or
        // offered 0 and stored 0 is logged, because stored must be above zero to skip.
        if (stored == offered && stored > 0 && attempt == 1) return
        // The suffix appears only when nothing was stored, which matches the branch in
        // fetchSeriesInfo that keeps the cached rows unstamped.
        val tag = if (stored == 0) {
            " \u2014 keeping cached rows, cache not stamped"
        } else {
            ""
        }
        Log.w(
            "CatalogSync",
            "series $seriesId episodes (attempt $attempt): offered=$offered stored=$stored cached=$cached$tag"
        )
    }

    /** The tags whose key appears in any of the given groups. */
    private fun tagsIn(groups: List<TagGroup>): List<CatalogTag> {
        val keys = HashSet<Any?>()
        for (group in groups) {
            keys.addAll(group.keys)
        }
        return CatalogTag.all.filter { it.key in keys }
    }

    // --- Read (Room) ------------------------------------------------------

    suspend fun getEpisode(episodeId: Int): Episode? {
        // Returns null when no episode has this id; otherwise each column is copied into the
        // Episode model in the same order that observeEpisodes uses.
        val row = db.seriesDao().getEpisode(episodeId) ?: return null
        return Episode(
            row.id,
            row.seriesId,
            row.season,
            row.episodeNum,
            row.title,
            row.containerExtension,
            row.coverUrl,
            row.durationSeconds,
        )
    }

    suspend fun getLiveChannel(streamId: Int): Any? {
        val row = db.liveChannelDao().getChannel(streamId) ?: return null
        // The result is typed Any?, so callers cast it. getSeriesSummary relies on toSeries
        // returning a Series for that cast.
        return PlaylistParser.toLiveChannel(row)
    }

    suspend fun getVodStream(streamId: Int): Any? {
        val row = db.vodStreamDao().getStream(streamId) ?: return null
        return PlaylistParser.toVodStream(row)
    }

    suspend fun getSeries(seriesId: Int): Any? {
        val row = db.seriesDao().getSeries(seriesId) ?: return null
        return PlaylistParser.toSeries(row)
    }

    /** The series details header: the stored series' title and poster. */
    suspend fun getSeriesSummary(seriesId: Int): SeriesSummary? =
        (getSeries(seriesId) as Series?)?.let { SeriesSummary(it.seriesId, it.name, it.posterUrl) }

    /**
     * Each list the DAO flow emits is mapped into Episode models with the same column order as
     * getEpisode.
     */
    fun observeEpisodes(seriesId: Int) =
        db.seriesDao().observeEpisodes(seriesId).map { rows ->
            rows.map { row ->
                Episode(
                    row.id,
                    row.seriesId,
                    row.season,
                    row.episodeNum,
                    row.title,
                    row.containerExtension,
                    row.coverUrl,
                    row.durationSeconds,
                )
            }
        }

    /** The newest [limit] movies and series, as home's rows and the library's fill-up read them. */
    fun observeVodStream(limit: Int) =
        MappedFlow(DatabaseFlows.observeTables(db, arrayOf("vod_streams"), StreamQueryFunction(limit, 9)), 10)

    /**
     * The flow watches only the "series" table, so changes to other tables do not trigger a new
     * query.
     */
    fun observeSeries(limit: Int) =
        MappedFlow(DatabaseFlows.observeTables(db, arrayOf("series"), StreamQueryFunction(limit, 7)), 14)

    /**
     * The id list is passed straight to the DAO, and each emitted row goes through
     * PlaylistParser.toLiveChannel.
     */
    fun observeLiveChannels(streamIds: List<Int>) =
        db.liveChannelDao().observeByIds(streamIds).map { rows -> rows.map { PlaylistParser.toLiveChannel(it) } }

    fun observeVodStreams(categoryId: String) =
        db.vodStreamDao().observeByCategory(categoryId).map { rows -> rows.map { PlaylistParser.toVodStream(it) } }

    fun observeVodStreamsByIds(streamIds: List<Int>) =
        db.vodStreamDao().observeByIds(streamIds).map { rows -> rows.map { PlaylistParser.toVodStream(it) } }

    fun observeSeriesByCategory(categoryId: String) =
        db.seriesDao().observeByCategory(categoryId).map { rows -> rows.map { PlaylistParser.toSeries(it) } }

    fun observeSeriesByIds(seriesIds: List<Int>) =
        db.seriesDao().observeByIds(seriesIds).map { rows -> rows.map { PlaylistParser.toSeries(it) } }

    /**
     * The raw query is turned into a LIKE pattern first, so an empty query becomes "%%".
     */
    fun searchVodStreams(query: String) =
        db.vodStreamDao().search(toLikePattern(query)).map { rows -> rows.map { PlaylistParser.toVodStream(it) } }

    fun searchSeries(query: String) =
        db.seriesDao().search(toLikePattern(query)).map { rows -> rows.map { PlaylistParser.toSeries(it) } }

    /**
     * Branches are tested from the top, so an exception matching an earlier type takes that
     * branch. A CatalogException keeps its own error, connection and I/O failures become
     * NetworkError, and anything else becomes GenericError.
     */
    fun mapError(failure: Throwable): ErrorInfo = when (failure) {
        is CatalogException -> failure.error
        is UnexpectedResponseException -> GenericError(failure)
        is ConnectionException -> NetworkError(failure)
        is IOException -> NetworkError(failure)
        else -> GenericError(failure)
    }

    /**
     * toLikePattern example: "  50%_off " is trimmed to "50%_off", loses the '%' to become
     * "50_off", turns into "50 off" and comes back as "%50 off%".
     */
    companion object {
        /** Trimmed query wrapped for LIKE; '%' is removed and '_' becomes a space. */
        fun toLikePattern(like: String): String =
            "%" + like.trim().replace("%", "").replace("_", " ") + "%"
    }
}
