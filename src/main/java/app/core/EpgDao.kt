package app.core

/** Cache stamps of the catalogue sections and stored movie details. */
class EpgDao(@JvmField val db: BaseDatabase) {
    @JvmField val database: BaseDatabase = db
    @JvmField val insertAdapter = EntityBinder(1)
    @JvmField val detailsInsertAdapter = EntityBinder(15)

    suspend fun get(collection: String): CacheMeta? = performSuspending(db, true, false, QueryFunction(collection, 0)) as CacheMeta?

    suspend fun find(collection: String): CacheMeta? = get(collection)

    suspend fun getCacheEntry(collection: String): CacheMeta? = get(collection)

    suspend fun upsert(stamp: CacheMeta) {
        performSuspending(db, false, true) { insertAdapter.insert(it as Connection, stamp) }
    }
}
