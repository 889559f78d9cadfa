// Stands in for Compose UI's Owner, SaveableStateRegistry and AndroidView's ViewFactoryHolder as LayoutNodeFactory.kt
// names them: the embedded view's holder keeps its owner and a plain layout node for the tree.
package app.core

import android.content.Context

interface Owner

interface StateRegistry

internal class EmbeddedViewHolder(
    @JvmField val context: Context,
    @JvmField val callback: Function1<Owner, Unit>,
    @JvmField val parent: ForwardingComposer,
    @JvmField val registry: StateRegistry?,
    @JvmField val compositeKeyHash: Int,
    @JvmField val owner: Owner,
) {
    private val node = LayoutNode()

    fun getLayoutNode(): LayoutNode = node
}
