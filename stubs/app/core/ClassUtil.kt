// Stand-in for Room's performSuspending and withTransaction under the R8-merged holder ClassUtil.
package app.core

object ClassUtil {
    @JvmStatic
    suspend fun perform(block: Function1<Any?, Any?>, database: BaseDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block)

    /** Runs a suspending block as one transaction. */
    @JvmStatic
    suspend fun execute(database: BaseDatabase, block: suspend () -> Any?): Any? = DatabaseFlows.withTransaction(database, block)

    /** Guava's CollectPreconditions.checkNonnegative: the value, or a failure naming it when negative. */
    @JvmStatic
    fun requireNonNegative(name: String, value: Int): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
