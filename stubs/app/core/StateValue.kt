// Stand-in for kotlinx.coroutines' StateFlow under a renamed name: a flow's current value.
package app.core

/** A value a state holds; StreamSource joins it with SharedValueHolder. */
interface StateValue {
    val value: Any?
}
