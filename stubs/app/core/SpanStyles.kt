// Stand-in for Compose text's AnnotatedString, SpanStyle and the parcel encoder its clipboard uses (renamed: AnnotatedRange, SpanAttributes, ParcelEncoder, Color, TextUnits, ...).
package app.core

import android.os.Parcel

/** Text with the ranges of its span styles (none for plain text). */
class AnnotatedString @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val spanStyles: ArrayList<AnnotatedRange>? = null,
) {
    override fun toString() = text
}

class AnnotatedRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

/** A text colour source: the colour it draws with. */
fun interface ColorSource {
    fun colorValue(): Long
}

class FontSynthesis(@JvmField val value: Int)
class BaselineShift(@JvmField val multiplier: Float)
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)

/** One span's style; packed colours and text units as longs, absent parts null or unspecified. */
class SpanAttributes @JvmOverloads constructor(
    @JvmField val colorSource: ColorSource = ColorSource { Color.UNSPECIFIED },
    @JvmField val fontSize: Long = TextUnits.UNSPECIFIED,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val fontStyle: FontStyle? = null,
    @JvmField val fontSynthesis: FontSynthesis? = null,
    @JvmField val fontFeatureSettings: String? = null,
    @JvmField val letterSpacing: Long = TextUnits.UNSPECIFIED,
    @JvmField val baselineShift: BaselineShift? = null,
    @JvmField val geometricTransform: GeometricTransform? = null,
    @JvmField val background: Long = Color.UNSPECIFIED,
    @JvmField val textDecoration: TextDecoration? = null,
    @JvmField val shadow: Shadow? = null,
    @JvmField val fontFamily: PlayerDefaults? = null,
)

/** Compose's packed colour: Color.Unspecified. */
object Color {
    @JvmField val UNSPECIFIED: Long = 16L
    /** The debug indication's tint: black. */
    @JvmField val DIM: Long = ColorValue.Black

    @JvmStatic fun withAlpha(color: Long, alpha: Float) = ColorValue.withAlpha(color, alpha)

    @JvmStatic fun equalsValue(a: Long, b: Long) = a == b
}

/** Compose's packed TextUnit: the unit type in the high 32 bits (0 unspecified, 1 sp, 2 em), the float value low. */
object TextUnits {
    @JvmField val UNSPECIFIED: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL

    @JvmStatic fun equalsValue(a: Long, b: Long) = a == b
}

/** Writes span attributes into [parcel]. */
class ParcelEncoder(unused: Int) {
    @JvmField var parcel: Parcel = Parcel.obtain()

    fun writeByte(value: Byte) = parcel.writeByte(value)

    fun writeFloat(value: Float) = parcel.writeFloat(value)

    /** The unit type as a byte, then the value unless unspecified. */
    fun writeTextUnit(unit: Long) {
        val type = (unit ushr 32).toInt()
        writeByte(type.toByte())
        if (type != 0) writeFloat(java.lang.Float.intBitsToFloat(unit.toInt()))
    }
}
