/*
 * Runs one storage or emit step picked by kind, casting first and second to the types that branch
 * needs; a mismatched pairing fails with ClassCastException.
 */
package app.core

import app.core.r9
import app.core.x03
import kotlinx.coroutines.flow.FlowCollector

/** Suspend block that runs one of several storage or emit operations, chosen by [kind]. */
class ServiceCallCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val dao = (first as ExpiredCatalog).database.seriesDao()
                r9.J(DaoBlock(12, dao, second as SeriesDetails), dao.db, false, true)
            }
            1 -> {
                val pending = second as x03
                val value = pending.i
                (first as FlowCollector<Any?>).emit(if (value === r9.h) null else value)
                // The r9.h marker is emitted as null, and clearing the slot afterwards keeps the
                // same value from being emitted twice.
                pending.i = null
            }
            2 -> ResourceUtils.resolveEntry(first as FavoriteDao, second as RecentlyViewed)
            else -> ResourceUtils.resolvePair(first as FavoriteDao, second as RecentlyViewedItem)
        }
    }
}
