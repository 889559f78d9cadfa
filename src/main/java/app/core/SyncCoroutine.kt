package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.ArrayList

/**
 * kind 0 runs DaoTask 20 with the details DAO and the VodDetails, then calls stampCacheTime. kind
 * 1 makes a single FavoriteListOps.updateList call.
 */
internal class SyncCoroutine : SuspendLambda, Function1<Continuation<Any?>, Any?> {
    private val kind: Int
    private val first: Any
    private val second: Any
    private val name: String?
    var label: Int = 0
    constructor(ex1: CatalogRepository, n1: VodDetails, s: String?, ka: Continuation<Any?>?) : super(1, ka) {
        kind = 0; first = ex1; second = n1; name = s
    }
    constructor(s: FavoriteDao, s1: String?, list: ArrayList<Any?>, ka: Continuation<Any?>?) : super(1, ka) {
        kind = 1; first = s; name = s1; second = list
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Continuation<Any?>): Any? =
        when (kind) {
            0 -> SyncCoroutine(first as CatalogRepository, second as VodDetails, name, p).invokeSuspend(Unit)
            else -> SyncCoroutine(first as FavoriteDao, name, second as ArrayList<Any?>, p).invokeSuspend(Unit)
        }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> {
            val ex = first as CatalogRepository
            val suspended = COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    Failure2.check(result)
                    val m = ex.database.detailsDao()
                    val details = second as VodDetails
                    // label is advanced before each call, so a call that suspends resumes at the
                    // next step instead of repeating itself.
                    label = 1
                    val st = ValueWrapper.performSuspending(this, DaoTask(20, m, details), m.database, false, true)
                    if (st === suspended) return suspended
                }
                1 -> Failure2.check(result)
                // Resumed after stampCacheTime suspended; nothing is left to do.
                2 -> { Failure2.check(result); return Unit }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            label = 2
            if (CatalogRepository.stampCacheTime(ex, name, this) === suspended) return suspended
            Unit
        }
        else -> {
            when (label) {
                0 -> {
                    Failure2.check(result)
                    label = 1
                    val st = FavoriteListOps.updateList(first as FavoriteDao, name, second as ArrayList<Any?>, this)
                    if (st === COROUTINE_SUSPENDED) return st
                }
                1 -> Failure2.check(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Unit
        }
    }
}
