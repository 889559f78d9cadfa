/*
 * Holds one snapshot of the two-part connection test, provider first and then internet, each with
 * a ping, a speed and an error. Snapshots are immutable, so every change builds a new one, through
 * the data class copy or through the masked copy below.
 */
package app.core

/** The connection test: the step running (null once done) and each step's result or error. */
data class ConnectionStatus(
    @JvmField val phase: SpeedTestPhase?,
    @JvmField val providerPingMs: Long?,
    @JvmField val providerSpeedMbps: Double?,
    @JvmField val providerError: String?,
    @JvmField val internetPingMs: Long?,
    @JvmField val internetSpeedMbps: Double?,
    @JvmField val internetError: String?,
) {
    /**
     * A clear bit takes the argument instead. For example, mask 126 (bits 1 to 6) keeps everything
     * except phase, so passing a null phase marks the test done and leaves all results untouched.
     * Mask 0 uses only the arguments.
     */
    companion object {
        /** copy as the compiled callers make it: bit i of [mask] set keeps field i of [s]. */
        @JvmStatic
        fun copy(s: ConnectionStatus, phase: SpeedTestPhase?, providerPingMs: Long?, providerSpeedMbps: Double?, providerError: String?,
                 internetPingMs: Long?, internetSpeedMbps: Double?, internetError: String?, mask: Int) = ConnectionStatus(
            if (mask and 1 != 0) s.phase else phase,
            if (mask and 2 != 0) s.providerPingMs else providerPingMs,
            if (mask and 4 != 0) s.providerSpeedMbps else providerSpeedMbps,
            if (mask and 8 != 0) s.providerError else providerError,
            if (mask and 16 != 0) s.internetPingMs else internetPingMs,
            if (mask and 32 != 0) s.internetSpeedMbps else internetSpeedMbps,
            if (mask and 64 != 0) s.internetError else internetError,
        )
    }
}

/** The speed test coroutine's name for [ConnectionStatus]. */
typealias SpeedTestState = ConnectionStatus

/** The connection test's steps, in the order they run. */
enum class SpeedTestPhase { XTREAM_PING, XTREAM_DOWNLOAD, INTERNET_PING, INTERNET_DOWNLOAD }
