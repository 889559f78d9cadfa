/*
 * Runs one of six callbacks chosen by kind, each casting the four untyped captured objects to what
 * that case expects. Kinds 0, 2 and the default step a TransformContext: they compare its current
 * value with a remembered or reduced one, push the difference onward and call commit on the
 * context under a case-specific condition. Kinds 1 and 4 take a DisposableEffectScope and return a
 * disposal result. Kind 3 is a per-frame tick that advances every item of an AnimationGroup.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.gestures.ScrollScope;

public final class ActionFunction extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Capture order must match the casts in invoke for the chosen kind; for example kind 2 expects
     * FloatRefs in slots 0 and 2, a ScrollScope in slot 1 and a Reporter in slot 3.
     */
    public ActionFunction(Object obj, Object obj2, Object obj3, Object obj4, int index) {
        super(1);
        this.kind = index;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 reduces the context's current value through the captured ActionState and,
                // only if that changes it, stores the result in both captured holders and commits.
                TransformContext step = (TransformContext) obj;
                UnaryFunction function1 = (UnaryFunction) this.captured2;
                ActionState pin = (ActionState) this.captured0;
                Guards.require(step, pin.holder);
                MutableValue deferred = step.value;
                Object reduce = ActionState.reduce(pin, deferred.getValue());
                if (!RuntimeChecks.isEqual(reduce, deferred.getValue())) {
                    pin.holder.state.setValue(reduce);
                    ((StateHolder4) this.captured1).state.setValue(reduce);
                    // The optional callback sees the state after both holders are updated and runs
                    // before commit.
                    if (function1 != null) {
                        function1.invoke(pin);
                    }
                    // Commit happens only on a real change, after which the shared BooleanRef is
                    // set true; on no change only the callback runs and the flag is left as it
                    // was.
                    step.commit();
                    ((Ref.BooleanRef) this.captured3).element = true;
                } else if (function1 != null) {
                    function1.invoke(pin);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 attaches input only when the captured model reports ready; either way an
                // EffectResult is returned.
                DisposableEffectScope fire = (DisposableEffectScope) obj;
                TextFieldModel job = (TextFieldModel) this.captured0;
                if (job.isReady()) {
                    TextInputService self = (TextInputService) this.captured1;
                    SelectionState event = (SelectionState) this.captured2;
                    DispatchAdapter consumer = job.source;
                    ImeOptions defaultEvent = (ImeOptions) this.captured3;
                    Function1 exec = job.config;
                    Function1 fallback = job.fallback;
                    Marker11 marker11 = new Marker11();
                    KeyAction callback = new KeyAction(consumer, exec, marker11, 16);
                    Transaction transaction = self.transaction;
                    transaction.attach(event, defaultEvent, callback, fallback);
                    // The one ActiveHandle made here is stored on the service, the marker and the
                    // model, so all three point at the same attached transaction.
                    ActiveHandle owner = new ActiveHandle(self, transaction);
                    self.handle.set(owner);
                    marker11.handle = owner;
                    job.handle = owner;
                }
                return new EffectResult(1);
            case 2:
                TransformContext step2 = (TransformContext) obj;
                // Kind 2: the delta is the context's value minus the last value held in the first
                // FloatRef; for example a value of 30 after 10 gives 20 to scroll.
                float floatValue = ((Number) step2.value.getValue()).floatValue() - ((Ref.FloatRef) this.captured0).element;
                float step3 = ((ScrollScope) this.captured1).scrollBy(floatValue);
                ((Ref.FloatRef) this.captured0).element = ((Number) step2.value.getValue()).floatValue();
                ((Ref.FloatRef) this.captured2).element = ((Number) ((UnaryFunction) step2.owner.transform).invoke(step2.time)).floatValue();
                // After saving the new last value and the transform's output at the current time,
                // a shortfall above half a unit commits the context: delta 20 with 19.2 consumed
                // leaves 0.8 and commits.
                if (Math.abs(floatValue - step3) > 0.5f) {
                    step2.commit();
                }
                ((Reporter) this.captured3).getClass();
                return Unit.INSTANCE;
            case 3:
                // Kind 3 receives a frame time; the time actually used comes from the captured
                // State when one is present, else the frame time itself.
                long frameTime = ((Number) obj).longValue();
                ScaleFactorElement disposal = (ScaleFactorElement) this.captured3;
                Ref.FloatRef active = (Ref.FloatRef) this.captured2;
                AnimationGroup me = (AnimationGroup) this.captured1;
                State state = (State) ((Callback) this.captured0).getValue();
                long longValue = state != null ? ((Number) state.getValue()).longValue() : frameTime;
                long j = me.startTime;
                NodeList items = me.items;
                // The clock restarts when no start has been recorded yet (Long.MIN_VALUE) or the
                // scale changed since the last frame, and every item is flagged as started so it
                // rebases its offset below.
                if (j == Long.MIN_VALUE || active.element != disposal.getScale()) {
                    me.startTime = frameTime;
                    Object[] content = items.content;
                    int size = items.size;
                    for (int i = 0; i < size; i++) {
                        ((AnimationItem) content[i]).started = true;
                    }
                    active.element = disposal.getScale();
                }
                float f = active.element;
                // A zero scale skips the division below: every item is set to its animation's
                // initial value and stays flagged as started, and running is not updated.
                if (f == 0.0f) {
                    Object[] content2 = items.content;
                    int size2 = items.size;
                    for (int i2 = 0; i2 < size2; i2++) {
                        AnimationItem next2 = (AnimationItem) content2[i2];
                        next2.value.setValue(next2.animation.initialValue);
                        next2.started = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; for example 1,000,000 since start at
                    // scale 2 gives 500,000.
                    long velocity = (long) ((longValue - me.startTime) / f);
                    Object[] content3 = items.content;
                    int size3 = items.size;
                    boolean z = true;
                    for (int i3 = 0; i3 < size3; i3++) {
                        AnimationItem next3 = (AnimationItem) content3[i3];
                        if (!next3.finished) {
                            next3.holder.flag.setValue(Boolean.FALSE);
                            // A freshly started item takes the current scaled time as its offset,
                            // so its own play time counts from zero at this frame.
                            if (next3.started) {
                                next3.started = false;
                                next3.offset = velocity;
                            }
                            long j2 = velocity - next3.offset;
                            next3.value.setValue(next3.animation.valueAt(j2));
                            AnimationValue animationValue = next3.animation;
                            animationValue.getClass();
                            next3.finished = Messages.hasFinished(animationValue, j2);
                        }
                        if (!next3.finished) {
                            z = false;
                        }
                    }
                    // running stays true while any item is unfinished and becomes false only when
                    // every item reports finished.
                    me.running.setValue(!z);
                }
                return Unit.INSTANCE;
            case 4:
                DisposableEffectScope amount = (DisposableEffectScope) obj;
                // Kind 4 replaces a field of the first capture with a new object built from the
                // other three captures and returns a DeferredAction holding that capture.
                uq1 gesture = (uq1) this.captured0;
                gesture.c = new kh((Producer) this.captured1, this.captured2, (EventListener3) this.captured3, 22);
                return new DeferredAction(6, gesture);
            default:
                TransformContext update = (TransformContext) obj;
                // Default kind: the delta is the context's value minus the running total kept in
                // the first FloatRef.
                float floatValue2 = ((Number) update.value.getValue()).floatValue() - ((Ref.FloatRef) this.captured0).element;
                Ref.FloatRef state2 = (Ref.FloatRef) this.captured0;
                if (!FloatUtils.isNegligible(floatValue2)) {
                    // If FlingModel.adjust leaves a non-negligible part of the delta unapplied,
                    // the context commits at once and the total is not advanced.
                    if (!FloatUtils.isNegligible(floatValue2 - FlingModel.adjust((ScrollScope) this.captured1, (Bounds) this.captured2, floatValue2))) {
                        update.commit();
                        return Unit.INSTANCE;
                    }
                    state2.element += floatValue2;
                }
                // The captured predicate is asked about the total and commits on true; a
                // negligible delta skips straight to this check.
                if (((Boolean) ((Function1) this.captured3).invoke(state2.element)).booleanValue()) {
                    update.commit();
                }
                return Unit.INSTANCE;
        }
    }
}
