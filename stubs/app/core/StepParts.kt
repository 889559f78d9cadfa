// Stand-in for the types ItemRetryAction.kt's two private actions take, named only there: the callback it retries on each
// frame (OnPositionChange), and the steps StepSequenceAction walks with the runner that applies or resets one at its position.
package app.core

fun interface OnPositionChange {
    fun onPositionChange()
}

enum class StepKind { SKIP, APPLY, RESET }

interface StepTarget

interface StepRunner {
    fun applyStep(target: StepTarget, index: Int)

    fun resetStep(target: StepTarget, index: Int)
}
