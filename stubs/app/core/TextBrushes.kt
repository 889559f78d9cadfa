// Stand-ins for Compose UI's Brush and ShaderBrush, and TextForegroundStyle.Unspecified, as BrushStyle names them.
package app.core

abstract class PaintBrush

abstract class ShaderPaintBrush : PaintBrush()

/** No colour and no brush: takes the other style's place wherever one is given. */
object UnspecifiedStyle : ForegroundStyle {
    override fun takeOrElse(other: Function0<*>): ForegroundStyle = other.invoke() as ForegroundStyle
    override fun merge(other: ForegroundStyle): ForegroundStyle = other.takeOrElse { this }
    override fun brush(): Any? = null
    override fun color(): Long = Colors.UNSPECIFIED
    override fun alpha(): Float = Float.NaN
}
