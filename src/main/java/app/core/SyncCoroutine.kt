/*
 * Wraps one of two database writes as a suspend lambda, picked by the constructor used. Kind 0
 * saves details through the details DAO, then stamps the cache time for name; kind 1 updates a
 * favorites list by name. Both return Unit.
 */
package app.core

import kotlin.coroutines.Continuation
import java.util.ArrayList

internal class SyncCoroutine : suspend () -> Any? {
    private val kind: Int
    private val first: Any
    private val second: Any
    /**
     * Must be non-null for either kind, or invoke throws.
     */
    private val name: String?
    constructor(ex1: CatalogRepository, n1: VodDetails, s: String?, ka: Continuation<Any?>?) {
        kind = 0; first = ex1; second = n1; name = s
    }
    constructor(s: FavoriteDao, s1: String?, list: ArrayList<Any?>, ka: Continuation<Any?>?) {
        kind = 1; first = s; name = s1; second = list
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val ex = first as CatalogRepository
                val m = ex.db.detailsDao()
                val details = second as VodDetails
                CoreUtils.performSuspending(DaoTask(20, m, details), m.database, false, true)
                // Runs only after the details write returns.
                ex.stampCacheTime(name!!)
            }
            else -> FavoriteListOps.updateList(first as FavoriteDao, name!!, second as ArrayList<Any?>)
        }
        return Unit
    }
}
