/*
 * Step functions for flow transforms. Each one casts its arguments and emits the delegate's
 * result, or, in the two catalog steps, forwards every value of a chosen flow into the collector.
 * A catalog list of five or more items passes through unchanged. A shorter list is merged by
 * CatalogMergeStep with the category stream, or with an empty list outside Genre.GENRE mode, and
 * with the repository stream observed with 40.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

suspend fun runStepZero(receiver: FlowCollector<Any?>, argument: Any?, delegate: suspend (Any?) -> Any?) { receiver.emit(delegate(argument)) }

/**
 * args must hold at least three entries; runStepTwo needs five and throws ClassCastException when
 * an entry has another type.
 */
suspend fun runStepOne(receiver: FlowCollector<Any?>, args: Array<Any?>, delegate: suspend (Any?, Any?, Any?) -> Any?) { receiver.emit(delegate(args[0], args[1], args[2])) }

suspend fun runStepTwo(receiver: FlowCollector<Any?>, args: Array<Any?>, delegate: suspend (ContentType, List<*>, String, List<*>, String) -> Any?) { receiver.emit(delegate(args[0] as ContentType, args[1] as List<*>, args[2] as String, args[3] as List<*>, args[4] as String)) }

// Emits the list itself once it holds at least five items, otherwise combines it with the VOD sources.
suspend fun runStepThree(receiver: FlowCollector<Any?>, genre: CallAdapter, delegate: VodStream, argument: Any?) {
    val list = argument as List<*>
    val repository = genre.repository
    // The threshold is inclusive, so a list of exactly five items skips the merge.
    val flow: Flow<Any?> = if (list.size >= 5) {
        ConstantFlow(2, list)
    } else {
        val source = if (genre.mode == Genre.GENRE) {
            ConstantFlow(4, repository.observeVodStreams(delegate.categoryId))
        } else {
            ConstantFlow(2, emptyList<Any?>())
        }
        combine(source, repository.observeVodStream(40), CatalogMergeStep(delegate, list, genre, null, 0))
    }
    // emitAll suspends until the chosen flow completes.
    receiver.emitAll(flow)
}

// Emits the list itself once it holds at least five items, otherwise combines it with the series sources.
suspend fun runStepFour(receiver: FlowCollector<Any?>, genre: CallAdapter, delegate: Series, argument: Any?) {
    val list = argument as List<*>
    val repository = genre.repository
    val flow: Flow<Any?> = if (list.size >= 5) {
        ConstantFlow(2, list)
    } else {
        val source = if (genre.mode == Genre.GENRE) {
            ConstantFlow(5, repository.observeSeriesByCategory(delegate.categoryId))
        } else {
            ConstantFlow(2, emptyList<Any?>())
        }
        combine(source, repository.observeSeries(40), CatalogMergeStep(delegate, list, genre, null, 1))
    }
    receiver.emitAll(flow)
}
