package app.core

import kotlin.coroutines.Continuation

/** What the library lists: the type's section, the chosen category (or "__favorites__") and the search text. */
data class FilterRequest(@JvmField val section: ContentType, @JvmField val categoryId: String?, @JvmField val searchQuery: String)

/** The library's filter combine: the type, the category and the debounced search text make one request. */
class FilterCombiner(arity: Int, completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(type: Any?, category: Any?, query: Any?): Any? =
        FilterRequest(type as ContentType, category as String?, (query as String?) ?: "")
}

/**
 * The library's sort step: ADDED keeps the catalogue's order (newest first), NAME orders by title
 * ignoring case, RATING puts the best rated first and YEAR the newest; items without a rating or
 * year go last.
 */
class SortCombiner(val host: Any?, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, order: Any?): Any? {
        val ui = state as LibraryUiState
        val items = (ui.d as List<Any?>).filterIsInstance<QueryEvent>()
        val sorted = when (order as SortOrder) {
            SortOrder.ADDED -> return ui
            SortOrder.NAME -> items.sortedBy { it.title.lowercase(java.util.Locale.ROOT) }
            SortOrder.RATING -> items.sortedWith(compareByDescending<QueryEvent, Double>(nullsFirst()) { it.rating })
            SortOrder.YEAR -> items.sortedWith(compareByDescending<QueryEvent, Long>(nullsFirst()) { it.year })
        }
        return LibraryUiState(ui.a, ui.b, ui.c, sorted, ui.e, 0)
    }
}
