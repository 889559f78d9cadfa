// Stand-in for the outside roles the R8-merged Variant plays: Compose's mutation policies, Firebase's component factory with its container, qualifiers and qualified key, and a clearable store.
package app.core

/** SnapshotMutationPolicy under the name Variant implements it by. */
interface MutationPolicy : SnapshotMutationPolicy

interface EquivalenceCheck {
    fun neverEquivalent(a: Any?, b: Any?): Boolean
}

/** neverEqualPolicy (10): no two values are equivalent; structuralEqualityPolicy (11): equals. */
class PolicyVariant(@JvmField val kind: Int) : SnapshotMutationPolicy {
    override fun equivalent(a: Any?, b: Any?) = kind != 10 && a == b
}

/** Firebase's ComponentContainer: components by qualified type. */
interface ComponentContainer {
    fun get(type: QualifiedType): Any?
    fun getAll(type: Class<*>): Set<*>
}

/** Firebase's ComponentFactory. */
interface ServiceFactory {
    fun provide(container: ComponentContainer): Any?
}

/** Firebase's Qualified: a type under a qualifier annotation. */
data class QualifiedType(val qualifier: Class<*>, val type: Class<*>)

annotation class UiThreadQualifier
annotation class BackgroundQualifier
annotation class LightweightQualifier
annotation class BlockingQualifier

interface ClearableStore {
    fun clear()
}

interface ClearStrategy {
    fun clearState(store: ClearableStore)
}

/** Kotlin's string concatenation as R8 outlined it. */
object Concat {
    @JvmStatic
    fun of(prefix: String, value: Any?) = prefix + value
}
