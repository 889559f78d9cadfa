// Stand-in for Compose foundation's gestures holder: a is the NoOpScrollScope, which takes every delta and moves nothing; a(...) flings through an overscroll effect.
package androidx.compose.foundation.gestures

import app.core.OverscrollController
import app.core.PackedVelocity
import app.core.ScopeHolder

object a {
    @JvmField
    val a: ScopeHolder = object : ScopeHolder {
        override fun scrollBy(pixels: Float): Float = pixels
    }

    /** Hands the packed velocity to the overscroll effect's fling; with no scroll behind it, the fling itself consumes nothing. */
    @JvmStatic
    suspend fun a(behavior: OverscrollController?, velocity: Long) {
        behavior?.fling(velocity) { PackedVelocity(0L) }
    }
}
