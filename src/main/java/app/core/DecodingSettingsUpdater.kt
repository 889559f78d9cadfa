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
        val decodeMode = withContext(viewModel.dispatchers.io) {
            viewModel.prefs.decodeMode()
        }
        val decoderCapabilities = withContext(viewModel.dispatchers.io) {
            viewModel.queryDecoderCapabilities()
        }
        viewModel._uiState.update {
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
        withContext(viewModel.dispatchers.io) {
            viewModel.prefs.setDecodeMode(mode)
        }
        viewModel._uiState.update { it.copy(decodeMode = mode) }
        viewModel.showMessage(mode.label() + " decoding applies from the next playback")
    }
}
