/*
 * A single-method interface, so a Kotlin lambda can serve as the sink for each collected value,
 * null included.
 */
package app.core

/** Takes each value a collector hands it. */
fun interface ValueSink {
    fun accept(value: Any?)
}
