// Stands in for Compose animation's AnimationSpec and suspending animate(): linear steps on a 16 ms delay clock.
package androidx.compose.animation.core

import kotlinx.coroutines.delay

interface AnimationSpec<T> {
    val durationMillis: Int
}

suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float>,
    block: (value: Float, velocity: Float) -> Unit,
) {
    val duration = animationSpec.durationMillis
    // The velocity stays one constant average, and easing and the tween's delay are ignored.
    val velocity = if (duration > 0) (targetValue - initialValue) * 1000f / duration else 0f
    var elapsed = 0
    while (elapsed < duration) {
        delay(16)
        elapsed = minOf(duration, elapsed + 16)
        block(initialValue + (targetValue - initialValue) * elapsed / duration, velocity)
    }
    if (duration <= 0) block(targetValue, 0f)
}
