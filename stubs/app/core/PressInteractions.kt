// Stand-in for Compose foundation's press handling as CollectionJob (its handlePressInteraction) names it: PressInteraction's Press, Release and Cancel, the clickable's pending press and the delayed press emission.
package app.core

import kotlinx.coroutines.delay

/** PressInteraction.Press: emitted when a press starts. */
class InterruptedEvent : Marker5

/** PressInteraction.Release: the press ended with the pointer released. */
class CompletedEvent : Marker5

/** PressInteraction.Cancel: the press ended without a release. */
class FailedEvent : Marker5

/** The clickable's press state: the press emitted and not yet ended. */
class InputViewModel {
    @JvmField
    var pending: Marker5? = null
}

/** Emits a press after the tap delay and keeps it as the pending press; the last argument is not read. */
suspend fun collectionBlock(viewModel: InputViewModel, delayMs: Long, emitter: EventChannel, unused: Int) {
    delay(delayMs)
    // Carries no position, unlike PressInteraction.Press, which holds where the press landed.
    val press = InterruptedEvent()
    emitter.emit(press)
    viewModel.pending = press
}
