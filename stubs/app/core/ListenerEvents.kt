// Stand-ins for media3's ListenerSet events as FlexibleHandler takes them, ExoPlaybackException, ExoTimeoutException and Clock.
package app.core

/** ListenerSet.Event (its call named release) and ListenerSet.IterationFinishedEvent (attach). */
interface EventsAction {
    fun release(listener: Any?)
    fun attach(listener: Any?, flags: EventFlags)
}

/** ExoPlaybackException: a player error of a type (2 unexpected) with its error code. */
class PlayerFailure(@JvmField val type: Int, cause: Throwable?, code: Int) : ErrorEvent(cause?.message, cause, code)

/** ExoTimeoutException: an operation of the player that timed out. */
class PlaybackTimeoutException(message: String) : RuntimeException(message)

/** media3's Clock, from which the analytics collector is built. */
interface PresenterSource
