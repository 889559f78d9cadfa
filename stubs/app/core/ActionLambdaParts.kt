// Stand-in for the Compose UI and foundation pieces ActionLambda's cases take: text-field selection, pointer interop, drag, context menu, D-pad focus keys, effect results and the lifecycle-bound composition.
package app.core

import android.view.MotionEvent
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/** A text field's selection. */
class SparseSet {
    @JvmField var selectionStart = 0
    @JvmField var selectionEnd = 0
}

/** The text field's last layout. */
class TextLayoutState {
    @JvmField var layoutResult: LayoutResultProxy? = null
}

/** A text layout result as the text field holds it. */
class LayoutResultProxy(@JvmField val value: LayoutResult)

object TextFieldDelegate {
    /** Keeps [layout] as the field's layout and selects [start] to [end]. */
    @JvmStatic
    fun applySelection(selection: SparseSet, state: TextLayoutState, layout: LayoutResultProxy, start: Int, end: Int) {
        state.layoutResult = layout
        selection.selectionStart = start
        selection.selectionEnd = end
    }
}

/** A pointer-interop touch handler: true when it takes the gesture. */
fun interface TouchCallback {
    fun invoke(event: MotionEvent): Any
}

enum class TouchState { Unknown, Dispatching, NotDispatching }

/** pointerInteropFilter: the view's touch handler and whether the current gesture goes to it. */
class PointerInteropFilter(private val onTouchEvent: TouchCallback) {
    @JvmField var state = TouchState.Unknown
    fun getOnTouchEvent(): TouchCallback = onTouchEvent
}

object ExceptionUtils {
    @JvmStatic
    fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}

/** Takes values as they come. */
fun interface Emitter {
    fun emit(value: Any?)
}

fun interface Consumer2 {
    fun invoke(value: Any?)
}

/** A drag's step: its offset, packed. */
class DragEvent(@JvmField val delta: Long)

/** The axis a draggable moves along. */
class DragAxis(@JvmField val orientation: Orientation)

enum class TextMenuAction { Cut, Copy, Paste, SelectAll }

/** A context menu entry: its label's kind and its action. */
class MenuItem(@JvmField val kind: Int, @JvmField val action: TextMenuAction)

/**
 * A text field's selection as its context menu and its selection toolbar's actions (ScheduledTask) act on it
 * (TextFieldSelectionManager): the toolbar's pending request, the scope its clipboard jobs (TaskJob) run in, the toolbar shown.
 */
class TextEditor(@JvmField var text: String, @JvmField val selection: SparseSet) {
    @JvmField var textLayoutState: TextLayoutState? = null
    @JvmField var copied: String? = null
    @JvmField var pendingAction: LambdaBase<*>? = null
    @JvmField var scope: kotlinx.coroutines.CoroutineScope? = null
    @JvmField var toolbarShown = false

    /** Hides the selection toolbar. */
    fun finish() {
        toolbarShown = false
    }

    /** The toolbar's select-all. */
    fun stop() = selectAll()

    /** Replaces the selection with the copied text, or with nothing when cutting it; the cursor goes after it. */
    fun replaceSelection(replacement: String) {
        val start = minOf(selection.selectionStart, selection.selectionEnd)
        text = text.replaceRange(start, maxOf(selection.selectionStart, selection.selectionEnd), replacement)
        selection.selectionStart = start + replacement.length
        selection.selectionEnd = start + replacement.length
    }

    fun setTextLayoutState(state: TextLayoutState) {
        textLayoutState = state
    }

    fun canCopy() = selection.selectionStart != selection.selectionEnd

    /**
     * Compares end minus start, so a backward selection over the whole text gives the negated
     * length here. Compose compares TextRange.length, which is max minus min.
     */
    fun canSelectAll() = selection.selectionEnd - selection.selectionStart != text.length

    /**
     * Only keeps the selected text in copied and leaves the selection as it is. Compose's
     * TextFieldSelectionManager puts the text on the clipboard.
     */
    fun copy() {
        copied = text.substring(minOf(selection.selectionStart, selection.selectionEnd), maxOf(selection.selectionStart, selection.selectionEnd))
    }

