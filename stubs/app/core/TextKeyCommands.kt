// Stand-in for Compose foundation's legacy text field key commands as DispatchingContinuation's kind 20 names them:
// CommitTextCommand (KeyChar), KeyCommand (KeyBinding), TextFieldPreparedSelection (TextEditSession) and the block
// that runs a command on it (KeyBindingAction). Ranges pack the start in the high 32 bits and the end in the low.
package app.core

import android.view.KeyEvent
import kotlin.jvm.internal.Ref

private fun packRange(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** CommitTextCommand: text replaces the composition, or else the selection; the cursor goes newCursorPosition - 1 past it. */
class KeyChar(@JvmField val text: String, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun applyTo(value: SelectionState): SelectionState {
        val range = value.composition ?: value.selection
        val start = minOf((range shr 32).toInt(), range.toInt())
        val end = maxOf((range shr 32).toInt(), range.toInt())
        val newText = value.text.substring(0, start) + text + value.text.substring(end)
        // Unlike Compose's CommitTextCommand, a newCursorPosition of 0 or less also counts from
        // the end of the inserted text, where Compose counts back from its start.
        val cursor = (start + text.length + newCursorPosition - 1).coerceIn(0, newText.length)
        return SelectionState(newText, packRange(cursor, cursor), null)
    }
}

/** KeyCommand: what a key does in the field; editsText says whether it changes the text. */
enum class KeyBinding(@JvmField val editsText: Boolean) {
    /**
     * Only six commands, where Compose's KeyCommand also has word moves, selection and clipboard
     * commands.
     */
    LEFT_CHAR(false), RIGHT_CHAR(false), LINE_START(false), LINE_END(false), DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true);

    companion object {
        @JvmStatic
        fun forKey(keyCode: Int): KeyBinding? = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> LEFT_CHAR
            KeyEvent.KEYCODE_DPAD_RIGHT -> RIGHT_CHAR
            KeyEvent.KEYCODE_MOVE_HOME -> LINE_START
            KeyEvent.KEYCODE_MOVE_END -> LINE_END
            KeyEvent.KEYCODE_DEL -> DELETE_PREV_CHAR
            KeyEvent.KEYCODE_FORWARD_DEL -> DELETE_NEXT_CHAR
            else -> null
        }
    }
}

/** TextFieldPreparedSelection: the text and selection a command works on, taken from the field's value. */
@Suppress("UNUSED_PARAMETER")
class TextEditSession(value: SelectionState, offsetMapping: LayoutHolder, layoutResult: Any?, state: KeyState) {
    /**
     * offsetMapping, layoutResult and state are ignored.
     */
    @JvmField var text: String = value.text
    @JvmField var selection: Long = value.selection
}

/** The block TextFieldKeyInput runs for a command: it moves the cursor or deletes in the session. kind is R8's lambda number. */
@Suppress("UNUSED_PARAMETER")
class KeyBindingAction(
    private val binding: KeyBinding,
    input: ContentRenderer2,
    consumed: Ref.BooleanRef,
    kind: Int,
) : (TextEditSession) -> Unit {
    override fun invoke(session: TextEditSession) {
        val text = session.text
        val start = minOf((session.selection shr 32).toInt(), session.selection.toInt())
        val end = maxOf((session.selection shr 32).toInt(), session.selection.toInt())
        // A command on a selection works on the selection: a move collapses it to that side, a delete removes it.
        var cut = start until end
        val cursor = when (binding) {
            KeyBinding.LEFT_CHAR -> if (start == end) maxOf(0, start - 1) else start
            KeyBinding.RIGHT_CHAR -> if (start == end) minOf(text.length, end + 1) else end
            // The start and end of the whole text, not of the cursor's line as in Compose.
            KeyBinding.LINE_START -> 0
            KeyBinding.LINE_END -> text.length
            KeyBinding.DELETE_PREV_CHAR -> {
                if (start == end) cut = maxOf(0, start - 1) until start
                cut.first
            }
            KeyBinding.DELETE_NEXT_CHAR -> {
                if (start == end) cut = start until minOf(text.length, start + 1)
                start
            }
        }
        if (binding.editsText) {
            session.text = text.removeRange(cut.first, cut.last + 1)
        }
        session.selection = packRange(cursor, cursor)
    }
}
