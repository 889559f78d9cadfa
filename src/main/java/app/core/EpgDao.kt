/*
 * Two DAO classes over one BaseDatabase. CacheDao holds the stamp insert adapter, and EpgDao adds
 * the reads, the clear and the writes of cache stamps, each run through performSuspending.
 */
package app.core

/** The cache stamps' DAO, as LambdaDispatcher names it: the stamp insert adapter on the database. */
open class CacheDao(@JvmField val db: BaseDatabase) {
    @JvmField val database: BaseDatabase = db
    @JvmField val insertAdapter = EntityBinder(1)
}

/** Cache stamps of the catalogue sections and stored movie details. */
class EpgDao(db: BaseDatabase) : CacheDao(db) {
    @JvmField val detailsInsertAdapter = EntityBinder(15)

    /**
     * Null means no stamp is stored for that collection. find and getCacheEntry return exactly
     * this value.
     */
    suspend fun get(collection: String): CacheMeta? = performSuspending(db, true, false, QueryFunction(collection, 0)) as CacheMeta?

    suspend fun find(collection: String): CacheMeta? = get(collection)

    suspend fun getCacheEntry(collection: String): CacheMeta? = get(collection)

    /** Forgets every stamp (ActionDispatcher2 case 21), so each section and detail counts as never fetched. */
    suspend fun clear() {
        performSuspending(db, false, true, DbQueryBlock(21))
    }

    suspend fun upsert(stamp: CacheMeta) {
        // Writes through the inherited insertAdapter (kind 1), not through detailsInsertAdapter,
        // on the connection that performSuspending passes in.
        performSuspending(db, false, true) { insertAdapter.insert(it as Connection, stamp) }
    }
}