    fun selectAll() {
        selection.selectionStart = 0
        selection.selectionEnd = text.length
    }

    /** Deselects: the cursor goes to the selection's end. */
    fun deselect(position: Any?) {
        // The position is ignored, so the cursor always goes to the selection's end. Compose
        // places the cursor at the offset under a given position when the field has a layout.
        val end = maxOf(selection.selectionStart, selection.selectionEnd)
        selection.selectionStart = end
        selection.selectionEnd = end
    }
}

/** A context menu's item: kind 0 copies, kind 1 selects all; either closes the menu. */
class ContextMenuAction(@JvmField val menuState: ContextMenuState, @JvmField val editor: TextEditor, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) editor.copy() else editor.selectAll()
        (menuState.state as MutableStateHolder).setValue(ClosedMenuStatus.INSTANCE)
    }
}

/** The entries of an open context menu. */
class ContextMenuBuilder {
    @JvmField val items = ArrayList<Pair<MenuItem, Function0<*>>>()

    companion object {
        @JvmStatic
        fun addItem(builder: ContextMenuBuilder, item: MenuItem, onClick: Function0<*>) {
            builder.items.add(item to onClick)
        }
    }
}

/** An item content or key by index. */
fun interface IndexedProvider {
    fun invoke(index: Int, item: Any?): Any?
}

/** A measured child's place in its parent (an int offset, packed). */
class PlacedChild(@JvmField val measured: Long)

/** Moves focus in a direction (3 left, 4 right, 5 up, 6 down); true when it moved. */
fun interface FocusMover {
    fun moveFocus(direction: Int): Boolean
}

interface ClickHandler

class ClickHandlerImpl(private val onClick: Function0<*>) : ClickHandler {
    fun onClick() {
        onClick.invoke()
    }
}

/**
 * LegacyTextFieldState as a field's D-pad, focus and input handlers read it: the click run on the D-pad centre, whether the
 * field has focus (a state whose writes recompose), its last layout result and its open text input session.
 */
open class Job3 {
    @JvmField var callback: ClickHandler? = null
    @JvmField val focusedState: MutableStateHolder = MutableStateHolder(false)
    @JvmField var layoutProxy: LayoutResultProxy? = null
    @JvmField var handle: ActiveHandle? = null

    fun isFocused() = focusedState.value == true

    fun layoutResult() = layoutProxy
}

/** A node in a tree of scopes whose effects attach children. */
class Subject {
    @JvmField val children = ArrayList<Subject>()
}

class Func
class Pin
class ScopedCache

/** A DisposableEffect's result; kind 7 detaches the child its effect attached. */
class ActionResult(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val target: Any?) : wm0 {
    override fun a() {
        if (kind == 7) (owner as Subject).children.remove(target)
    }
}

/** The block launched for a subject while its effect lasts. */
class ActionJob(@JvmField val subject: Subject, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}

/** WrappedComposition's lifecycle link: composes [block] once the owner's lifecycle is created; disposes on destroy. */
class LifecycleElement(@JvmField val scope: HostComposition) : LifecycleCallback(0, null) {
    @JvmField var launched = false
    @JvmField var block: Function2<*, *, *>? = null
    @JvmField var job: LifecycleRegistry? = null

    override fun onStateChanged(host: LifecycleHost, event: Event) {
        if (event == Event.ON_DESTROY) {
            launched = true
            scope.dispose()
        } else if (!launched && event == Event.ON_CREATE) {
            scope.compose(ComposableLambda(-2000640158, LifecycleContent(this, block, 1), true))
        }
    }
}

/** The content a lifecycle-bound composition sets: the element's block. */
class LifecycleContent(@JvmField val element: LifecycleElement, @JvmField val block: Function2<*, *, *>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as Function2<Any?, Any?, Any?>?)?.invoke(composer, changed)
}
