/*
 * Places every measured child in order. The i-th placeable is paired with the i-th measurable and
 * handed to Layouts.place, along with the layout direction, both insets and the alignment.
 */
package app.core

import app.core.Placeable
import app.core.PlacementScope

class PlacementBlock(
    private val placeables: Array<Placeable?>,
    private val layoutInfos: List<Measurable>,
    private val layoutScope: LayoutScope,
    private val leftInset: IntHolder,
    private val rightInset: IntHolder,
    private val alignment: BoxAlign,
) : Function1<PlacementScope?, Unit> {
    override fun invoke(classifier: PlacementScope?) {
        var placeableIndex = 0
        for (placeable in placeables) {
            // placeable: Placeable
            Layouts.place(
                classifier,
                placeable as Placeable,
                layoutInfos[placeableIndex],
                layoutScope.layoutDirection,
                leftInset.element,
                rightInset.element,
                alignment,
            )
            // The index advances in step with placeables, so layoutInfos must have at least as
            // many entries, and no placeable may be null.
            placeableIndex++
        }
    }
}
