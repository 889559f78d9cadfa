package app.core

/**
 * Runs [block] on a connection. Without [isTransactional] the block gets the raw
 * connection; otherwise it runs in a transaction whose type follows [isDeferred].
 */
internal class TransactionRunner(
    private val block: Function1<Any?, Any?>,
    private val connectionPool: BaseDatabase,
    private val isTransactional: Boolean,
    private val isDeferred: Boolean,
) : suspend (TransactionConnection) -> Any? {

    override suspend fun invoke(connection: TransactionConnection): Any? {
        if (!isTransactional) {
            return block((connection as RawConnectionAccessor).b())
        }
        val mode = if (isDeferred) TransactionType.DEFERRED else TransactionType.IMMEDIATE
        // Immediate transactions sync the change tracker before they start, but only when they are
        // outermost.
        if (!isDeferred) {
            if (!connection.inTransaction()) {
                connectionPool.changeTracker().sync()
            }
        }
        val result = connection.withTransaction(mode) { block(this) }
        // Deferred transactions return without refreshing the change tracker.
        if (isDeferred) {
            return result
        }
        // The refresh runs only when the outermost transaction has ended, not after a nested one.
        if (!connection.inTransaction()) {
            val tracker = connectionPool.changeTracker()
            tracker.core.refreshAsync(tracker.startCallback, tracker.endCallback)
        }
        return result
    }
}
