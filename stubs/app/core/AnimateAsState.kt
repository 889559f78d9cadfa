// Stand-in for the Compose animation pieces that animateValueAsState (SliderDefaults) names: AnimationSpec (vf), SpringSpec (hl3),
// Dp (on0), the visibility thresholds (h64), the Float converter (l34, cy3), Animatable (ie), its SideEffect (o8) and LaunchedEffect (je) blocks.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** An animation spec. */
interface vf

/** A spring: damping ratio, stiffness and the visibility threshold at which it counts as settled. */
class hl3(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Any?) : my3

/** A length in dp. */
data class on0(@JvmField val value: Float)

/** The visibility thresholds; [a] is Dp's. */
object h64 {
    @JvmField val a = on0(0.1f)
}

/** A two-way converter between a value and its animation vector. */
class cy3

/** The Float converter. */
object l34 {
    @JvmField val a = cy3()
}

/** An animated value: its state [c] and the target it animates to. With no frames drawn, it takes each target at once. */
class ie(initialValue: Any?, @JvmField val converter: cy3, @JvmField val visibilityThreshold: Any?) {
    @JvmField val c = MutableStateHolder(initialValue)
    @JvmField var targetValue: Any? = initialValue

    fun animateTo(target: Any?, spec: Any?) {
        targetValue = target
        c.setValue(target)
    }
}

/** The SideEffect that sends each new target value into the channel. */
class o8(@JvmField val kind: Int, @JvmField val channel: Channel<Any?>, @JvmField val value: Any?) : z31 {
    override fun b(): Any? {
        channel.trySend(value)
        return Unit
    }
}

/** The LaunchedEffect that animates to the latest target in the channel, then tells the listener the value reached. */
class je(
    @JvmField val channel: Channel<Any?>,
    @JvmField val animatable: ie,
    @JvmField val spec: cb2<*>,
    @JvmField val listener: cb2<*>,
    completion: Any?,
    @JvmField val kind: Int,
) : e41 {
    private val body: suspend CoroutineScope.() -> Unit = {
        for (target in channel) {
            val newTarget = channel.tryReceive().getOrNull() ?: target
            launch {
                if (newTarget != animatable.targetValue) {
                    animatable.animateTo(newTarget, spec.value)
                    @Suppress("UNCHECKED_CAST")
                    (listener.value as ((Any?) -> Any?)?)?.invoke(animatable.c.value)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(p1, p2)
}
