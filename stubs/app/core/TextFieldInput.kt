// Stand-in for Compose foundation's legacy text field pieces as ContentRenderer2 (TextFieldKeyInput) names them:
// TextFieldValue, EditCommand, FinishComposingCommand, EditProcessor, LegacyTextFieldState, and the parts it only keeps.
package app.core

/** TextFieldValue: the text, its selection (start in the high 32 bits, end in the low) and the composition, null when none. */
class SelectionState @JvmOverloads constructor(
    @JvmField val text: String = "", @JvmField val selection: Long = 0L, @JvmField val composition: Long? = null,
)

/** EditCommand: one change to the field's value. */
fun interface EditCommand {
    fun applyTo(value: SelectionState): SelectionState
}

/** FinishComposingCommand: the composition ends; text and selection stay. */
class FinishComposingCommand : EditCommand {
    override fun applyTo(value: SelectionState) = SelectionState(value.text, value.selection, null)
}

/** EditProcessor: applies the commands in order to the value it holds, keeps the result and returns it. */
class EditApplier(@JvmField var value: SelectionState = SelectionState()) {
    fun apply(commands: List<*>): SelectionState {
        for (command in commands) value = (command as EditCommand).applyTo(value)
        return value
    }
}

/** LegacyTextFieldState: its edit processor. */
class TextFieldModel(@JvmField val editApplier: EditApplier = EditApplier()) : Job3() {
    /** Its value and IME-action callbacks; a text input session may start once it has focus (Job3's state and session). */
    @JvmField var source: DispatchAdapter? = null
    @JvmField var config: ((Any?) -> Any?)? = null
    @JvmField var fallback: ((Any?) -> Any?)? = null

    fun isReady() = isFocused()
}

/** TextFieldSelectionManager and OffsetMapping: TextFieldKeyInput only keeps them. */
class InputSession
class LayoutHolder

/** UndoManager: a key command makes the next edit start a new undo snapshot. */
class SelectionHandle {
    @JvmField var forceNextSnapshot = false
}

/** TextPreparedSelectionState: the remembered horizontal position, dropped when a character is typed. */
class KeyState {
    @JvmField var cachedValue: Any? = null
}

/** DeadKeyCombiner: the accent of a dead key, waiting for the next character. */
class DeadKeyState {
    @JvmField var pendingDeadChar: Int? = null
}

/** KeyMapping: the command a key press stands for, none for a key without one. */
class KeyMapping {
    /**
     * Modifier keys play no part here, unlike Compose's KeyMapping, which maps Ctrl and Shift
     * chords to their own commands.
     */
    fun lookup(event: android.view.KeyEvent): KeyBinding? = KeyBinding.forKey(event.keyCode)
}
