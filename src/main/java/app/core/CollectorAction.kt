/*
 * Sends every value of a collected flow to one target, chosen when the collector is built.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector whose [kind] picks where each value goes: kind 4 hands download states to the
 * update session, kind 6 sets the motion-duration scale element's scale.
 */
class CollectorAction(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 4 forwards each value as it is. Every other kind needs target to be a
        // ContextElement and each value to be a Float, and a mismatch throws ClassCastException.
        when (kind) {
            4 -> (target as InstallPermissionManager).setResult(value)
            else -> (target as ContextElement).scale.setFloatValue(value as Float)
        }
    }
}
