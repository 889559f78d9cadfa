// Stand-ins for the status interface and the two delegates (kind 0 and the other) DelegatingSource hands on to.
package app.core

import kotlin.coroutines.Continuation

interface StatusSource {
    fun getStatus(): Connection?
}

/** The kind-0 delegate: its connection and its suspend-style create. */
abstract class PrimarySource(@JvmField val connection: Connection?) {
    abstract fun create(name: String, block: Function1<*, *>, completion: Continuation<*>): Any?
}

/** The other kind's delegate. */
abstract class SecondarySource(@JvmField val connection: Connection?) {
    abstract fun create(name: String, block: Function1<*, *>, completion: Continuation<*>): Any?
}
