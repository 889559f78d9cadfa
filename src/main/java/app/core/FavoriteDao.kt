/*
 * Holds one EntityBinder per account table, kinds 8 to 12, beside the database they write to.
 * database is the same object as db.
 */
package app.core

/** The account's own data: favourites, recently viewed, watch progress and live category order. */
class FavoriteDao(@JvmField val db: BaseDatabase) {
    @JvmField val database: BaseDatabase = db
    @JvmField val favoritesInsertAdapter = EntityBinder(8)
    @JvmField val userMarkInsertAdapter = EntityBinder(9)
    @JvmField val recentlyViewedInsertAdapter = EntityBinder(10)
    @JvmField val recentlyViewedItemInsertAdapter = EntityBinder(11)
    @JvmField val watchProgressInsertAdapter = EntityBinder(12)
}
