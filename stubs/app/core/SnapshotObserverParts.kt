// Stand-ins for Compose UI's OwnerSnapshotObserver pieces as StyleHolder names them: the state observer, the observed scope and the on-change kinds.
// The stand-in host lays its whole tree out on every pass, so reads are not tracked: a block just runs.
package app.core

/** SnapshotStateObserver, with the executor that would run its change callbacks. */
class StyleRenderer(@JvmField val onChangedExecutor: Function1<*, *>) {
    fun observeReads(target: Renderable, onChanged: Function1<*, *>, block: Action2) {
        block.invoke()
    }
}

/** OwnerScope: what a read is observed for. */
interface Renderable

/** The measure and semantics change callbacks. */
enum class Style { LOOKAHEAD_MEASURE, MEASURE, SEMANTICS }

/** The layout change callbacks. */
enum class StyleDefaults { LAYOUT, LAYOUT_MODIFIER, LOOKAHEAD_LAYOUT_MODIFIER, LOOKAHEAD }
