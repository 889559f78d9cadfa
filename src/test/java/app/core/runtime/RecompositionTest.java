/*
 * Runs the app's composition runtime under Robolectric. A HostComposition, built on
 * ComposerBase.main() and a NodeApplier over a LayoutNode, runs the content lambdas. Idling the
 * main looper then lets recomposition, effects and frame callbacks run. The shared
 * ParcelableFloatState is read by the content and written by the tests to cause recomposition.
 * remembered, seen and effects record what each pass did, so tests can assert identity and the
 * order of events. The tests cover remembered slots surviving recomposition, keyed effects
 * restarting on a new key, frame-clock resumption, and composition locals.
 */
package app.core.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.ComposerBase;
import app.core.ComposerImpl;
import app.core.Effects;
import app.core.FocusTarget;
import app.core.FrameClocksKt;
import app.core.HostComposition;
import app.core.LayoutNode;
import app.core.LiveUiUtils;
import app.core.NodeApplier;
import app.core.ParcelableFloatState;
import app.core.ProvidableLocal;
import app.core.RetryLoopCoroutine;
import app.core.ke0;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecompositionTest {
    /**
     * Reading it in content subscribes the current scope, so a later setValue schedules that scope
     * to recompose.
     */
    private final ParcelableFloatState state = new ParcelableFloatState(0f);
    private final List<Object> remembered = new ArrayList<>();
    private final List<Float> seen = new ArrayList<>();
    /**
     * Each entry is the effect kind plus the state value it captured, for example "start 0.0" or
     * "cancel 2.0".
     */
    private final List<String> effects = new ArrayList<>();

    /** Reads the state, keeps one remembered object, and launches an effect keyed on the state. */
    private final Function2 content = (c, changed) -> {
        ComposerImpl composer = (ComposerImpl) c;
        // Key 7 must be the same on every pass so the composer finds the same slots again when it
        // recomposes.
        composer.startRestartGroup(7);
        // As node updates do: no slot is read while inserting, the write alone makes it.
        if (composer.inserting || !Integer.valueOf(42).equals(composer.rememberedValue())) {
            composer.updateRememberedValue(42);
        }
        Object value = composer.rememberedValue();
        // EMPTY marks a slot never written. The object is made once, on the first composition, and
        // later passes read back the same instance.
        if (value == ComposerImpl.EMPTY) {
            value = new Object();
            composer.updateRememberedValue(value);
        }
        remembered.add(value);
        float read = ((Number) state.getValue()).floatValue();
        seen.add(read);
        // Keyed on read: a new value cancels the running coroutine, which its job's completion
        // handler records, and starts a new one.
        Effects.launchedEffect(read, composer, (Function2) (scope, continuation) -> {
            effects.add("start " + read);
            Job job = (Job) ((CoroutineScope) scope).getCoroutineContext().get(Job.Key);
            job.invokeOnCompletion(cause -> {
                effects.add("cancel " + read);
                return kotlin.Unit.INSTANCE;
            });
            // Suspends until cancelled, so "cancel" entries come only from a key change or from
            // disposing the composition.
            return DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
        });
        // Keyed the same way: when the key changes, the old result is disposed before the effect
        // enters again with the new value.
        Effects.disposableEffect(read, (kotlin.jvm.functions.Function1) scope -> {
            effects.add("enter " + read);
            return new Object() {
                public void dispose() {
                    effects.add("dispose " + read);
                }
            };
        }, composer);
        // Has no key, so it runs after every composition that completes.
        Effects.sideEffect((kotlin.jvm.functions.Function0) () -> effects.add("side " + read), composer);
        // Must pair with startRestartGroup above so this scope can be restarted on its own when
        // the state changes.
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    };

    @Test
    public void stateWriteRecomposesKeepingRememberedValuesAndRestartsKeyedEffect() {
        HostComposition composition = new HostComposition(ComposerBase.main(), new NodeApplier(new LayoutNode()));
        composition.setContent(content);
        // Effects run only once the looper is idled; the expected first order is enter, then side,
        // then start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("enter 0.0", "side 0.0", "start 0.0"), effects);
        effects.clear();

        state.setValue(2f);
        shadowOf(Looper.getMainLooper()).idle();
        // The first pass saw 0 and the pass after the write saw 2. Only one recomposition ran,
        // even though the content itself wrote a remembered value.
        assertEquals(List.of(0f, 2f), seen);
        assertSame(remembered.get(0), remembered.get(1));
        // Disposals and side effects are applied as the recomposition ends. The old coroutine's
        // cancellation and the new start follow after them, which gives this order.
        assertEquals(List.of("dispose 0.0", "enter 2.0", "side 2.0", "cancel 0.0", "start 2.0"), effects);

        // Disposing must cancel the last launched effect and dispose the last disposable one, and
        // both are checked after idling.
        composition.dispose();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(effects.contains("cancel 2.0") && effects.contains("dispose 2.0"));
    }

    /**
     * The channel row's LaunchedEffect (ke0.i with the app's RetryLoopCoroutine, keyed by the
     * selected channel): the block retries an unattached focus requester on five frames and then
     * runs its callback; a new key cancels the running block before it gets there.
     */
    @Test
    public void launchedEffectRunsTheRetryLoopAndANewKeyCancelsIt() {
        // Frames wait for the clock, so the first block is still on its first retry when the key changes.
        ShadowChoreographer.setPaused(true);
        FocusTarget requester = FocusTarget.DEFAULT;
        List<Object> calledBack = new ArrayList<>();
        HostComposition composition = new HostComposition(ComposerBase.main(), new NodeApplier(new LayoutNode()));
        composition.setContent((Function2) (c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            Object key = state.getValue();
            // Keyed by the current state value, so setting 1f below starts a new block under key
            // 1f.
            ke0.i(key, composer, new RetryLoopCoroutine((kotlin.jvm.functions.Function0) () -> calledBack.add(key),
                    requester, null, 0));
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        state.setValue(1f);
        shadowOf(Looper.getMainLooper()).idle();
        // Frames are paused, so no callback has run yet; the block for key 0 was cancelled before
        // it could call back.
        assertEquals(List.of(), calledBack);

        ShadowChoreographer.setPaused(false);
        // 500 ms of unpaused frames is enough for the retries to finish. Only the callback for key
        // 1f runs, and only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of(1f), calledBack);
    }

    @Test
    public void withFrameNanosResumesOnTheNextChoreographerFrame() {
        List<Long> frames = new ArrayList<>();
        // Uses the main composer's effect context, so the launched coroutine runs on the main
        // looper that the test idles.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ComposerBase.main().effectContext());
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (s, continuation) -> FrameClocksKt.withFrameNanos(nanos -> frames.add((Long) nanos),
                        (kotlin.coroutines.Continuation) continuation));
        // 20 ms is enough for one frame callback, and the assertion below requires that exactly
        // one frame resumed the coroutine.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(1, frames.size());
        // The frame time handed to the callback must be positive.
        assertTrue(frames.get(0) > 0);
    }

    @Test
    public void localsReadTheNearestProviderElseTheirDefault() {
        ProvidableLocal local = new ProvidableLocal((kotlin.jvm.functions.Function0) () -> "default");
        List<Object> read = new ArrayList<>();
        Function2 inner = (c, changed) -> read.add(((ComposerImpl) c).consume(local));
        // setContent composes at once, so read is already filled when the assertion runs, without
        // idling the looper.
        new HostComposition(ComposerBase.main(), new NodeApplier(new LayoutNode())).setContent((Function2) (c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            read.add(composer.consume(local));
            // Only inner sees "provided"; the read after provideLocal returns is back outside the
            // provider and gets the default again.
            LiveUiUtils.provideLocal(local.provides("provided"), inner, composer, 0);
            read.add(composer.consume(local));
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(List.of("default", "provided", "default"), read);
    }
}
