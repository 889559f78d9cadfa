// Stand-in for Compose UI's AndroidUiDispatcher.Main under the holder UiDispatchers: the main thread's Choreographer dispatcher with its frame clock.
package app.core

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext

object UiDispatchers {
    /**
     * The Choreographer comes from whichever thread first reads this, and getInstance throws on a
     * thread without a Looper; Compose always takes the main thread's Choreographer.
     */
    @JvmField
    val mainContext: Lazy<CoroutineContext> = lazy { FrameDispatcher(Choreographer.getInstance()).let { it + FrameClock(it.choreographer, it) } }
}
