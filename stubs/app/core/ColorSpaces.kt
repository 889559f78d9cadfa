// Stand-ins for Compose graphics' colorspace package as ChromaticAdaptation and OklabColorSpace name it: ColorSpace, Rgb,
// Connector, WhitePoint, Illuminant.D50, Adaptation.BRADFORD, the transfer function, the 3x3 matrix helpers and Color().
package app.core

import android.util.Half
import kotlin.math.abs

/** ColorSpace: id, packed model and name; a subclass converts to and from XYZ. */
abstract class ColorSpace(@JvmField val id: Int, @JvmField val model: Long, @JvmField val name: String) {
    open fun isSrgb(): Boolean = false
    abstract fun getMinValue(component: Int): Float
    abstract fun getMaxValue(component: Int): Float
    abstract fun computeLightness(v0: Float, v1: Float, v2: Float): Float
    abstract fun toPackedXy(v0: Float, v1: Float, v2: Float): Long
    abstract fun convertRgb(v0: Float, v1: Float, v2: Float, alpha: Float, colorSpace: ColorSpace): Long
}

/** ColorSpace.Rgb: its white point, RGB-to-XYZ matrix and back, and its transfer functions. */
abstract class RgbColorSpace(
    id: Int, model: Long, name: String,
    @JvmField val whitePoint: WhitePoint,
    @JvmField val transform: FloatArray,
    @JvmField val transfer: TransferFunction,
    @JvmField val inverseTransfer: TransferFunction,
) : ColorSpace(id, model, name) {
    @JvmField val inverseTransform: FloatArray = ColorMath.invert(transform)
}

/** Connector: converts colours from one space to another. */
abstract class ColorTransform(
    @JvmField val source: ColorSpace,
    @JvmField val destination: ColorSpace,
    @JvmField val transformSource: ColorSpace,
    @JvmField val transform: FloatArray?,
) {
    abstract fun transform(color: Long): Long
}

/** A white point by its xy chromaticity. */
class WhitePoint(@JvmField val x: Float, @JvmField val y: Float) {
    fun toXyz() = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}

object Illuminant {
    @JvmField val D50 = WhitePoint(0.34567f, 0.35850f)
}

/** A chromatic adaptation method by its column-major cone response matrix. */
class Adaptation(@JvmField val matrix: FloatArray) {
    companion object {
        @JvmField val bradford = Adaptation(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f))
    }
}

object ChromaticAdaptationMethod {
    @JvmField val bradford = Adaptation.bradford
}

fun interface TransferFunction {
    fun apply(x: Double): Double
}

/** The column-major 3x3 helpers. */
object ColorMath {
    @JvmStatic fun isSame(a: WhitePoint, b: WhitePoint) = a === b || (abs(a.x - b.x) < 1e-3f && abs(a.y - b.y) < 1e-3f)

    @JvmStatic fun multiply(a: FloatArray, b: FloatArray) = FloatArray(9) { i ->
        val row = i % 3
        val col = i / 3
        a[row] * b[col * 3] + a[row + 3] * b[col * 3 + 1] + a[row + 6] * b[col * 3 + 2]
    }

    /** The matrix that adapts colours from the source white (XYZ) to the destination white. */
    @JvmStatic fun adapt(matrix: FloatArray, srcWhite: FloatArray, dstWhite: FloatArray): FloatArray {
        val src = multiplyVector(matrix, srcWhite)
        val dst = multiplyVector(matrix, dstWhite)
        val scale = floatArrayOf(dst[0] / src[0], 0f, 0f, 0f, dst[1] / src[1], 0f, 0f, 0f, dst[2] / src[2])
        return multiply(invert(matrix), multiply(scale, matrix))
    }

    @JvmStatic fun multiplyVector(m: FloatArray, v: FloatArray) = floatArrayOf(
        m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
        m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
        m[2] * v[0] + m[5] * v[1] + m[8] * v[2],
    )

    @JvmStatic fun invert(m: FloatArray): FloatArray {
        val (a, b, c, d, e) = m
        val f = m[5]; val g = m[6]; val h = m[7]; val i = m[8]
        val xx = e * i - f * h
        val yy = f * g - d * i
        val zz = d * h - e * g
        val det = a * xx + b * yy + c * zz
        return floatArrayOf(
            xx / det, (c * h - b * i) / det, (b * f - c * e) / det,
            yy / det, (a * i - c * g) / det, (c * d - a * f) / det,
            zz / det, (b * g - a * h) / det, (a * e - b * d) / det,
        )
    }
}

/** Color(r, g, b, a, colorSpace): 8-bit ARGB in the high half for sRGB, else three half floats, a 10-bit alpha and the space id. */
object ColorFactory {
    @JvmStatic fun pack(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
        // Red, green and blue are clamped to 0..1 for sRGB and stored as given for other spaces.
        // Compose's Color() first requires each of them to lie between the space's min and max
        // values.
        val a = alpha.coerceIn(0f, 1f)
        if (colorSpace.isSrgb()) {
            val argb = (Math.round(a * 255f) shl 24) or (Math.round(red.coerceIn(0f, 1f) * 255f) shl 16) or
                (Math.round(green.coerceIn(0f, 1f) * 255f) shl 8) or Math.round(blue.coerceIn(0f, 1f) * 255f)
            return (argb.toLong() and 0xffffffffL) shl 32
        }
        val r = Half.toHalf(red).toLong() and 0xffff
        val g = Half.toHalf(green).toLong() and 0xffff
        val b = Half.toHalf(blue).toLong() and 0xffff
        val a10 = Math.round(a * 1023f).toLong() and 0x3ff
        return (r shl 48) or (g shl 32) or (b shl 16) or (a10 shl 6) or (colorSpace.id.toLong() and 0x3f)
    }
}
