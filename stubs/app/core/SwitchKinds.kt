// Stand-ins for the library pieces SwitchTask's kinds 1 to 3 take: a serializer module's source of
// contextual serializers, Lifecycle's event dispatcher and kotlinx.serialization's enum serializer.
package app.core

/** Where a contextual serializer comes from. */
interface ItemSource

/** Hands a lifecycle event on to its observers. */
interface EventEmitter {
    fun emit(event: Event, force: Boolean)
}

/** An enum's serializer: the constants it writes. */
class ClassSource(@JvmField val values: Array<Enum<*>>)
