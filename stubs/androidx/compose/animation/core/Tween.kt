// Stands in for Compose animation's tween spec: a duration and a delay.
package androidx.compose.animation.core

class TweenSpec(override val durationMillis: Int, @JvmField val delayMillis: Int) : AnimationSpec<Float>

/**
 * There is no easing argument, unlike Compose's tween.
 */
fun tween(durationMillis: Int = 300, delayMillis: Int = 0) = TweenSpec(durationMillis, delayMillis)
