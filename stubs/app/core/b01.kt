// Stand-in for kotlinx.coroutines' FlowCollector under a short name: g emits a value downstream.
package app.core

fun interface b01 {
    suspend fun g(value: Any?)
}
