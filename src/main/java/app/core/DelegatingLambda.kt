/*
 * Lambda with four arguments whose kind selects one of four bodies, each casting its arguments and
 * target to the types it needs. Kind 0 resolves a Typeface through the dc owner's m. Kind 1 calls
 * h40.i under change-bit checks on the r50 composer. Kind 2 reports edge coordinates to a
 * ViewStructure as position and size. Any other kind clamps a packed float position into the
 * coordinates' size and passes it to xb3.
 */
package app.core

import kotlin.jvm.internal.Lambda
import android.graphics.Typeface
import android.view.ViewStructure

class DelegatingLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(4), g41 {
    override fun k(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val family = p1 as gq3
                val weight = p2 as u21
                val style = (p3 as s21).a
                val synthesis = (p4 as t21).a
                val owner = target as dc
                val resolved = (owner.m as z11).b(family, weight, style, synthesis)
                val typeface: Typeface
                // A yy3 result already holds its Typeface in i. Any other result is wrapped in an
                // rj3 that links to the previous owner.r, so owner.r always points to the newest
                // entry.
                if (resolved !is yy3) {
                    // Results that may still change are tracked in the owner's list
                    val head = rj3(resolved, owner.r)
                    owner.r = head
                    typeface = head.i as Typeface
                } else {
                    typeface = resolved.i
                }
                typeface
            }
            1 -> {
                val item = p1 as yp1
                val composer = p3 as r50
                var changed = (p4 as Number).toInt()
                // When the bits masked by 6 are zero, h(item) decides them, setting 4 if true and
                // 2 if false. For example, changed 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.h(item)) 4 else 2)
                }
                // L gets bit 0 and whether changed and 0x83 differs from 130. For example, changed
                // 2 gives 2, which is not 130, so the flag is true. Only the bits in 0xe reach i.
                if (composer.L(changed and 1, (changed and 0x83) != 130)) {
                    (target as h40).i(item, composer, changed and 0xe)
                } else {
                    composer.O()
                }
                Unit
            }
            2 -> {
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                // The size is derived from the edges. For example, edges 10, 20, 110, 70 give
                // width 100 and height 50.
                zm.n(target as ViewStructure, left, top, right - left, bottom - top)
                Unit
            }
            else -> {
                val flag = p1 as Boolean
                val coordinates = p2 as tn1
                var position = (p3 as ch2).a
                val adjustment = p4 as ya3
                val manager = target as xb3
                // J packs the integer width in the high 32 bits and the height in the low 32 bits.
                // The position instead packs two float bit patterns.
                val size = coordinates.J()
                val width = (size shr 32).toInt().toFloat()
                var height = (size and 0xffffffffL).toInt().toFloat()
                val xBits = (position shr 32).toInt()
                val x = Float.fromBits(xBits)
                var inBounds = false
                if (0.0f <= x && x <= width) {
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    if (0.0f <= y && y <= height) {
                        inBounds = true
                    }
                }
                // Clamp a position outside the bounds into them
                if (!inBounds) {
                    // Each axis is clamped to the range 0 to its size. For example, with size 100
                    // by 50, the position (-5, 80) becomes (0, 50).
                    val clampedX = if (Float.fromBits(xBits) < 0.0f) 0.0f
                    else if (Float.fromBits(xBits) > width) width else Float.fromBits(xBits)
                    val yBits = (position and 0xffffffffL).toInt()
                    if (Float.fromBits(yBits) < 0.0f) {
                        height = 0.0f
                    } else if (!(Float.fromBits(yBits) > height)) {
                        height = Float.fromBits(yBits)
                    }
                    position = (clampedX.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                }
                val adjusted = xb3.a(manager, coordinates, position)
                // Skip when the result is the unspecified (NaN, NaN) value
                if ((0x7fffffff7fffffffL and adjusted) != 9205357640488583168L) {
                    manager.l(flag)
                    manager.r = null
                    manager.o(adjusted, 9205357640488583168L, false, adjustment)
                    o11.b(manager.h)
                    manager.s = false
                    manager.p()
                }
                Unit
            }
        }
    }
}
