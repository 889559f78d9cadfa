// Stand-in for the Compose animation and text-input types ActionFunction's and ValueFunction's merged lambdas name: a spring run frame by frame (SpringState, SpringSpec1D), AnimationScope (TransformContext) and its converter, Animatable (ActionState) and AnimationState (StateHolder4), TextInputService, PlatformTextInputService (Transaction), TextInputSession (ActiveHandle), InfiniteTransition's frame state (AnimationGroup, AnimationItem, AnimationValue; its animation spec under the name AnimationScope), and the fling helpers (FloatUtils, FlingModel).
package app.core

import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.atomic.AtomicReference

/** One frame of a running animation: its value, its type converter (owner) and its velocity vector (time). */
class TransformContext(@JvmField val value: MutableValue, @JvmField val owner: TypeConverter, @JvmField val time: Any?) {
    @JvmField var running = true
    @JvmField val valueState = value

    /** cancelAnimation, as the scroll animation names it. */
    fun update() = commit()

    /** cancelAnimation: the animation ends after this frame. */
    fun commit() {
        running = false
    }
}

/** A value's converter: [transform] turns an animation vector back into the value. */
class TypeConverter(@JvmField val transform: Any?)

/** An animation's state: its current value. */
class StateHolder4(@JvmField val state: MutableValue)

/** An animated value with optional bounds; [holder] is its running state. */
class ActionState(@JvmField val holder: StateHolder4, @JvmField val lowerBound: Float?, @JvmField val upperBound: Float?) {
    companion object {
        /** clampToBounds: a Float value held within the bounds that are set; other values as they are. */
        @JvmStatic
        fun reduce(state: ActionState, value: Any?): Any? {
            // Only Float values are clamped, and any other type passes through unchanged.
            // Compose's Animatable clamps every type through its vector converter.
            if (value !is Float) return value
            var clamped: Float = value
            state.lowerBound?.let { if (clamped < it) clamped = it }
            state.upperBound?.let { if (clamped > it) clamped = it }
            return clamped
        }
    }
}

/** The platform's text input: the session a focused field starts with the keyboard. */
class Transaction {
    @JvmField var value: SelectionState? = null
    @JvmField var options: ImeOptions? = null
    @JvmField var onEditCommand: Any? = null
    @JvmField var onImeAction: Any? = null

    /** startInput: the keyboard edits [value] under [options]; edits and IME actions come back through the callbacks. */
    fun attach(value: SelectionState, options: ImeOptions, onEditCommand: Any?, onImeAction: Any?) {
        this.value = value
        this.options = options
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeAction
    }
}

/** The text input service: the platform input and the session now open, if any. */
class TextInputService(@JvmField val transaction: Transaction) {
    @JvmField val handle = AtomicReference<ActiveHandle?>(null)
}

/** An open text input session: open while it is the service's current one. */
class ActiveHandle(@JvmField val service: TextInputService, @JvmField val platform: Transaction) {
    fun isOpen() = service.handle.get() === this
}

/** A target-based animation: its start value, its value at a play time, its length. */
class AnimationValue(@JvmField val initialValue: Any?, @JvmField val targetValue: Any?, @JvmField val durationNanos: Long) {
    /** TargetBasedAnimation(spec, converter, initial, target, velocity): the spec gives the length. */
    constructor(spec: AnimationScope, converter: Any?, initialValue: Any?, targetValue: Any?, initialVelocity: Any?) :
        this(initialValue, targetValue, spec.durationMillis * 1_000_000L)

    /** Linear between the start and target floats; the target once the time is up. */
    fun valueAt(playTimeNanos: Long): Any? {
        // The spec gives only the length, and the converter and initial velocity are ignored.
        // Non-Float values jump straight to the target, and Floats move linearly. Compose's
        // TargetBasedAnimation follows the spec's curve through the converter.
        if (playTimeNanos >= durationNanos || initialValue !is Float || targetValue !is Float) return targetValue
        return initialValue + (targetValue - initialValue) * playTimeNanos / durationNanos
    }
}

/** An infinite transition's running state: when it started, its animations, whether any runs. */
class AnimationGroup(@JvmField val items: NodeList, @JvmField val running: MutableValue, @JvmField val flag: MutableValue) {
    @JvmField var startTime = Long.MIN_VALUE
}

/** One animation of an infinite transition: its value, its offset in the play time and whether it is done. */
class AnimationItem(@JvmField val holder: AnimationGroup, @JvmField var animation: AnimationValue, @JvmField val value: MutableValue) {
    @JvmField var started = true
    @JvmField var finished = false
    @JvmField var offset = 0L
    /** The values the animation was last built between. */
    @JvmField var from: Any? = animation.initialValue
    @JvmField var to: Any? = animation.targetValue
}

/** The animation spec an infinite transition's item is built with (its length). */
interface AnimationScope : androidx.compose.animation.core.AnimationSpec<Float>

object FloatUtils {
    /** A scroll amount too small to move anything (under half a pixel). */
    @JvmStatic
    fun isNegligible(value: Float) = kotlin.math.abs(value) < 0.5f
}

object FlingModel {
    /** Scrolls [scope] by [delta]; the amount it took. */
    @JvmStatic
    fun adjust(scope: ScrollScope, bounds: Bounds?, delta: Float) = scope.scrollBy(delta)
}

/** A spring run frame by frame: its position, velocity, the last frame's time and the spring. */
class SpringState(@JvmField var position: Float, @JvmField var velocity: Vector1D, @JvmField val spring: SpringSpec1D) {
    @JvmField var startTime = Long.MIN_VALUE

    companion object {
        @JvmField val ZERO = Vector1D(0.0f)
    }
}

/** A vectorized spring: the time it takes to settle, and its value and velocity at a play time, toward a target. */
interface SpringSpec1D {
    fun solveInitial(initial: Vector1D, target: Vector1D, velocity: Vector1D): Long
    fun step(playTimeNanos: Long, initial: Vector1D, target: Vector1D, velocity: Vector1D): VectorBase
    fun stepVelocity(playTimeNanos: Long, initial: Vector1D, target: Vector1D, velocity: Vector1D): VectorBase
}
