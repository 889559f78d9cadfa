// Stand-ins for the library names ResourceUtils' helpers take: lifecycle's ViewModelProvider.Factory
// and CreationExtras, Compose text's brush style, media3's SubtitleParser with its output options and
// cue list, Guava's list builder, and Guava's MoreExecutors.shutdownAndAwaitTermination.
package app.core

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

typealias ViewModelFactory = Factory
typealias ExtrasBundle = CreationExtras

/** SubtitleParser: parses the bytes and hands each cue group to output. */
interface SubtitleParser {
    fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CallbackAdapter)
}

/** SubtitleParser.OutputOptions. */
enum class ParseOptions { ALL }

/** ImmutableList.builder(). */
object ListFactory {
    @JvmStatic fun builder() = ListBuilder()
}

class ListBuilder {
    private val items = ArrayList<Any?>()
    /**
     * Accepts null and keeps it in the built list, unlike Guava's ImmutableList.Builder, which
     * throws NullPointerException on a null element.
     */
    fun add(item: Any?) = apply { items.add(item) }
    fun build(): List<Any?> = items.toList()
}

/** A consumer; kind 18 adds what it is given to a list builder. */
class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any?) {
    fun accept(value: Any?) { (target as ListBuilder).add(value) }
}

/** The parsed cue groups. */
class ParseResult(@JvmField val cues: List<Any?>)

object ExecutorUtils {
    /** Shuts the executor down and waits for its tasks, interrupting them if they outlast the wait. */
    @JvmStatic fun shutdownAndAwait(executor: ExecutorService) {
        executor.shutdown()
        if (!executor.awaitTermination(1, TimeUnit.DAYS)) executor.shutdownNow()
    }
}
typealias BrushForeground = BrushStyle
