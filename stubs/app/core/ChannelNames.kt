// Stand-in for kotlinx.coroutines' channel, scope and context names as the speed-test block's other kinds call them: each hands on to the real type.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

typealias ReceiveSource = ReceiveChannel<Any?>
typealias ChannelCursor = ChannelIterator<Any?>
typealias TaskScope = CoroutineScope
typealias BlockFunction1 = Function1<Any?, Any?>
typealias BlockFunction3 = Function3<Any?, Any?, Any?, Any?>

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

object ReceiveResult {
    fun getOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}

object JobKey {
    @JvmField val INSTANCE: CoroutineContext.Key<Job> = Job
}

object ContextSupport {
    fun jobOf(context: CoroutineContext): Job? = context[Job]
}

/** Kotlin's Ref.ObjectRef: a value a block shares with its caller. */
class ValueRef {
    @JvmField var value: Any? = null
}
