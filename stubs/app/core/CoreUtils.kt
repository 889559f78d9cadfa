// Stand-in for Room's performSuspending under the R8-merged holder CoreUtils.
package app.core

object CoreUtils {
    @JvmStatic
    suspend fun performSuspending(block: Function1<Any?, Any?>, database: BaseDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block)
}
