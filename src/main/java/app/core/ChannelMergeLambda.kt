/*
 * Combines several flows into one stream of snapshots. Each source is collected in its own
 * coroutine, which sends each value, tagged with the source's index, into one shared channel. The
 * run loop keeps the latest value for each index and calls merger with the whole array, but only
 * once every source has emitted at least once. The channel closes when the last collector
 * finishes, and that ends the loop.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChannelMergeLambda(
    private val flows: Array<out Flow<Any?>>,
    private val merger: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val target: FlowCollector<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        val total = flows.size
        if (total == 0) {
            // Empty input can never emit, so collecting it is a completed flow.
            return
        }

        val results = arrayOfNulls<Any?>(total)
        // UNINITIALIZED marks a slot that has not yet been filled, and remaining counts such slots
        // down to zero.
        results.fill(UNINITIALIZED, 0, total)

        // The buffer holds one value per flow, so a sender can queue a value without waiting for
        // the loop.
        val channel = Channel<IndexedValue<Any?>>(total)
        val pending = AtomicInteger(total)

        for (index in 0 until total) {
            scope.launch {
                try {
                    flows[index].collect { value -> channel.send(IndexedValue(index, value)) }
                } finally {
                    // The last collector to finish closes the channel, whether it finished
                    // normally or failed, so receiveCatching then yields null and run returns.
                    if (pending.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }

        var remaining = total
        var round: Byte = 0
        val flags = ByteArray(total)
        while (true) {
            round++
            var next = channel.receiveCatching().getOrNull() ?: break
            // Drain what is already buffered, stopping when a flow emits twice in the same round.
            while (true) {
                val index = next.index
                val previous = results[index]
                results[index] = next.value
                if (previous === UNINITIALIZED) {
                    remaining--
                }
                // flags holds the round in which each index last delivered a value; a second value
                // from the same index in one round is stored and then ends the batch.
                if (flags[index] == round) {
                    break
                }
                flags[index] = round
                next = channel.tryReceive().getOrNull() ?: break
            }

            if (remaining == 0) {
                merger(target, results)
            }
        }
    }
}
