/*
 * Builds the library's list request and sorts its result. FilterCombiner merges three flow values
 * into one FilterRequest. SortCombiner keeps only the QueryEvent entries of a LibraryUiState and
 * returns a copy sorted by the chosen order.
 */
package app.core

import kotlin.coroutines.Continuation

/** What the library lists: the type's section, the chosen category (or "__favorites__") and the search text. */
data class FilterRequest(@JvmField val section: ContentType, @JvmField val categoryId: String?, @JvmField val searchQuery: String)

/** The library's filter combine: the type, the category and the debounced search text make one request. */
class FilterCombiner(arity: Int, completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(type: Any?, category: Any?, query: Any?): Any? =
        FilterRequest(type as ContentType, category as String?, (query as String?) ?: "")
}

/** The library's sort step, by the app's comparators (SortKeyComparator 14: title; 15 and 17: newest added first; 16: best rated first); Recently viewed stays newest first. */
class SortCombiner(val host: Any?, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, order: Any?): Any? {
        val ui = state as LibraryUiState
        val items = (ui.d as List<Any?>).filterIsInstance<QueryEvent>()
        val kind = when (order as SortOrder) {
            SortOrder.NAME -> 14
            SortOrder.ADDED -> 15
            SortOrder.RATING -> 16
            SortOrder.YEAR -> 17
        }
        // Recently viewed keeps its query's order, newest first, under every sort (as Live's does); a search lists its matches sorted.
        val recent = ui.c == "__recently_viewed__" && ui.e.isEmpty()
        // Entries that are not QueryEvent are dropped before sorting, and the copy always gets 0
        // as its last value.
        return LibraryUiState(ui.a, ui.b, ui.c, if (recent) items else items.sortedWith(SortKeyComparator(kind)), ui.e, 0)
    }
}
