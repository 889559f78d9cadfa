// Stand-in for Room's performSuspending, kotlinx.coroutines' NULL symbol (h) and Compose foundation's border (f) under the R8-merged holder r9.
package app.core

object r9 {
    @JvmField val h: Any = NullObject.INSTANCE

    /** Compose foundation's border(width, color, shape): see Borders.border. */
    @JvmStatic
    fun f(modifier: Modifier2, width: Float, color: Long, shape: Any?): Modifier2 = Borders.border(modifier, width, color, shape)

    @JvmStatic
    suspend fun J(block: Function1<Any?, Any?>, database: BaseDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block)
}
