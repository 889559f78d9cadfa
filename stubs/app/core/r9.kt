// Stand-in for Room's performSuspending and kotlinx.coroutines' NULL symbol (h) under the R8-merged holder r9.
package app.core

object r9 {
    @JvmField val h: Any = NullObject.INSTANCE

    @JvmStatic
    suspend fun J(block: Function1<Any?, Any?>, database: BaseDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block)
}
