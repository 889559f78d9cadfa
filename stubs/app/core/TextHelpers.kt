// Stand-in for Compose text's TextStyle(color) factory (TextColors), the app's text and border colours (ColorPalette)
// and foundation's Text under the holder name CommonHelpers.
package app.core

object TextColors {
    @JvmStatic
    fun c(base: TextAppearance?, color: Long, mask: Int): TextAppearance = TextStyles.withColor(base, color, mask)
}

object ColorPalette {
    /** Muted text on the dark panels. */
    @JvmField val d: Long = ColorValue.argb(0xFF9AA4B2.toInt())
    @JvmField val TEXT_SECONDARY: Long = d
    @JvmField val TEXT_PRIMARY: Long = Colors.TextActive
    @JvmField val ACCENT: Long = Colors.Primary
    @JvmField val SURFACE_BORDER: Long = Colors.FocusRing
}

object CommonHelpers {
    @JvmStatic
    fun ItemText(text: String, modifier: Modifier2?, style: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                 composer: ComposerImpl, changed: Int, defaults: Int) =
        TextKit.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults)
}
