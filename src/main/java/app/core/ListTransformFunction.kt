/*
 * Sits between a flow and its downstream collector, turning each emitted list into stream ids and
 * emitting the repository lookup for those ids instead.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class ListTransformFunction(
    private val variant: Int,
    private val delegate: FlowCollector<Any?>,
    private val transform: CatalogRepository,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Variant 0 means live channels; any other value means VOD streams.
        when (variant) {
            0 -> {
                val typed = value as List<LiveChannel>
                return delegate.emit(transform.observeLiveChannels(typed.map { it.streamId }))
            }
            else -> {
                val typed = value as List<VodStream>
                return delegate.emit(transform.observeVodStreamsByIds(typed.map { it.streamId }))
            }
        }
    }
}
