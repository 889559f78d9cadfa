// Stand-in for Room's performSuspending and Kotlin's JvmClassMappingKt.getKotlinClass under the R8-merged holder CoreUtils.
package app.core

object CoreUtils {
    @JvmStatic
    fun kotlinClassOf(javaClass: Class<*>): kotlin.reflect.KClass<*> = javaClass.kotlin

    @JvmStatic
    suspend fun performSuspending(block: Function1<Any?, Any?>, database: BaseDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block)
}
