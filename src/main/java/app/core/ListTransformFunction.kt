package app.core

internal class ListTransformFunction(
    private val variant: Int,
    private val delegate: ContinuationMarker,
    private val transform: CatalogRepository,
) : ContinuationMarker {
    override suspend fun invoke(value: Any?) {
        // Variant 0 filters channels and every other variant filters movies. The casts check only
        // List, because element types are erased.
        when (variant) {
            0 -> {
                val typed = value as List<app.tv.remote.model.Channel>
                return delegate.invoke(transform.filterByStreamIds(typed))
            }
            else -> {
                val typed = value as List<app.tv.remote.model.Movie>
                return delegate.invoke(transform.filterByStreamIds(typed))
            }
        }
    }
}
