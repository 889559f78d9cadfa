// Stands in for Compose foundation's ScrollScope: the receiver that scrolls by a pixel delta and returns what was consumed.
package androidx.compose.foundation.gestures

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
