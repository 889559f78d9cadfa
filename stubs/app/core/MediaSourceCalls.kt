// Stand-ins for media3's MediaSource calls ValueWrapper overrides: prepare for a caller, the current
// timestamp and position changes.
package app.core

/** A media source that can be prepared for a caller. */
interface DefaultExpeditedSessionManager {
    fun prepareSource(callback: Track, timelineUpdateListener: Sink, handler: Map<*, *>, timestamp: Long)
}

/** A media source's callbacks: preparation, the current timestamp and position changes. */
interface NodeHandler : DefaultExpeditedSessionManager {
    fun getTimestamp(): Long
    fun onPositionChanged(oldPosX: Long)
}

