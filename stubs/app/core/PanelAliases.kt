// Stand-in for Compose UI and foundation pieces under the names the app's panels call them by: the layout
// scope (Scope), columnMeasurePolicy (RowColumnKt), Alignment.Start (Variants.v), materializeModifier
// (ModifierUtils), ComposeUiNode's companion (ComposeRuntimeHelpers) and Updater.set (SnapshotGlobal).
package app.core

open class Scope : PanelScope {
    companion object {
        @JvmField val INSTANCE = Scope()
    }
}

object RowColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Alignment?, composer: ComposerImpl, changed: Int): ColumnMeasurePolicy =
        ColumnMeasurePolicy(arrangement as? Arrangement, alignment)
}

object Variants {
    @JvmField val v = Alignment(-1f)
}

object ModifierUtils {
    @JvmStatic
    fun materializeModifier(composer: ComposerImpl, modifier: Modifier2): Modifier2 = ComposedModifiers.materialize(composer, modifier)
}

object ComposeRuntimeHelpers {
    @JvmField val b = ComposeNodes.Constructor
}

object SnapshotGlobal {
    @JvmStatic
    fun set(value: Any?, composer: ComposerImpl, setter: Any?) = NodeUpdates.set(value, composer, setter)
}

/** ComposeUiNode's companion under the holder the settings cards name. */
object ComposeNodeHelpers {
    @JvmField val CONSTRUCTOR = ComposeNodes.Constructor
}

/** A box's bounds as BoxWithConstraints hands them on: the largest width and height the constraints allow, in px. */
object Size {
    @JvmStatic fun width(constraints: Long): Float = Constraints.maxWidth(constraints).toFloat()
    @JvmStatic fun height(constraints: Long): Float = Constraints.maxHeight(constraints).toFloat()
}
