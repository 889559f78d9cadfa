/*
 * Two suspend function objects keep the decoding mode in step between storage and the UI state.
 * `DecodingSettingsUpdater` reads the stored mode and the decoder capabilities on the io
 * dispatcher, one after the other, and then publishes both at once. `DecodingModeChanger` writes
 * the chosen mode first and only then updates the state and the status text.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the stored decoding mode and the decoder capabilities into the UI state.
 */
class DecodingSettingsUpdater(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val decodeMode = withContext(viewModel.dispatcherSet.io) {
            viewModel.player.loadDecodeMode()
        }
        val decoderCapabilities = withContext(viewModel.dispatcherSet.io) {
            viewModel.queryDecoderCapabilities()
        }
        // A single update sets both fields, so observers never see the new mode without its
        // matching capabilities.
        viewModel.mutableState.update {
            it.copy(decodeMode = decodeMode, decoderCapabilities = decoderCapabilities)
        }
    }
}

/**
 * Stores the chosen decoding mode, puts it into the UI state and shows a notice to the user.
 */
class DecodingModeChanger(
    private val viewModel: HomeViewModel,
    private val mode: DecodeMode
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.dispatcherSet.io) {
            viewModel.secureStorage.putString("decode_mode", mode.name)
        }
        // This runs only after putString returns; if the write throws, the state and the status
        // text stay unchanged.
        viewModel.mutableState.update { it.copy(decodeMode = mode) }
        HomeViewModel.setStatusText(viewModel, e62.l(mode) + " decoding applies from the next playback")
    }
}
