/*
 * Zero-argument factory: each call builds a new EmbeddedViewHolder from the captured values and
 * returns its layout node; view must implement Owner.
 */
package app.core

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Lambda

internal class LayoutNodeFactory(
    val context: Context,
    val callback: Function1<Owner, Unit>,
    val owner: ForwardingComposer,
    val state: StateRegistry,
    val depth: Int,
    val view: View,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = EmbeddedViewHolder(context, callback, owner, state, depth, view as Owner).getLayoutNode()
}
