/*
 * Joins the given list and the two row lists in that order, drops the item's own id, then keeps
 * the first row for each id, so earlier sources win on duplicates.
 */
package app.core

/** The owner of a details screen's recommendations: the catalogue they are drawn from and how (GENRE: the item's own category first). */
class CallAdapter(val repository: CatalogRepository, val mode: Genre = GenreDefaults.defaultGenre)

/**
 * Fills a recommendations list (kind 0 movies as VodStream, 1 series as Series): the list, then the rows of the
 * item's category, then the newest rows, each once and never the item itself.
 */
class CatalogMergeStep(
    private val item: Any?,
    private val list: List<*>,
    private val owner: CallAdapter,
    continuation: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Kind 0 reads streamId from VodStream and any other kind reads seriesId from Series; a row of
     * the other type throws ClassCastException.
     */
    private fun idOf(row: Any?): Int = if (kind == 0) (row as VodStream).streamId else (row as Series).seriesId

    override suspend fun invoke(categoryRows: Any?, newestRows: Any?): Any? {
        val own = idOf(item)
        // Example: list [3], category [5, 3, 9], newest [9, 2] with item 5 gives [3, 9, 2].
        return (list + categoryRows as List<*> + newestRows as List<*>).filter { idOf(it) != own }.distinctBy { idOf(it) }
    }
}
