// Stand-in for Compose animation's AnimationState.animate (SuspendAnimation), as Effects.await hands on to it and FlowContinuation re-enters it.
package app.core

/**
 * Runs [animation] frame by frame on the frame clock: each frame the state's value follows the
 * animation at its play time from [startTimeNanos] (Long.MIN_VALUE: the first frame's time) and
 * [block] sees the frame's scope, which may stop it; it ends once the animation's time is up.
 */
suspend fun animateState(state: StateHolder4, animation: AnimationValue, startTimeNanos: Long, block: ((TransformContext) -> Unit)?) {
    val scope = TransformContext(state.state, TypeConverter(null), null)
    var start = startTimeNanos
    while (scope.running) {
        withFrameNanos { now ->
            if (start == Long.MIN_VALUE) start = now
            val playTime = now - start
            // Only the value follows the animation here; Compose's animate also keeps the state's
            // velocity, last frame time and running flag up to date.
            state.state.setValue(animation.valueAt(playTime))
            if (playTime >= animation.durationNanos) scope.running = false
            block?.invoke(scope)
        }
    }
}
