/*
 * Turns drag deltas and fling velocities into pulls and absorbs on four Android EdgeEffect
 * objects, using the container size stored by setSize and the pointer position held in offset.
 * Each pull turns a pixel delta into a fraction of layoutSize, passes it to one effect and reports
 * how much of the delta was used. A fling lets visible effects take velocity first, hands the rest
 * to the caller's fling and gives what is left back to the effects. Every change that needs a
 * redraw goes through invalidateState, and setSize should run before any pull, since pulls divide
 * by layoutSize. On API 31 and above the code goes through PlatformEffects for pull distances and
 * picks EdgeEffectElementApi31 as the modifier.
 */
package app.core

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

/**
 * Drives the edge effects of a scrollable container.
 *
 * Sizes, offsets and velocities are packed into a Long as two floats:
 * x in the high 32 bits, y in the low 32 bits.
 */
class OverscrollController(
    context: Context?,
    val density: Density,
    overscrollColor: Long,
    layoutDirection: LayoutDirection2,
) : cs3 {
    /**
     * Cleared once a fling has handed its leftover velocity to the effects.
     */
    var isFlinging = false

    // Unspecified until a position is set; normalizedOffset() then uses the center of layoutSize
    var offset: Long = 9205357640488583168L

    /**
     * The color is converted to ARGB once here; fling and the pulls fetch effects through the
     * getOrCreate methods, while the nullable fields read by release and resize may still be null.
     */
    val edgeEffects = EdgeEffects(context, ColorConversions.toArgb(overscrollColor))

    val stateHolder = MutableStateHolder(Unit, SnapshotMutationPolicies.NeverEqual)

    /**
     * Always true, so invalidateState writes on every call.
     */
    val enabled: Boolean = true

    /**
     * Width and height as floats in one Long; zero until setSize runs, and fling checks it with
     * SizeBits.isEmpty before using it.
     */
    var layoutSize: Long = 0L

    var lastSize: Long = -1L

    val effectModifier: EffectModifier

    /**
     * The pointer handler and element receive this controller, and the SDK level picks once per
     * instance which element draws the effects.
     */
    init {
        val pointerHandler = PointerInputHandler(null, this)
        val pointerInput = PointerInputElement(null, null, pointerHandler)
        effectModifier = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectElementApi31(pointerInput, this, edgeEffects)
        } else {
            EdgeEffectElementLegacy(pointerInput, this, edgeEffects, layoutDirection)
        }
    }

    /**
     * Calls onRelease on the top, bottom, left and right effects that exist, skipping the
     * secondary ones, and requests a redraw only if at least one has not finished, so a fully
     * settled state causes no extra write.
     */
    fun releaseEdgeEffects() {
        val effects = edgeEffects
        var hasRemaining = false

        // Releases one edge effect and records whether it is still animating
        fun checkEffect(effect: EdgeEffect?) {
            if (effect != null) {
                effect.onRelease()
                hasRemaining = !effect.isFinished || hasRemaining
            }
        }

        checkEffect(effects.topEffect)
        checkEffect(effects.bottomEffect)
        checkEffect(effects.leftEffect)
        checkEffect(effects.rightEffect)

        if (hasRemaining) {
            invalidateState()
        }
    }

    suspend fun fling(
        velocity: Long,
        performFling: suspend (PackedVelocity) -> PackedVelocity,
    ) {
        // With an empty size no effect is involved: the full velocity goes to performFling and its
        // result is ignored.
        if (SizeBits.isEmpty(this.layoutSize)) {
            performFling(PackedVelocity(velocity))
            return
        }

        val effects = this.edgeEffects
        val density = this.density
        val width = Float.fromBits((this.layoutSize shr 32).toInt())
        val height = Float.fromBits((this.layoutSize and 0xffffffffL).toInt())

        // Velocity taken up by edge effects that are currently showing
        val consumed = VectorPacking.packFloats(
            if (EdgeEffects.isShowing(effects.leftEffect) && PackedVelocity.getX(velocity) < 0.0f) {
                // Only the effect on the side the velocity moves toward counts; for the right and
                // bottom effects the velocity is negated going in and the result negated coming
                // out, so the helper always sees the same sign.
                EdgeEffectMath.flingConsumption(effects.getOrCreateLeftEffect(), PackedVelocity.getX(velocity), width, density)
            } else if (EdgeEffects.isShowing(effects.rightEffect) && PackedVelocity.getX(velocity) > 0.0f) {
                -EdgeEffectMath.flingConsumption(effects.getOrCreateRightEffect(), -PackedVelocity.getX(velocity), width, density)
            } else {
                0.0f
            },
            if (EdgeEffects.isShowing(effects.topEffect) && PackedVelocity.getY(velocity) < 0.0f) {
                EdgeEffectMath.flingConsumption(effects.getOrCreateTopEffect(), PackedVelocity.getY(velocity), height, density)
            } else if (EdgeEffects.isShowing(effects.bottomEffect) && PackedVelocity.getY(velocity) > 0.0f) {
                -EdgeEffectMath.flingConsumption(effects.getOrCreateBottomEffect(), -PackedVelocity.getY(velocity), height, density)
            } else {
                0.0f
            },
        )
        // A nonzero packed value means at least one axis consumed velocity, so a redraw is
        // requested.
        if (consumed != 0L) {
            invalidateState()
        }

        val remaining = PackedVelocity.minus(velocity, consumed)
        // performFling receives only the unconsumed velocity, and its return value is subtracted,
        // so it must return the velocity it used; whatever stays in leftover goes into the
        // effects.
        val leftover = PackedVelocity.minus(remaining, performFling(PackedVelocity(remaining)).packedValue)

        isFlinging = false
        // Positive leftover x is absorbed by the left effect, negative by the right one with the
        // sign flipped so onAbsorb gets a positive speed, e.g. -120.4 becomes 120. Below API 31 an
        // effect that is still animating is left alone.
        if (PackedVelocity.getX(leftover) > 0.0f) {
            val effect = effects.getOrCreateLeftEffect()
            val px = Rounding.roundToInt(PackedVelocity.getX(leftover))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(px)
            } else {
                if (effect.isFinished) {
                    effect.onAbsorb(px)
                }
            }
        } else if (PackedVelocity.getX(leftover) < 0.0f) {
            val effect = effects.getOrCreateRightEffect()
            val px = -Rounding.roundToInt(PackedVelocity.getX(leftover))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(px)
            } else {
                if (effect.isFinished) {
                    effect.onAbsorb(px)
                }
            }
        }

        // The vertical axis follows the same rule with the top and bottom effects.
        if (PackedVelocity.getY(leftover) > 0.0f) {
            val effect = effects.getOrCreateTopEffect()
            val px = Rounding.roundToInt(PackedVelocity.getY(leftover))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(px)
            } else {
                if (effect.isFinished) {
                    effect.onAbsorb(px)
                }
            }
        } else if (PackedVelocity.getY(leftover) < 0.0f) {
            val effect = effects.getOrCreateBottomEffect()
            val px = -Rounding.roundToInt(PackedVelocity.getY(leftover))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(px)
            } else {
                if (effect.isFinished) {
                    effect.onAbsorb(px)
                }
            }
        }

        // Releasing at the end requests a redraw while any effect is still animating after the
        // absorbs.
        releaseEdgeEffects()
    }

    /**
     * Returns the pointer position as a fraction of layoutSize on each axis, packed like the
     * inputs; position (300, 200) in a 600 x 400 layout gives (0.5, 0.5).
     */
    fun normalizedOffset(): Long {
        var position = this.offset
        // The mask clears both float sign bits, so an offset that still equals its initial value,
        // with either sign, is replaced by the center of layoutSize.
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = Geometry.centerOf(layoutSize)
        }

        val widthRatio = Float.fromBits((position shr 32).toInt()) / Float.fromBits((layoutSize shr 32).toInt())
        val heightRatio = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((layoutSize and 0xffffffffL).toInt())

        val widthRaw = widthRatio.toRawBits()
        val heightRaw = heightRatio.toRawBits()

        return (heightRaw.toLong() and 0xffffffffL) or (widthRaw.toLong() shl 32)
    }

    fun invalidateState() {
        if (enabled) {
            stateHolder.setValue(Unit)
        }
    }

    /**
     * A vertical delta pulls the bottom effect by the negated fraction of height, placed at 1
     * minus the x fraction. A delta y of -50 in a height of 500 gives a pull of 0.1, and below API
     * 31 this returns 500 * -0.1 = -50, the whole delta. On API 31 the distance returned by
     * onPullDistance replaces the request, and if the effect still shows a distance afterwards the
     * full delta y is returned.
     */
    fun pullTop(delta: Long): Float {
        val normalizedX = Float.fromBits((normalizedOffset() shr 32).toInt())
        val deltaYBits = (delta and 0xffffffffL).toInt()
        val pullAmount = Float.fromBits(deltaYBits) / Float.fromBits((layoutSize and 0xffffffffL).toInt())
        val effect = edgeEffects.getOrCreateBottomEffect()
        var pullDistance = -pullAmount
        val displacement = 1 - normalizedX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pullDistance = PlatformEffects.onPullDistance(effect, pullDistance, displacement)
        } else {
            effect.onPull(pullDistance, displacement)
        }
        val consumed = Float.fromBits((0xffffffffL and layoutSize).toInt()) * -pullDistance
        // Below API 31 the edge distance is taken as zero, so there this always returns the
        // computed amount.
        if ((if (sdk >= 31) PlatformEffects.getEdgeDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaYBits)
    }

    /**
     * The left effect takes the x fraction unchanged, placed at 1 minus the y fraction; the return
     * follows the same rule as pullTop, measured in widths.
     */
    fun pullLeft(delta: Long): Float {
        val normalizedY = Float.fromBits((normalizedOffset() and 0xffffffffL).toInt())
        val deltaXBits = (delta shr 32).toInt()
        var pullAmount = Float.fromBits(deltaXBits) / Float.fromBits((layoutSize shr 32).toInt())
        val effect = edgeEffects.getOrCreateLeftEffect()
        val displacement = 1 - normalizedY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pullAmount = PlatformEffects.onPullDistance(effect, pullAmount, displacement)
        } else {
            effect.onPull(pullAmount, displacement)
        }
        val consumed = Float.fromBits((layoutSize shr 32).toInt()) * pullAmount
        if ((if (sdk >= 31) PlatformEffects.getEdgeDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaXBits)
    }

    /**
     * Mirrors pullLeft on the right effect: the fraction is negated, and placement uses the y
     * fraction itself rather than 1 minus it.
     */
    fun pullRight(delta: Long): Float {
        val normalizedY = Float.fromBits((normalizedOffset() and 0xffffffffL).toInt())
        val deltaXBits = (delta shr 32).toInt()
        val pullAmount = Float.fromBits(deltaXBits) / Float.fromBits((layoutSize shr 32).toInt())
        val effect = edgeEffects.getOrCreateRightEffect()
        var pullDistance = -pullAmount
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pullDistance = PlatformEffects.onPullDistance(effect, pullDistance, normalizedY)
        } else {
            effect.onPull(pullDistance, normalizedY)
        }
        val consumed = Float.fromBits((layoutSize shr 32).toInt()) * -pullDistance
        if ((if (sdk >= 31) PlatformEffects.getEdgeDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaXBits)
    }

    /**
     * Drives the top effect with the unnegated height fraction, placed at the x fraction; a delta
     * y of 50 in a height of 500 pulls 0.1 and returns 50 below API 31.
     */
    fun pullBottom(delta: Long): Float {
        val normalizedX = Float.fromBits((normalizedOffset() shr 32).toInt())
        val deltaYBits = (delta and 0xffffffffL).toInt()
        var pullAmount = Float.fromBits(deltaYBits) / Float.fromBits((layoutSize and 0xffffffffL).toInt())
        val effect = edgeEffects.getOrCreateTopEffect()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pullAmount = PlatformEffects.onPullDistance(effect, pullAmount, normalizedX)
        } else {
            effect.onPull(pullAmount, normalizedX)
        }
        val consumed = Float.fromBits((0xffffffffL and layoutSize).toInt()) * pullAmount
        if ((if (sdk >= 31) PlatformEffects.getEdgeDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaYBits)
    }

    fun setSize(size: Long) {
        // Both flags are read before layoutSize is overwritten, since both compare against the old
        // size.
        val wasZero = SizeBits.sizesEqual(this.layoutSize, 0L)
        val unchanged = SizeBits.sizesEqual(size, this.layoutSize)

        this.layoutSize = size

        if (!unchanged) {
            // Float sizes are rounded for the effects: 600.4 x 399.6 becomes 600 x 400, packed
            // with width high and height low.
            val width = Rounding.roundToInt(Float.fromBits((size shr 32).toInt()))
            val height = Rounding.roundToInt(Float.fromBits((size and 0xffffffffL).toInt()))
            val intSize = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val intWidth = (intSize shr 32).toInt()
            val intHeight = (intSize and 0xffffffffL).toInt()

            val effects = this.edgeEffects
            effects.size = intSize
            // Top and bottom effects span the width; left and right ones are rotated
            effects.topEffect?.setSize(intWidth, intHeight)
            effects.bottomEffect?.setSize(intWidth, intHeight)
            effects.leftEffect?.setSize(intHeight, intWidth)
            effects.rightEffect?.setSize(intHeight, intWidth)
            // The secondary effects get the same sizes as their primary counterparts.
            effects.secondaryTopEffect?.setSize(intWidth, intHeight)
            effects.secondaryBottomEffect?.setSize(intWidth, intHeight)
            effects.secondaryLeftEffect?.setSize(intHeight, intWidth)
            effects.secondaryRightEffect?.setSize(intHeight, intWidth)
        }

        // Releasing only when the old size was nonzero and has changed keeps the first layout from
        // triggering a release and redraw.
        if (!wasZero && !unchanged) {
            releaseEdgeEffects()
        }
    }
}
