/*
 * Defines the rows of the app's tables as immutable data classes. equals, hashCode and copy
 * therefore use every constructor field, and genre id lists are compared by content. @JvmField
 * puts each field directly on the class for Java callers. Favourites, viewing history, watch
 * progress and live category order carry an accountKey, so each account keeps its own rows, while
 * the account itself is the single row with id 1. Typealiases and extra getters only give existing
 * classes and fields second names and add no storage.
 */
package app.core

// The rows of the app database's tables (AppDatabaseCallback has the schema, EntityBinder the inserts).

/** When a catalogue section (or one item's info) was last fetched, in epoch milliseconds. */
data class CacheMeta(@JvmField val collection: String, @JvmField val fetchedAt: Long) {
    /**
     * Reads fetchedAt under the name some readers use.
     */
    val updatedAt: Long get() = fetchedAt
}

/**
 * This is the same class, not a copy, so CacheStamp and CacheMeta values are interchangeable, as
 * are the other Entity aliases below.
 */
typealias CacheStamp = CacheMeta

/** The provider account; a single row with id 1. */
data class AccountInfo(
    @JvmField val id: Int,
    @JvmField val username: String,
    @JvmField val status: String,
    @JvmField val expDate: Long?,
    @JvmField val isTrial: Boolean,
    @JvmField val maxConnections: Int?,
    @JvmField val activeConnections: Int?,
    @JvmField val serverPort: Int?,
    @JvmField val httpsPort: Int?,
    @JvmField val updatedAt: Long,
)

/**
 * sortOrder is stored with the category, so a list can be ordered without reading the name or id.
 */
data class LiveCategory(@JvmField val sortOrder: Int, @JvmField val categoryId: String, @JvmField val name: String)

typealias LiveCategoryEntity = LiveCategory

/** A live category with its channel count, as the category list reads it. */
data class LiveCategoryRow(@JvmField val sortOrder: Int, @JvmField val channelCount: Int, @JvmField val categoryId: String, @JvmField val name: String)

/**
 * num is nullable and kept apart from sortOrder, so a channel with no number still has a place in
 * the list.
 */
data class LiveChannel(
    @JvmField val streamId: Int,
    @JvmField val name: String,
    @JvmField val logoUrl: String?,
    @JvmField val categoryId: String,
    @JvmField val num: Int?,
    @JvmField val sortOrder: Int,
)

typealias LiveChannelEntity = LiveChannel

data class VodCategory(@JvmField val sortOrder: Int, @JvmField val categoryId: String, @JvmField val name: String)

typealias VodCategoryEntity = VodCategory

/**
 * genreIds are Ints here while SeriesDto carries them as strings, so ids from the payload must be
 * converted before a row is built. containerExt is required.
 */
data class VodStream(
    @JvmField val streamId: Int,
    @JvmField val name: String,
    @JvmField val posterUrl: String?,
    @JvmField val rating: Double?,
    @JvmField val addedAt: Long?,
    @JvmField val containerExt: String,
    @JvmField val categoryId: String,
    @JvmField val sortOrder: Int,
    @JvmField val genreIds: List<Int>,
)

typealias VodStreamEntity = VodStream

/**
 * Every field except streamId is nullable, so a movie with no info still gets a row.
 */
data class VodDetails(
    @JvmField val streamId: Int,
    @JvmField val plot: String?,
    @JvmField val cast: String?,
    @JvmField val genre: String?,
    @JvmField val releaseDate: String?,
    @JvmField val rating: Double?,
    @JvmField val durationSecs: Int?,
    @JvmField val director: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val posterUrl: String?,
    @JvmField val trailerUrl: String?,
)

data class SeriesCategory(@JvmField val sortOrder: Int, @JvmField val categoryId: String, @JvmField val name: String)

typealias SeriesCategoryEntity = SeriesCategory

/**
 * Stores the same list fields as VodStream but has no container extension, since a series has
 * nothing to play directly.
 */
data class Series(
    @JvmField val seriesId: Int,
    @JvmField val name: String,
    @JvmField val posterUrl: String?,
    @JvmField val rating: Double?,
    @JvmField val addedAt: Long?,
    @JvmField val categoryId: String,
    @JvmField val sortOrder: Int,
    @JvmField val genreIds: List<Int>,
)

typealias SeriesEntity = Series

/**
 * Every field except seriesId is nullable, so a series whose info is missing still gets a row.
 */
data class SeriesDetails(
    @JvmField val seriesId: Int,
    @JvmField val plot: String?,
    @JvmField val cast: String?,
    @JvmField val genre: String?,
    @JvmField val releaseDate: String?,
    @JvmField val rating: Double?,
    @JvmField val backdropUrl: String?,
)

/**
 * season and episodeNum are plain integers, so episodes sort by number rather than by text.
 */
data class EpisodeEntity(
    @JvmField val episodeId: Int,
    @JvmField val seriesId: Int,
    @JvmField val season: Int,
    @JvmField val episodeNum: Int,
    @JvmField val title: String,
    @JvmField val containerExt: String,
    @JvmField val addedAt: Long?,
    @JvmField val imageUrl: String?,
    @JvmField val durationSecs: Int?,
) {
    /**
     * These getters read existing fields under the names other callers use and store nothing: id
     * is always episodeId.
     */
    val id: Int get() = episodeId
    val containerExtension: String get() = containerExt
    val coverUrl: String? get() = imageUrl
    val durationSeconds: Int? get() = durationSecs
}

/** A favourite: one account's mark on a channel, movie or series. */
data class UserMark(@JvmField val accountKey: String, @JvmField val itemType: String, @JvmField val itemId: Int, @JvmField val addedAt: Long)

/** A live channel the account watched. */
data class RecentlyViewed(@JvmField val streamId: Int, @JvmField val viewedAt: Long, @JvmField val accountKey: String) {
    /**
     * Returns accountKey under another name.
     */
    val key: String get() = accountKey
}

/** A movie or series the account watched. */
data class RecentlyViewedItem(@JvmField val accountKey: String, @JvmField val itemType: String, @JvmField val itemId: Int, @JvmField val viewedAt: Long) {
    /** The names the trim after an insert reads the account key and item type under. */
    val title: String get() = accountKey
    val imageUrl: String get() = itemType
}

/**
 * The same class as RecentlyViewedItem, under the name the VOD history uses.
 */
typealias RecentlyViewedVod = RecentlyViewedItem

/** How far the account got in a movie or episode. */
data class WatchProgress2(
    @JvmField val accountKey: String,
    @JvmField val contentType: String,
    @JvmField val contentId: Int,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val updatedAt: Long,
)

/** The account's own place for a live category. */
data class LiveCategoryOrder(@JvmField val position: Int, @JvmField val accountKey: String, @JvmField val categoryId: String)

/** The genre ids of one stored movie or series. */
data class GenreIds(@JvmField val genreIds: List<Int>)
