package app.core

/**
 * Playback diagnostics: the message is only formed, output is disabled.
 */
fun logMessage(message: String) {
}
