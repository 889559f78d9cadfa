// Stand-in for Compose runtime's Recomposer shutdown state and Compose UI's View.compositionContext tag read.
package app.core

import android.view.View
import com.mitvpro.future.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The runner whose state a view's composition context waits on; failure and state change under [lock]. */
class ProbeRunner {
    @JvmField val lock = Any()
    @JvmField var failure: Throwable? = null
    @JvmField val stateFlow: MutableStateFlow<PoolState> = MutableStateFlow(PoolState.Inactive)
    val state: StateFlow<PoolState> get() = stateFlow
}

/** Suspend predicate over a runner's state (arity 2: state and completion); kind 0 holds once it is shut down. */
class StatePredicate(arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = (state as PoolState) <= PoolState.ShutDown
}

/** The composition context a view holds under its compose tag, or null. */
fun compositionContextOf(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
