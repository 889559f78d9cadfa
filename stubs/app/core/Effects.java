// Stand-in for the Compose runtime effects: LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope.
package app.core;

import java.lang.reflect.Method;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Effects {
    private Effects() {
    }

    /** Launches the suspend block when the key is new, and cancels it when the key changes or the effect leaves. */
    public static void launchedEffect(Object key, ComposerImpl composer, Object block) {
        composer.startReplaceGroup(1179185413);
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerImpl.EMPTY) {
            composer.updateRememberedValue(new Launched(composer.composition.parent.effectContext(), block));
        }
        composer.end(false);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, ComposerImpl composer) {
        composer.startReplaceGroup(590241125);
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerImpl.EMPTY) {
            composer.updateRememberedValue(new Launched(composer.composition.parent.effectContext(), block));
        }
        composer.end(false);
    }

    /** Runs the effect with a DisposableEffectScope when the key is new; its result is disposed when the key changes or the effect leaves. */
    public static void disposableEffect(Object key, Object effect, ComposerImpl composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerImpl.EMPTY) {
            composer.updateRememberedValue(new Disposable(effect));
        }
        composer.end(false);
    }

    /** Runs the function after the pass that met it has been applied. */
    public static void sideEffect(Object effect, ComposerImpl composer) {
        composer.composition.sideEffect(effect);
    }

    /** A coroutine scope that lives as long as this place in the composition. */
    public static CoroutineScope rememberCoroutineScope(ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new ScopeCanceller(composer.composition.parent.effectContext());
            composer.updateRememberedValue(remembered);
        }
        return ((ScopeCanceller) remembered).scope;
    }

    /** AnimationState.animate(animation, startTimeNanos, block): the state follows the animation frame by frame until it ends. */
    public static Object await(Object state, Object animation, long startTimeNanos, Object block, kotlin.coroutines.Continuation continuation) {
        return SuspendAnimationKt.animateState((StateHolder4) state, (AnimationValue) animation, startTimeNanos, (kotlin.jvm.functions.Function1) block, continuation);
    }

    static Function2 suspendBlock(Object block) {
        if (block instanceof Function2) {
            // Handed on through a lambda of arity 2 alone: a block class that is also a Function0
            // (an effect that serves as its own retry action) fails Kotlin's arity check at launch.
            Function2 function = (Function2) block;
            return (scope, continuation) -> function.invoke(scope, continuation);
        }
        return (scope, continuation) -> ComposerImpl.call(block, scope, continuation);
    }

    static final class Launched implements RememberObserver {
        private final CoroutineScope scope;
        private final Object block;
        Job job;

        Launched(CoroutineContext context, Object block) {
            this.scope = CoroutineScopeKt.CoroutineScope(context);
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(null);
            }
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendBlock(block));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    static final class Disposable implements RememberObserver {
        private final Object effect;
        private Object result;

        Disposable(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = ComposerImpl.call(effect, DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r == null) {
                return;
            }
            try {
                // Looks up a public dispose() by reflection on whatever the effect returned,
                // whereas Compose calls dispose on the DisposableEffectResult directly. A result
                // with no such method fails here with an IllegalStateException.
                Method dispose = r.getClass().getMethod("dispose");
                dispose.setAccessible(true);
                dispose.invoke(r);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(r.getClass().getName() + " has no dispose()", e);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    static final class ScopeCanceller implements RememberObserver {
        final CoroutineScope scope;

        ScopeCanceller(CoroutineContext context) {
            CoroutineContext parent = context;
            Job parentJob = (Job) context.get(Job.Key);
            scope = CoroutineScopeKt.CoroutineScope(parent.plus(JobKt.Job(parentJob)));
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** observeReads: runs the block; the stand-in host redraws nothing, so reads are not tracked. */
    public static void runObserved(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
