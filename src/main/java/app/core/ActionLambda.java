/*
 * Packs many small one-argument callbacks into one class. classId picks which branch invoke runs,
 * and receiver and argument hold the two captured values that branch casts and uses. The branches
 * cover indexed item dispatch, text selection after layout, touch forwarding, runner shutdown,
 * value emission, drag scrolling, clipboard copy, text menu building, D-pad focus movement,
 * lifecycle-driven composition and child placement. A caller must pair each classId with a
 * receiver and argument of the types its branch casts to, or invoke throws ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class ActionLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any id not matched by a case falls to the default placement
     * branch.
     */
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public ActionLambda(int classId, Object receiver, Object argument) {
        super(1);
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shortcut for branch 1: the delegate parameter is not stored, only the set and the layout
     * state, which invoke later passes to applySelection.
     */
    public ActionLambda(TextFieldDelegate textFieldDelegate, SparseSet sparseSet, TextLayoutState textLayoutState) {
        super(1);
        this.classId = 1;
        this.receiver = sparseSet;
        this.argument = textLayoutState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Branches 0 and 9 use the integer argument both as the index passed on and to
                // fetch the matching list element; an index outside the list throws from List.get.
                int intValue = ((Number) obj).intValue();
                return ((DispatchFunction) this.receiver).invoke(intValue, ((List) this.argument).get(intValue));
            case 1:
                LayoutResultProxy it = (LayoutResultProxy) obj;
                // Applies selection over the whole text, from offset 0 to the current text length
                // of the layout result.
                TextFieldDelegate.applySelection((SparseSet) this.receiver, (TextLayoutState) this.argument, it, 0, it.value.layoutInput.text.text.length());
                return Unit.INSTANCE;
            case 2:
                MotionEvent motionEvent = (MotionEvent) obj;
                PointerInteropFilter pointerHandler = (PointerInteropFilter) this.argument;
                // Only the down action (masked action 0) sets the dispatch state from the
                // handler's boolean result; later events of the gesture are forwarded without
                // changing state.
                if (motionEvent.getActionMasked() == 0) {
                    ((PointerInteropFilter) this.receiver).state = ((Boolean) pointerHandler.getOnTouchEvent().invoke(motionEvent)).booleanValue() ? TouchState.Dispatching : TouchState.NotDispatching;
                } else {
                    pointerHandler.getOnTouchEvent().invoke(motionEvent);
                }
                return Unit.INSTANCE;
            case 3:
                Throwable cause = (Throwable) obj;
                ProbeRunner probeRunner = (ProbeRunner) this.receiver;
                // Holding the lock makes the stored failure and the ShutDown state change visible
                // together to other code synchronizing on the same lock.
                synchronized (probeRunner.lock) {
                    Throwable th = (Throwable) this.argument;
                    Throwable failure;
                    if (th != null) {
                        // A cause that is not a cancellation is attached to the captured throwable
                        // as suppressed; when the captured throwable is null the failure is
                        // cleared even if a cause arrived.
                        if (cause != null && !(cause instanceof CancellationException)) {
                            ExceptionUtils.addSuppressed(th, cause);
                        }
                        failure = th;
                    } else {
                        failure = null;
                    }
                    probeRunner.failure = failure;
                    probeRunner.stateFlow.setValue(PoolState.ShutDown);
                }
                return Unit.INSTANCE;
            case 4:
                ((Emitter) this.receiver).emit(obj);
                Consumer2 consumer2 = (Consumer2) this.argument;
                // The value is always emitted first; the second consumer is optional.
                if (consumer2 != null) {
                    consumer2.invoke(obj);
                }
                return Unit.INSTANCE;
            case 5:
                DragEvent dragEvent = (DragEvent) obj;
                ScrollableDragState dragState = (ScrollableDragState) this.receiver;
                DragAxis bounds = (DragAxis) this.argument;
                long delta = dragEvent.delta;
                // The axis orientation chooses which Offsets.copy variant reshapes the delta
                // before it reaches dragBy.
                dragState.dragBy(1, bounds.orientation == Orientation.Horizontal ? Offsets.copy(delta, 0.0f, 1) : Offsets.copy(delta, 0.0f, 2));
                return Unit.INSTANCE;
            case 6:
                AnnotatedString annotatedString = (AnnotatedString) obj;
                // The copy runs in a new coroutine on the captured scope, so invoke returns before
                // it finishes.
                BuildersKt.launch((CoroutineScope) this.receiver, null, new ActionCoroutine((PlatformClipboard) this.argument, annotatedString, null, 2), 1);
                return Unit.INSTANCE;
            case 7:
                // The layout state is stored on the editor before the forwarded callback runs, so
                // that callback sees the editor already updated.
                TextLayoutState it2 = (TextLayoutState) obj;
                ((TextEditor) this.receiver).setTextLayoutState(it2);
                ((Function1) this.argument).invoke(it2);
                return Unit.INSTANCE;
            case 8:
                ContextMenuBuilder builder = (ContextMenuBuilder) obj;
                ContextMenuState menuState = (ContextMenuState) this.receiver;
                TextMenuAction action = TextMenuAction.Copy;
                TextEditor manager = (TextEditor) this.argument;
                // Copy and Select All entries are added only when the editor allows them; their
                // ContextMenuAction differs only in the last argument, 0 for copy and 1 for select
                // all.
                if (manager.canCopy()) {
                    ContextMenuBuilder.addItem(builder, new MenuItem(7, action), new ContextMenuAction(menuState, manager, 0));
                }
                Unit unit2 = Unit.INSTANCE;
                TextMenuAction action3 = TextMenuAction.SelectAll;
                if (manager.canSelectAll()) {
                    ContextMenuBuilder.addItem(builder, new MenuItem(7, action3), new ContextMenuAction(menuState, manager, 1));
                }
                CollectionUtils.listOf(new Unit[]{unit2, unit2});
                return unit2;
            case 9:
                int intValue2 = ((Number) obj).intValue();
                return ((IndexedProvider) this.receiver).invoke(intValue2, ((List) this.argument).get(intValue2));
            case 10:
                PlacementScope.place((PlacementScope) obj, (Placeable) this.receiver, ((PlacedChild) this.argument).measured);
                return Unit.INSTANCE;
            case 11:
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                FocusManager focusManager = (FocusManager) this.receiver;
                KeyEvent keyEvent = keyEventWrapper.nativeKeyEvent;
                // The result stays false for any event that fails the guard below or matches none
                // of the handled keys.
                boolean z = false;
                InputDevice device = keyEvent.getDevice();
                // Only physical D-pad key-down events not coming from a keyboard are handled
                if (!(device == null || !device.supportsSource(513) || device.isVirtual())) {
                    if (KeyEvents.getType(keyEvent) == 2 && keyEvent.getSource() != 257) {
                        // Android key codes 19 to 22 are the D-pad up, down, left and right keys,
                        // each mapped to its own moveFocus direction, whose boolean result becomes
                        // the return value.
                        if (SeriesComposables.isKeyCode(19, keyEvent)) {
                            z = ((FocusMover) focusManager).moveFocus(5);
                        } else if (SeriesComposables.isKeyCode(20, keyEvent)) {
                            z = ((FocusMover) focusManager).moveFocus(6);
                        } else if (SeriesComposables.isKeyCode(21, keyEvent)) {
                            z = ((FocusMover) focusManager).moveFocus(3);
                        } else if (SeriesComposables.isKeyCode(22, keyEvent)) {
                            z = ((FocusMover) focusManager).moveFocus(4);
                        } else if (SeriesComposables.isKeyCode(23, keyEvent)) {
                            // Key code 23 is the D-pad center; it runs the click callback when one
                            // exists and reports the event as handled even when none does.
                            ClickHandler clickHandler = ((Job3) this.argument).callback;
                            if (clickHandler != null) {
                                ((ClickHandlerImpl) clickHandler).onClick();
                            }
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 12:
                // Branches 12, 14 and 15 ignore the invoke argument and wrap receiver and argument
                // in an ActionResult tagged 6, 7 or 8.
                return new ActionResult(6, (Func) this.receiver, (Pin) this.argument);
            case 13:
                // Launches a job for the subject on the captured scope and returns at once without
                // waiting for it.
                BuildersKt.launch((CoroutineScope) this.receiver, null, new ActionJob((Subject) this.argument, null), 1);
                return new EffectResult(3);
            case 14:
                Subject subject = (Subject) this.receiver;
                Subject child = (Subject) this.argument;
                // The child is registered on the parent before the result wrapping both is
                // returned.
                subject.children.add(child);
                return new ActionResult(7, subject, child);
            case 15:
                return new ActionResult(8, (Subject) this.receiver, (ScopedCache) this.argument);
            case 16:
                ((Number) obj).longValue();
                FloatRef floatRef = (FloatRef) this.receiver;
                float f = floatRef.element;
                floatRef.element = 0.0f;
                ((Function1) this.argument).invoke(Float.valueOf(f));
                return Unit.INSTANCE;
            case 17:
                SlotPair propertyAccessors = (SlotPair) obj;
                Function2 function2 = (Function2) this.argument;
                LifecycleElement lifecycleElement = (LifecycleElement) this.receiver;
                // Once the element has launched nothing happens; until then each call replaces the
                // stored block with the latest function.
                if (!lifecycleElement.launched) {
                    LifecycleRegistry lifecycle = propertyAccessors.first.getLifecycle();
                    lifecycleElement.block = function2;
                    // On the first call the element keeps the lifecycle and observes it; on later
                    // calls content is composed directly, but only if the lifecycle state is at
                    // least CREATED.
                    if (lifecycleElement.job == null) {
                        lifecycleElement.job = lifecycle;
                        lifecycle.addObserver(lifecycleElement);
                    } else if (lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                        lifecycleElement.scope.compose(new ComposableLambda(-2000640158, new LifecycleContent(lifecycleElement, function2, 1), true));
                    }
                }
                return Unit.INSTANCE;
            default:
                ((PlacementScope) obj).placeAt((Placeable) this.receiver, 0, 0, ((ZIndexModifier) this.argument).zIndex);
                return Unit.INSTANCE;
        }
    }
}
