// Stand-in for Compose foundation's TextFieldSelectionManager clipboard jobs as ScheduledTask launches them (TaskJob): 0 copies, 1 pastes, 2 cuts the selection.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskJob(private val editor: TextEditor, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> editor.copy()
            1 -> editor.copied?.let { editor.replaceSelection(it) }
            else -> {
                editor.copy()
                editor.replaceSelection("")
            }
        }
    }
}
