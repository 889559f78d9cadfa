package app.core

class AnimatedOffsetJob(
    @JvmField val from: Any?,
    @JvmField val to: Any?,
    @JvmField val scope: ga3,
    @JvmField val state: xw3,
    @JvmField val fraction: Float,
    continuation: ka0?
) : xp3(2, continuation), e41 {

    @JvmField
    var label = 0

    @JvmField
    var owner: Any? = null

    override fun j(p1: Any?, p2: Any?): Any? {
        return (m(p1, p2 as ka0?) as AnimatedOffsetJob).q(b04.a)
    }

    /**
     * The p1 argument becomes owner and is later used as the scope that launches fm(16, ...).
     */
    override fun m(p1: Any?, p2: ka0?): ka0 {
        val instance = AnimatedOffsetJob(from, to, scope, state, fraction, p2)
        instance.owner = p1
        return instance
    }

    override fun q(result: Any?): Any? {
        val step = label
        val done = b04.a
        val scope = this.scope
        if (step != 0) {
            if (step != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            y62.Q(result)
        } else {
            y62.Q(result)
            val coroutineScope = owner as ac0?
            val from = this.from
            val to = this.to
            if (from != to) {
                ga3.x(scope)
            } else {
                scope.n = null
                if (scope.c.value == from) {
                    return done
                }
            }
            val sameTarget = from == to
            val fraction = this.fraction
            // state is reset to from, with 0 passed to n, only when from and to differ.
            if (!sameTarget) {
                val state = this.state
                state.p(from)
                state.n(0L)
                scope.b.value = from
                state.j(fraction)
            }
            scope.G(fraction)
            // When scope.m.h() is false, no job is launched and scope.l is set to Long.MIN_VALUE
            // instead.
            if (scope.m.h()) {
                d80.A(coroutineScope, null, fm(16, scope, null), 3)
            } else {
                scope.l = Long.MIN_VALUE
            }
            label = 1
            val outcome = ga3.B(scope, this)
            val suspended = bc0.COROUTINE_SUSPENDED
            if (outcome === suspended) return suspended
        }
        // Reached both when ga3.B returns at once and when it resumes later. It is not reached if
        // B throws.
        scope.F()
        return done
    }
}
