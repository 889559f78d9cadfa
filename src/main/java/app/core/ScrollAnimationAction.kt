/*
 * Scrolls a ScrollScope by an animated delta.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

// Animates from 0 to delta and scrolls by the change since the last frame.
suspend fun scrollAnimation(scope: ScrollScope, delta: Float, easing: AnimationSpec<Float>, anchor: Ref.FloatRef) {
    // anchor adds only what scrollBy consumed, so at value 30 and anchor 20 it requests 10, and
    // any shortfall is asked for again on the next frame.
    animate(0f, delta, animationSpec = easing) { value, _ ->
        anchor.element += scope.scrollBy(value - anchor.element)
    }
}
