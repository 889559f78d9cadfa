package app.core

/**
 * Suspending body that takes a float and returns the float produced by the action looked up under
 * fc3.e.
 */
class SliderValueSetter(
    @JvmField val owner: d50,
    continuation: ka0?
) : xp3(2, continuation), e41 {

    @JvmField
    var label = 0

    @JvmField
    var value: Float = 0f

    override fun j(p1: Any?, p2: Any?): Any? {
        val floatValue = (p1 as Number).toFloat()
        val continuation = p2 as ka0?
        return (m(floatValue, continuation) as SliderValueSetter).q(b04.a)
    }

    /**
     * A new instance per call keeps value and label separate from any run already in progress.
     */
    override fun m(p1: Any?, p2: ka0?): ka0 {
        val instance = SliderValueSetter(owner, p2)
        instance.value = (p1 as Number).toFloat()
        return instance
    }

    override fun q(result: Any?): Any? {
        var outcome = result
        val step = label
        if (step != 0) {
            if (step != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            y62.Q(result)
        } else {
            y62.Q(result)
            val rawValue = value
            val owner = this.owner
            val config = owner.a.d
            val key = fc3.e
            // A missing entry throws instead of continuing with a null action.
            val action = config.i.g(key) as e41?
                ?: throw jx0.C("Required value was null.")
            owner.a.d.e(qc3.s) as i83
            // x is 0, y is the value, packed into one long
            val packed = (0.0f.toRawBits().toLong() shl 32) or (rawValue.toRawBits().toLong() and 0xffffffffL)
            label = 1
            outcome = action.j(ch2(packed), this)
            val suspended = bc0.COROUTINE_SUSPENDED
            if (outcome === suspended) return suspended
        }
        // Only the low half of the returned pair, the y part, is read back as the result.
        return Float.fromBits(((outcome as ch2).a and 0xffffffffL).toInt())
    }
}
