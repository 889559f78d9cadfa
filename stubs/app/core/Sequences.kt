// Stand-in for kotlin.sequences' internals under their renamed names: the Sequences holder's base, a
// sequence over one iterator, the once-only wrapper, the empty and the generator sequences, and take().
package app.core

abstract class SequenceSupport

/** Kind 1: the sequence of the given iterator. */
class IteratorSource(private val kind: Int, private val source: Iterator<Any?>) : ItemIterable {
    override fun iterator(): Iterator<Any?> = source
}

/** The sequence may be iterated only once. */
class OnceSequence(source: ItemIterable) : ItemIterable {
    private var source: ItemIterable? = source

    override fun iterator(): Iterator<Any?> {
        val once = source ?: throw IllegalStateException("This sequence can be consumed only once.")
        source = null
        return once.iterator()
    }
}

object EmptyItemIterable : ItemIterable {
    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}

/** The seed from [initial], then [next] of each element until it gives null. */
class GeneratorIterable(
    private val initial: Function0<Any?>,
    private val next: Function1<Any?, Any?>,
    private val kind: Int,
) : ItemIterable {
    override fun iterator(): Iterator<Any?> = generateSequence<Any>({ initial.invoke() }) { next.invoke(it) }.iterator()
}

/** A sequence that takes its first elements itself. */
interface LimitedSequence : ItemIterable {
    fun take(): ItemIterable
}

/** The elements of [source], for sequences that are not [LimitedSequence]. */
class SequenceWrapper(private val source: ItemIterable) : ItemIterable {
    override fun iterator(): Iterator<Any?> = source.iterator()
}
