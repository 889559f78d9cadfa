package app.core

// Stand-in for Room's coroutine entry points: performSuspending, withTransaction and table-observing flows.

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

interface RawConnectionAccessor {
    /** The raw connection the DAO queries run on. */
    fun b(): Connection
}

/** A pooled connection as Room hands it to TransactionRunner. */
class TransactionConnection(private val connection: Connection) : RawConnectionAccessor {
    override fun b(): Connection = connection

    fun inTransaction(): Boolean = connection.inTransaction()

    suspend fun <R> withTransaction(type: TransactionType, block: suspend Connection.() -> R): R {
        val db = connection.db
        if (type == TransactionType.DEFERRED) db.beginTransactionNonExclusive() else db.beginTransaction()
        try {
            val result = connection.block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}

object DatabaseFlows {
    /**
     * Runs [block] on the database's connection, in a transaction when [inTransaction] is set. The
     * work runs on the caller's thread, so a transaction never changes thread.
     */
    @JvmStatic
    suspend fun performSuspending(db: BaseDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<Any?, Any?>): Any? =
        TransactionRunner(block, db, inTransaction, isReadOnly).invoke(TransactionConnection(db.connection()))

    /** Runs [block] as one write transaction; observers hear of the changes once it ends. */
    @JvmStatic
    suspend fun <R> withTransaction(db: BaseDatabase, block: suspend () -> R): R {
        val connection = db.connection()
        if (!connection.inTransaction()) db.changeTracker().sync()
        val result = TransactionConnection(connection).withTransaction(TransactionType.IMMEDIATE) { block() }
        if (!connection.inTransaction()) db.changeTracker().refresh()
        return result
    }

    /** A flow of [block]'s result, read again each time one of [tables] changes. */
    @JvmStatic
    fun <R> observeTables(db: BaseDatabase, tables: Array<String>, block: Function1<Any?, R>): Flow<R> = flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { changes.trySend(Unit) }
        db.changeTracker().addObserver(tables, observer)
        try {
            changes.trySend(Unit)
            for (change in changes) {
                @Suppress("UNCHECKED_CAST")
                emit(performSuspending(db, true, false, block as Function1<Any?, Any?>) as R)
            }
        } finally {
            db.changeTracker().removeObserver(observer)
        }
    }
}

suspend fun <R> BaseDatabase.withTransaction(block: suspend () -> R): R = DatabaseFlows.withTransaction(this, block)

suspend fun performSuspending(db: BaseDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<Any?, Any?>): Any? =
    DatabaseFlows.performSuspending(db, isReadOnly, inTransaction, block)

typealias DatabaseBase = BaseDatabase
typealias DbJournalMode = JournalMode
