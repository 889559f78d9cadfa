/*
 * Suspending setter that looks up an e41 action under fc3.e, calls it with a ch2 built from x 0
 * and the given value as y, and returns the y float of its ch2 result.
 */
package app.core

class SliderValueSetter(
    @JvmField val owner: d50,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        val rawValue = (p1 as Number).toFloat()
        val owner = this.owner
        val config = owner.a.d
        val key = fc3.e
        val action = config.i.g(key) as e41?
            ?: throw jx0.C("Required value was null.")
        owner.a.d.e(qc3.s) as i83
        // x is 0, y is the value, packed into one long
        val packed = (0.0f.toRawBits().toLong() shl 32) or (rawValue.toRawBits().toLong() and 0xffffffffL)
        val outcome = (action as suspend (Any?) -> Any?)(ch2(packed))
        return Float.fromBits(((outcome as ch2).a and 0xffffffffL).toInt())
    }
}
