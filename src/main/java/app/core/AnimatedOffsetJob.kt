/*
 * Suspending body that updates the ga3 in scope between the from and to values, using the
 * CoroutineScope passed to invoke. When the values differ it resets the xw3 state and sets b to
 * from before fraction is applied. Every run that gets past the early return ends with ga3.B and
 * F.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class AnimatedOffsetJob(
    @JvmField val from: Any?,
    @JvmField val to: Any?,
    @JvmField val scope: ga3,
    @JvmField val state: xw3,
    @JvmField val fraction: Float,
) : suspend (Any?) -> Any? {

    /**
     * The owner argument is used as the scope that launches fm(16, ...).
     */
    override suspend fun invoke(owner: Any?): Any? {
        val done = Unit
        val scope = this.scope
        val coroutineScope = owner as CoroutineScope?
        val from = this.from
        val to = this.to
        if (from != to) {
            ga3.x(scope)
        } else {
            // When the two values are equal, n is cleared, and the job returns early if c already
            // holds that value, so G, B and F are skipped.
            scope.n = null
            if (scope.c.value == from) {
                return done
            }
        }
        val sameTarget = from == to
        val fraction = this.fraction
        if (!sameTarget) {
            val state = this.state
            state.p(from)
            state.n(0L)
            scope.b.value = from
            state.j(fraction)
        }
        scope.G(fraction)
        // If m.h() is true, the follow-up is launched with the owner scope; if it is false, l gets
        // Long.MIN_VALUE instead.
        if (scope.m.h()) {
            d80.A(coroutineScope, null, fm(16, scope, null), 3)
        } else {
            scope.l = Long.MIN_VALUE
        }
        ga3.B(scope)
        scope.F()
        return done
    }
}
