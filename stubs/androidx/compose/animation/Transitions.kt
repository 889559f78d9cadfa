// Stands in for Compose animation's fade transitions and AnimatedContent's transition scope: the specs they carry, no frames.
package androidx.compose.animation

import androidx.compose.animation.core.TweenSpec

/** The scope of an AnimatedContent transition spec: the state being entered. */
interface AnimatedContentTransitionScope<S> {
    val targetState: S
}

/** An enter transition: fading in from [alphaFrom] over [spec]. */
class EnterTransition(@JvmField val alphaFrom: Float, @JvmField val spec: TweenSpec)

/** An exit transition: fading out to [alphaTo] over [spec]. */
class ExitTransition(@JvmField val alphaTo: Float, @JvmField val spec: TweenSpec)

/**
 * Compose defaults the spec to a spring; here a tween must be passed.
 */
fun fadeIn(animationSpec: TweenSpec, initialAlpha: Float = 0f) = EnterTransition(initialAlpha, animationSpec)

fun fadeOut(animationSpec: TweenSpec, targetAlpha: Float = 0f) = ExitTransition(targetAlpha, animationSpec)
