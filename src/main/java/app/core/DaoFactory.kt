/*
 * A deferred builder in which each invoke creates a new DAO over the same database.
 */
package app.core

import com.ralvavio.iptv.core.database.AppDatabase_Impl

/** Builds the DAO of one index, as AppDatabase_Impl numbers them: 0 live, 1 vod, 2 category, 3 series, 4 account, 5 watch progress. */
class DaoFactory(private val database: AppDatabase_Impl, private val index: Int) : () -> Any {
    /**
     * Every index outside 0 to 4, including 5 and negative values, builds a FavoriteDao.
     */
    override fun invoke(): Any = when (index) {
        0 -> LiveDao(database)
        1 -> ListOwner(database)
        2 -> EpgDao(database)
        3 -> SeriesDao(database)
        4 -> ContentDao(database)
        else -> FavoriteDao(database)
    }
}
