// Stand-in for Compose foundation's overscroll pieces that OverscrollController names: the edge-effect wrapper, its modifier elements, and Compose's packed Velocity/Size math.
package app.core

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.math.abs
import kotlin.math.roundToInt

/** EdgeEffectWrapper: the eight platform edge effects, made on first use at the current size. */
class EdgeEffects(private val context: Context?, private val glowColor: Int) {
    var size = 0L
    var topEffect: EdgeEffect? = null
    var bottomEffect: EdgeEffect? = null
    var leftEffect: EdgeEffect? = null
    var rightEffect: EdgeEffect? = null
    var secondaryTopEffect: EdgeEffect? = null
    var secondaryBottomEffect: EdgeEffect? = null
    var secondaryLeftEffect: EdgeEffect? = null
    var secondaryRightEffect: EdgeEffect? = null

    private fun create(vertical: Boolean): EdgeEffect {
        val effect = PlatformEffects.createEdgeEffect(context)
        effect.color = glowColor
        val w = (size shr 32).toInt()
        val h = size.toInt()
        if (vertical) effect.setSize(w, h) else effect.setSize(h, w)
        return effect
    }

    fun getOrCreateTopEffect() = topEffect ?: create(true).also { topEffect = it }
    fun getOrCreateBottomEffect() = bottomEffect ?: create(true).also { bottomEffect = it }
    fun getOrCreateLeftEffect() = leftEffect ?: create(false).also { leftEffect = it }
    fun getOrCreateRightEffect() = rightEffect ?: create(false).also { rightEffect = it }

    companion object {
        /** An effect shows while it animates or still holds a pull. */
        fun isShowing(effect: EdgeEffect?) =
            effect != null && (!effect.isFinished || PlatformEffects.getEdgeDistance(effect) != 0.0f)
    }
}

/** The modifier an overscroll effect adds to its container. */
interface EffectModifier : Modifier2

/** SuspendPointerInputElement with two keys and its handler. */
class PointerInputElement(val key1: Any?, val key2: Any?, val handler: PointerInputEventHandler) : Modifier2

/** The overscroll element that draws the effects from API 31 (stretch); nothing is drawn here. */
class EdgeEffectElementApi31(val pointerInput: Modifier2, val controller: OverscrollController, val effects: EdgeEffects) : EffectModifier

/** The overscroll element below API 31 (glow), which also takes the layout direction. */
class EdgeEffectElementLegacy(val pointerInput: Modifier2, val controller: OverscrollController, val effects: EdgeEffects, val layoutDirection: LayoutDirection2) : EffectModifier

/** Velocity (and Offset) packed as two floats: x in the high 32 bits, y in the low 32 bits. */
class PackedVelocity(@JvmField val packedValue: Long) {
    companion object {
        fun getX(packed: Long) = Float.fromBits((packed shr 32).toInt())
        fun getY(packed: Long) = Float.fromBits(packed.toInt())
        fun minus(a: Long, b: Long) = VectorPacking.packFloats(getX(a) - getX(b), getY(a) - getY(b))
        fun plus(a: Long, b: Long) = VectorPacking.packFloats(getX(a) + getX(b), getY(a) + getY(b))
        fun times(a: Long, factor: Float) = VectorPacking.packFloats(getX(a) * factor, getY(a) * factor)

        /** Keeps the component the mask names (1 x, 2 y) and sets the other to [value]. */
        fun replaceComponent(packed: Long, value: Float, mask: Int) = withComponents(packed, value, value, mask)

        /** copy(x, y) with a default mask: bit 1 keeps the packed x, bit 2 keeps the packed y. */
        fun withComponents(packed: Long, x: Float, y: Float, mask: Int) =
            VectorPacking.packFloats(if (mask and 1 != 0) getX(packed) else x, if (mask and 2 != 0) getY(packed) else y)
    }
}

object VectorPacking {
    fun packFloats(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** Size packed as two floats. */
object SizeBits {
    fun isEmpty(size: Long) = PackedVelocity.getX(size) <= 0.0f || PackedVelocity.getY(size) <= 0.0f
    fun sizesEqual(a: Long, b: Long) = a == b
}

object Geometry {
    fun centerOf(size: Long) = VectorPacking.packFloats(PackedVelocity.getX(size) / 2.0f, PackedVelocity.getY(size) / 2.0f)
}

object Rounding {
    fun roundToInt(value: Float) = value.roundToInt()
}

object EdgeEffectMath {
    /**
     * How much of a fling velocity (px/s) an effect showing [size] px of pull takes: all of it when
     * the fling cannot carry the pull back past the edge within the effect's distance, else none.
     */
    fun flingConsumption(effect: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
        val pulled = PlatformEffects.getEdgeDistance(effect) * size
        val reach = abs(velocity) * 0.25f / density.density.coerceAtLeast(1.0f)
        if (reach <= pulled) {
            effect.onAbsorb(velocity.roundToInt())
            return velocity
        }
        return 0.0f
    }
}
