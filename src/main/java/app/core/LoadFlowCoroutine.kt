/*
 * Loops while the scope is active, loading states from the view model's resolver; a pending state
 * starts a run, reported through onPending. The success states that follow are consumed by the
 * input state inside one runExclusive block at UserInput priority until an error or empty state
 * arrives, which is then reported through onError or onCancelled; a cancellation thrown during the
 * run also reports onCancelled.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

private class LoadFlowCoroutine(
    private val viewModel: FlowViewModel,
) {

    suspend fun invokeSecond(scope: CoroutineScope) {
        while (scope.isActive) {
            var current: LoadState? = viewModel.resolver?.load()
            val started = current
            if (started !is PendingLoadState) continue
            viewModel.onPending(started)
            try {
                // Hands every success state to the collector until an error or empty state ends the run.
                val collectStates: suspend ((SuccessState) -> Unit) -> Unit = { collector ->
                    while (current !is ErrorState && current !is EmptyLoadState) {
                        (current as? SuccessState)?.let(collector)
                        // The first pass still holds the pending state, which is not a success, so
                        // it only loads the next state.
                        current = viewModel.resolver?.load()
                    }
                }
                val state = viewModel.inputState
                state.runExclusive(InputPriority.UserInput) {
                    collectStates { success -> state.consume(success) }
                }
                val finished = current
                if (finished is ErrorState) {
                    viewModel.onError(finished)
                } else if (finished is EmptyLoadState) {
                    viewModel.onCancelled()
                }
            } catch (e: CancellationException) {
                viewModel.onCancelled()
            }
        }
    }
}
