// Stand-in for kotlinx.coroutines' combine(flows) { values -> } under the short name the library view model uses:
// the transform is a suspend function of the values, or an app Combiner step that is filled and run.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class tw0(kind: Int, flows: Array<Flow<*>>, transform: Any) : Flow<Any?> by combine(flows.map { it as Flow<Any?> }, { values: Array<Any?> ->
    when (transform) {
        is Combiner -> runStep(transform, values)
        else -> when (values.size) {
            3 -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
            else -> (transform as suspend (Array<Any?>) -> Any?)(values)
        }
    }
})

private suspend fun runStep(step: Combiner, values: Array<Any?>): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> -> step.combine(c, values) }
