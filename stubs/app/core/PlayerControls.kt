// Stand-in for media3's BasePlayer, its listener set and internal-player message handler, the
// player control view with its hide timer, Util's play-button helpers, Player.Events and FlagSet,
// and TrackSelectionParameters, as PlayerControlsListener names them.
package app.core

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import java.util.concurrent.CopyOnWriteArrayList

/** media3's Player. */
interface PlayerRef

/** BasePlayer: commands and seeks over the player's own position and duration. */
abstract class PlayerBase : PlayerRef {
    abstract fun getCurrentPosition(): Long
    abstract fun getDuration(): Long
    abstract fun seekTo(positionMs: Long)

    /** One media item and no playlist: every command but seeking to a next item (9). */
    fun isCommandAvailable(command: Int): Boolean = command in 0..31 && command != 9

    /** With no next item there is nothing to move to. */
    fun seekToNext() {}

    /** With no previous item this goes back to the start. */
    fun seekToPrevious() = seekTo(0L)

    /** Seeks by offsetMs from the current position, kept within the duration when it is known. */
    fun seekInternal(command: Int, offsetMs: Long) {
        var target = maxOf(0L, getCurrentPosition() + offsetMs)
        val duration = getDuration()
        if (duration != PlayerImpl.TIME_UNSET) target = minOf(target, duration)
        seekTo(target)
    }
}

/** A listener-set event: the shuffle-mode change. */
class ShuffleEvent(private val kind: Int, private val enabled: Boolean) {
    fun invoke(listener: PlayerListener) = listener.onShuffleModeEnabledChanged(enabled)
}

/** ListenerSet: the player's listeners and the events queued for them until the flush. */
class EventDispatcher : CopyOnWriteArrayList<PlayerListener>() {
    private val queued = ArrayList<ShuffleEvent>()

    /**
     * The flag is dropped, so no listener gets onEvents after a flush, unlike media3's
     * ListenerSet, which gathers each flush's flags for its iteration-finished event.
     */
    fun queueEvent(eventFlag: Int, event: ShuffleEvent) {
        queued.add(event)
    }

    fun flushEvents() {
        val events = ArrayList(queued)
        queued.clear()
        for (event in events) for (listener in this) event.invoke(listener)
    }
}

/** SystemHandlerWrapper.SystemMessage. */
class PooledMessage {
    @JvmField var message: Message? = null

    fun send() {
        message!!.sendToTarget()
    }
}

/** SystemHandlerWrapper: the internal player's handler. */
class MessageHandler(@JvmField val handler: Handler) {
    companion object {
        @JvmStatic fun acquireMessage() = PooledMessage()
    }
}

/** ExoPlayerImplInternal as far as its message handler. */
class InternalPlayer(looper: Looper) {
    @JvmField val handler = MessageHandler(Handler(looper))
}

/** Util.shouldShowPlayButton and handlePlayButtonAction. */
object PlaybackHelper {
    @JvmStatic
    fun shouldPlay(player: PlayerRef, playIfSuppressed: Boolean): Boolean {
        // Any player but a PlayerImpl throws ClassCastException here, where
        // Util.shouldShowPlayButton reads any Player.
        val p = player as PlayerImpl
        val state = p.getPlaybackState()
        return !p.getPlayWhenReady() || state == 1 || state == 4 || (playIfSuppressed && p.suppressionReason != 0)
    }

    @JvmStatic
    fun play(player: PlayerRef) {
        val p = player as PlayerImpl
        // Unlike Util.handlePlayButtonAction, neither step checks isCommandAvailable first.
        when (p.getPlaybackState()) {
            1 -> p.prepare()
            4 -> p.seekTo(0L)
        }
        p.updatePlayWhenReady(1, true)
    }
}

/** FlagSet: the events that happened in one pass. */
class EventFlags(vararg flags: Int) {
    private val flags = flags.toSet()

    fun contains(flag: Int) = flag in flags

    fun containsAny(vararg flags: Int) = flags.any { it in this.flags }
}

/** Player.Events, and with event times AnalyticsListener.Events. */
class PlayerEvents @JvmOverloads constructor(@JvmField val flags: EventFlags, @JvmField val eventTimes: SparseArray<*>? = null) {
    fun containsAny(vararg events: Int) = flags.containsAny(*events)
}

/** TrackSelectionParameters. */
open class TrackSelectionSettings

/** The control view's hide timer. */
interface VisibilityTimer {
    fun restart()
    fun cancel()
}

/** PlayerControlView: its buttons, menus and the refreshes the listener asks of it. */
abstract class ControlsOverlay {
    @JvmField var playerRef: PlayerRef? = null
    @JvmField var settingsButton: ImageView? = null
    @JvmField var episodesButton: View? = null
    @JvmField var subtitlesButton: View? = null
    @JvmField var audioButton: View? = null
    @JvmField var nextButton: View? = null
    @JvmField var previousButton: View? = null
    @JvmField var forwardButton: View? = null
    @JvmField var rewindButton: View? = null
    @JvmField var playPauseButton: View? = null
    @JvmField var repeatButton: View? = null
    @JvmField var shuffleButton: View? = null
    @JvmField var audioMenu: Any? = null
    @JvmField var subtitlesMenu: Any? = null
    @JvmField var episodesMenu: Any? = null
    @JvmField var aspectMenu: Any? = null
    @JvmField var playCommandFlags = false
    @JvmField var repeatModeMask = 0
    @JvmField var dismissRefresh = false
    @JvmField var visibilityTimer: VisibilityTimer? = null

    abstract fun showMenu(menu: Any?, anchor: View)
    abstract fun updateLoading()
    abstract fun updateTimeline()
    abstract fun updateRepeatMode()
    abstract fun updateShuffleMode()
    abstract fun updateTracks()
    abstract fun updateMetadata()
    abstract fun updatePlayPause()
    abstract fun updateVolume()
}
