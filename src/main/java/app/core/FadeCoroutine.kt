/*
 * Pointer input block with two modes, chosen by the private kind field. The first public
 * constructor builds a drag-to-seek handler and the second builds a press-and-tap handler. In drag
 * mode, each pointer x position becomes a time through emitSeekPosition, and dragging and owner
 * stay true until the gesture ends. Tap mode launches work in coroutineScope around the press and
 * the release.
 */
package app.core

import app.core.ar3
import app.core.bq3
import app.core.br3
import app.core.cb2
import app.core.ch2
import app.core.d80
import app.core.gr3
import app.core.ko0
import app.core.zq3
import app.core.zs2
import app.core.zu2
import kotlinx.coroutines.CoroutineScope

/**
 * Pointer handling block.
 * Kind 0 turns a drag into seek positions and tracks the dragging state.
 * Kind 1 reports presses to [onPress] and taps to [onTap].
 */
class FadeCoroutine private constructor(
    private val kind: Int,
    private val owner: ((Boolean) -> Unit)?,
    private val onDragEnd: (() -> Unit)?,
    private val dragging: cb2<Boolean>?,
    private val time: ((Long) -> Unit)?,
    private val duration: Long?,
    private val coroutineScope: CoroutineScope?,
    private val onPress: (suspend zu2.(ch2) -> Unit)?,
    private val onTap: ((ch2) -> Unit)?,
    private val pressScope: zu2?,
) : suspend (bq3) -> Unit {

    /**
     * Drag mode sets kind 0 and leaves the tap fields null, so the kind-0 branch of invoke can
     * assert its own fields non-null.
     */
    constructor(
        owner: (Boolean) -> Unit,
        onDragEnd: () -> Unit,
        dragging: cb2<Boolean>,
        time: (Long) -> Unit,
        duration: Long?,
    ) : this(0, owner, onDragEnd, dragging, time, duration, null, null, null, null)

    /**
     * Tap mode sets kind 1 and leaves every drag field null.
     */
    constructor(
        coroutineScope: CoroutineScope,
        onPress: suspend zu2.(ch2) -> Unit,
        onTap: (ch2) -> Unit,
        pressScope: zu2,
    ) : this(1, null, null, null, null, null, coroutineScope, onPress, onTap, pressScope)

    override suspend fun invoke(pointerScope: bq3) {
        when (kind) {
            0 -> {
                val down = gr3.c(pointerScope, 2)
                down.a()
                // The flag and owner turn true only after the first down is consumed. The finally
                // block below turns them off again even when the drag throws or is cancelled.
                dragging!!.value = true
                owner!!.invoke(true)
                try {
                    // The first seek is emitted at the down position before any movement; its x is
                    // stored as float bits in the upper 32 bits of down.c.
                    emitSeekPosition(pointerScope, time!!, duration!!, Float.fromBits((down.c shr 32).toInt()))
                    ko0.d(pointerScope, down.a, NavGraphLambda(pointerScope, time, duration, 3))
                } finally {
                    dragging.value = false
                    owner.invoke(false)
                    onDragEnd!!.invoke()
                }
            }
            else -> {
                // resetJob is launched before the down arrives, and each later block handed to
                // gr3.g receives it together with coroutineScope.
                val resetJob = d80.A(coroutineScope!!, null, br3(pressScope!!, null, 0), 1)
                val down = gr3.c(pointerScope, 3)
                down.a()
                // When onPress is the gr3.a instance, no press block is launched.
                if (onPress !== gr3.a) {
                    gr3.g(coroutineScope, resetJob, zq3(onPress!!, pressScope, down, null))
                }
                val up = gr3.i(pointerScope, zs2.Main)
                // When gr3.i yields no up event, only the ar3 block with 0 runs and onTap is never
                // called.
                if (up == null) {
                    gr3.g(coroutineScope, resetJob, ar3(pressScope, null, 0))
                } else {
                    up.a()
                    gr3.g(coroutineScope, resetJob, ar3(pressScope, null, 1))
                    onTap!!.invoke(ch2(up.c))
                }
            }
        }
    }

    companion object {
        /** Maps a horizontal pointer position to a time within [duration] and reports it. */
        @JvmStatic
        fun emitSeekPosition(bq: bq3, a: (Long) -> Unit, duration: Long, x: Float) {
            // Width is the upper 32 bits of bq.n.F read as an int. Example: width 200, x 50 and
            // duration 10000 give 0.25 * 10000 = 2500; x -20 clamps to 0 and x 260 clamps to
            // 10000.
            val width = (bq.n.F shr 32).toInt().toFloat()
            // A zero or negative width reports nothing, which also avoids dividing by zero.
            if (width > 0.0f) {
                a.invoke(((x / width).coerceIn(0.0f, 1.0f) * duration).toLong())
            }
        }
    }
}
