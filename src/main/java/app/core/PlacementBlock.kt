package app.core

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlacementBlock(
    private val placeables: Array<Placeable?>,
    private val layoutInfos: List<MeasuredChild>,
    private val layoutScope: LayoutScope,
    private val leftInset: IntHolder,
    private val rightInset: IntHolder,
    private val alignment: PlacementState,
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
                leftInset.value,
                rightInset.value,
                alignment.value,
            )
            placeableIndex++
        }
    }
}
