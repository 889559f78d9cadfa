// Stand-in for kotlinx.coroutines' combine flow under the renamed name CombineCoroutine; it runs the app's ChannelMergeLambda and hands the latest values to the transform.
package app.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CombineCoroutine(private val flows: Array<out Any?>, private val transform: Any?) : Flow<Any?> {
    /** Kind 6, a map of one flow: home's days left of the stored account (MovieListViewModel). */
    constructor(kind: Int, source: Flow<*>, owner: Any?) :
        this(arrayOf(source), accountDaysLeft(owner as MovieListViewModel))

    override suspend fun collect(collector: FlowCollector<Any?>) = coroutineScope {
        val sources = Array(flows.size) { flows[it] as Flow<Any?> }
        ChannelMergeLambda(sources, { target, values -> target.emit(transformed(values)) }, collector).run(this)
    }

    private suspend fun transformed(values: Array<Any?>): Any? = when (values.size) {
        2 -> (transform as suspend (Any?, Any?) -> Any?)(values[0], values[1])
        3 -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
        4 -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
        else -> (transform as suspend (Array<Any?>) -> Any?)(values.copyOf())
    }
}
