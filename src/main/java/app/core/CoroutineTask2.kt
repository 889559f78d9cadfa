/*
 * One suspend block whose kind picks the work: kind 2 follows focus for a SelectionDrawer, kind 6
 * runs home's update check, and kind 11 is playback's seek job.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Kind 11 is the seek job of PlaybackController: with no first frame two seconds after READY, it
 * seeks to the current position so the decoders start over.
 */
class CoroutineTask2(
    private val kind: Int,
    private val owner: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            // The debug indication follows its source's focus interactions (the stand-in sends no press or hover).
            val node = owner as SelectionDrawer
            var focused = 0
            // focused counts focus gains minus losses, so showEnd stays true while any focus is
            // held. Gain, gain, loss leaves 1 and showEnd true, and one more loss brings it to 0
            // and false.
            node.state.events.collect { interaction ->
                if (interaction is FocusInteraction) {
                    focused += if (interaction.focused) 1 else -1
                    node.showEnd = focused > 0
                    Intrinsics.y(node)
                }
            }
        }
        // Kind 6 is home's start: the update check, whose offer the view model shows.
        if (kind == 6) return (owner as MovieListViewModel).updateAnnouncer.installPackage(27, "1.3.2")
        // A kind other than 6 or 11 that reaches this line throws IllegalStateException with the
        // kind in its message.
        check(kind == 11) { "CoroutineTask2 kind $kind" }
        val controller = owner as PlaybackController
        // If the job is cancelled during this wait, the call below never runs.
        delay(2000L)
        controller.player.o(5, controller.player.G())
    }
}
