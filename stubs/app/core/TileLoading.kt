// Stand-in for the outside component whose on/off listener is DispatchingContinuation's kind 0 (its callers do not
// show which library it is): items wait in a ScatterSet; when it is switched off with meta set, each waiting item
// goes to a TileTask in the loader's scope, which hands it to onTile.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An item waiting for the loader. */
class IncrementSpace

/** MutableScatterSet's storage as kind 0 walks it: elements and control bytes, eight a long; empty, only the sentinel group. */
class PackedSet {
    @JvmField var elements = arrayOfNulls<Any>(0)
    @JvmField var metadata = longArrayOf(EMPTY_GROUP)

    fun clear() {
        // Drops the storage back to the sentinel group, where MutableScatterSet's clear keeps its
        // capacity and marks every slot empty.
        elements = arrayOfNulls(0)
        metadata = longArrayOf(EMPTY_GROUP)
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f01L // 0x80808080808080FF: seven empty slots and the end sentinel
    }
}

class TileLoader(val scope: CoroutineScope, private val onTile: (IncrementSpace) -> Unit) {
    @JvmField val pendingTiles = PackedSet()
    @JvmField var meta: Any? = null
    @JvmField var enabled = false

    fun onEnabled() {
        enabled = true
    }

    fun onDisabled() {
        enabled = false
    }

    fun load(tile: IncrementSpace) = onTile(tile)
}

/** The task launched for one waiting item; kind is R8's lambda number. */
@Suppress("UNUSED_PARAMETER")
class TileTask(
    private val loader: TileLoader,
    private val tile: IncrementSpace,
    continuation: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.load(tile)
}
