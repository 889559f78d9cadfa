// Stand-in for Compose UI and foundation pieces under the names the live group panel (TranslucentPanel) calls them by:
// the panel's BoxScope (PanelScope), Arrangement.Vertical (ArrangementSpec), PaddingValues (LayoutDirection3),
// columnMeasurePolicy (ColumnLayouts), ComposeUiNode's companion (UiNode) and Kotlin's Unit (NoResult).
package app.core

interface PanelScope : BoxScope

interface ArrangementSpec : Arrangement

class LayoutDirection3(start: Float, top: Float, end: Float, bottom: Float) : Insets(start, top, end, bottom)

object ColumnLayouts {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerImpl, changed: Int): ColumnMeasurePolicy =
        ColumnPolicies.create(arrangement, alignment, composer, changed)
}

object UiNode {
    @JvmField val companion = ComposeNodeRef.Ref
}

object NoResult {
    @JvmField val VALUE = Unit
}
