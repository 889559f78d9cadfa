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
    /** The login panel's refusal messages (placeholder red). */
    @JvmField val ERROR: Long = ColorValue.argb(0xFFEF5350.toInt())
}

object CommonHelpers {
    /**
     * Guava's slowRemoveIfForRemainingElements (merged in by R8): removes the elements past from that predicate accepts,
     * then the kept range [to, from) whose elements were already copied down.
     */
    @JvmStatic
    fun removeSlowly(list: MutableList<Any?>, predicate: Predicate2, to: Int, from: Int) {
        for (n in list.size - 1 downTo from + 1) if (predicate.apply(list[n])) list.removeAt(n)
        for (n in from - 1 downTo to) list.removeAt(n)
    }

    @JvmStatic
    fun ItemText(text: String, modifier: Modifier2?, style: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                 composer: ComposerImpl, changed: Int, defaults: Int) =
        TextKit.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults)
}
