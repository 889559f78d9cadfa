// Stand-in for Compose animation's spring() spec and foundation's LazyListState.animateScrollBy: the stand-in UI draws no frames, so the scroll lands at once.
package app.core

/** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults the mask leaves out. */
class SpringSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?)

fun springSpec(defaultsMask: Int, visibilityThreshold: Any?) = SpringSpec(1f, 1500f, visibilityThreshold)

suspend fun smoothScrollBy(state: LazyListState, pixels: Float, spec: SpringSpec): Float = state.scrollBy(pixels)
