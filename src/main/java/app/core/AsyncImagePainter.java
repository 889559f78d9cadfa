/*
 * Draws an image that is loaded asynchronously for an input model and exposes load progress as a
 * state flow. The remember callbacks start and stop one coroutine job built from model and scope.
 * Results come back through updateState, which runs the state through transform, publishes it to
 * state, picks the painter to show (a CrossfadePainter or the state's own painter) and stores it
 * in painterState. onDraw and getIntrinsicSize read only painterState, so what is drawn matches
 * the last updateState call. scope must be assigned before the painter is remembered with a
 * non-null model.
 */
package app.core;

import kotlin.time.Duration;
import kotlinx.coroutines.Job;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import android.os.Trace;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AsyncImagePainter extends Painter implements RememberObserver {
    /**
     * Identity mapping used until another transform is assigned, so updateState publishes states
     * unchanged by default.
     */
    public static final Function1 DEFAULT_TRANSFORM = state -> state;
    /**
     * Stored by applyAlpha and passed, together with colorFilter2, to the inner painter on every
     * onDraw.
     */
    public float alpha;
    public ColorFilter colorFilter2;
    public ContentScale contentScale;
    /**
     * Latest non-null model; setModel never writes null into it.
     */
    public final MutableStateFlow modelState;
    public Function1 onState;
    /**
     * The one load job currently tracked: replaced by launchJob, and cancelled and cleared by
     * setModel(null), onForgotten and onAbandoned.
     */
    public Job job;
    /**
     * True from the end of onRemembered until onForgotten or onAbandoned; setModel starts a new
     * job only while it is set.
     */
    public boolean remembered;
    public CoroutineScope scope;
    /**
     * Last draw size recorded by onDraw.
     */
    public long size;
    public Function1 transform;
    /**
     * Holds the transformed PainterState; updateState reads the previous value before overwriting
     * it, to decide on a crossfade.
     */
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public InputState model;
    /**
     * The painter actually drawn, possibly a CrossfadePainter over the old and new painters; null
     * until the first updateState.
     */
    public final Deferred painterState;
    public int filterQuality;
    public PreviewHandler previewHandler;

    /**
     * Starts with alpha 1, Inside scaling, filterQuality 1 and the EMPTY state. stateFlow is a
     * read-only view of state.
     */
    public AsyncImagePainter(InputState model) {
        ContentScale contentScale = ContentScales.Inside;
        this.painterState = Futures.createState(null);
        this.alpha = 1.0f;
        // packed NaN width and height, i.e. an unspecified size
        this.size = 9205357640488583168L;
        this.transform = DEFAULT_TRANSFORM;
        this.contentScale = contentScale;
        this.filterQuality = 1;
        this.model = model;
        this.modelState = FocusDirections.createStateFlow(model);
        MutableStateFlow createStateFlow = FocusDirections.createStateFlow(PainterStates.EMPTY);
        this.state = createStateFlow;
        this.stateFlow = CollectionUtils.asStateFlow(createStateFlow);
    }

    /**
     * Copies the request and fills in only the fields the caller left unset in defined: the size
     * resolver becomes ORIGINAL, scale follows contentScale and precision becomes INEXACT. The
     * success callback is always replaced with one bound to this painter and the original request.
     * With z true, the memory, disk and network cache policies are all set to Transform.NONE.
     */
    public static final LoadRequest buildRequest(AsyncImagePainter asyncImagePainter, LoadRequest requestResult, boolean z) {
        RequestBuilder builder = LoadRequest.builder(requestResult);
        builder.onSuccess = new OnSuccess(5, requestResult, asyncImagePainter);
        ImageRequestState imageRequestState = requestResult.defined;
        if (imageRequestState.sizeResolver == null) {
            builder.sizeResolver = SizeResolvers.ORIGINAL;
        }
        if (imageRequestState.scale == null) {
            ContentScale contentScale = asyncImagePainter.contentScale;
            int mode = Sizes.MODE;
            // Inside and Fit map to FIT, and every other content scale maps to FILL.
            builder.scale = (Intrinsics.equals(contentScale, ContentScales.Inside) || Intrinsics.equals(contentScale, ContentScales.Fit)) ? Scale.FIT : Scale.FILL;
        }
        if (imageRequestState.precision == null) {
            builder.precision = PrecisionMode.INEXACT;
        }
        if (z) {
            Transform transform = Transform.NONE;
            builder.memoryCachePolicy = transform;
            builder.diskCachePolicy = transform;
            builder.networkCachePolicy = transform;
        }
        LoadRequest build = builder.build();
        return build;
    }

    /**
     * Example: going from Loading to a success whose transition factory yields a
     * CrossfadeTransition draws a 150 ms CrossfadePainter from the loading painter to the result
     * painter. From any state other than Loading, the crossfade starts from null instead.
     */
    public static final void updateState(AsyncImagePainter asyncImagePainter, PainterState painterState) {
        MutableStateFlow mutableStateFlow = asyncImagePainter.state;
        PainterState painterState2 = (PainterState) mutableStateFlow.getValue();
        PainterState painterState3 = (PainterState) asyncImagePainter.transform.invoke(painterState);
        mutableStateFlow.setValue(painterState3);
        ContentScale contentScale = asyncImagePainter.contentScale;
        Painter painter = null;
        Requests requests;
        if (painterState3 instanceof PainterSuccess) {
            requests = ((PainterSuccess) painterState3).result;
        } else if (painterState3 instanceof PainterError) {
            requests = ((PainterError) painterState3).result;
        } else {
            requests = null;
        }
        // crossfade only when the request's transition factory produces a crossfade transition
        if (requests != null && ((TransitionFactory) SyncComposables.getExtra(requests.getRequest(), TransitionKeys.FACTORY)).create(TransitionTargets.NONE, requests) instanceof CrossfadeTransition) {
            Painter previousPainter = painterState2.getPainter();
            Painter startPainter = painterState2 instanceof Loading ? previousPainter : null;
            Painter endPainter = painterState3.getPainter();
            Duration.Companion companion = Duration.Companion;
            long duration = ExecutorConverter.toDuration(150, DurationUnit.MILLISECONDS);
            // Passed as the last crossfade argument: true unless the result is a Crossfade2 that
            // reports placeholderCached.
            boolean z = !(requests instanceof Crossfade2) || !((Crossfade2) requests).placeholderCached;
            painter = new CrossfadePainter(startPainter, endPainter, contentScale, duration, z);
        }
        if (painter == null) {
            painter = painterState3.getPainter();
        }
        asyncImagePainter.painterState.setValue(painter);
        // The lifecycle callbacks run only when the states' own painters differ by identity, so an
        // unchanged painter is not notified again; the crossfade wrapper is not part of this
        // comparison.
        if (painterState2.getPainter() != painterState3.getPainter()) {
            Painter oldPainter = painterState2.getPainter();
            RememberObserver oldObserver = oldPainter instanceof RememberObserver ? (RememberObserver) oldPainter : null;
            if (oldObserver != null) {
                oldObserver.onAbandoned();
            }
            Painter newPainter = painterState3.getPainter();
            RememberObserver newObserver = newPainter instanceof RememberObserver ? (RememberObserver) newPainter : null;
            if (newObserver != null) {
                newObserver.onRemembered();
            }
        }
        // onState receives the transformed state, and only after painterState has been updated.
        Function1 onState = asyncImagePainter.onState;
        if (onState != null) {
            onState.invoke(painterState3);
        }
    }

    @Override
    public final void onRemembered() {
        // The trace section is closed in finally, so it ends even when launchJob throws because
        // scope is unset.
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            // The current painter is notified before loading starts. remembered is set only after
            // launchJob returns, so it stays false if launchJob throws.
            Painter value = (Painter) this.painterState.getValue();
            RememberObserver rememberObserver = value instanceof RememberObserver ? (RememberObserver) value : null;
            if (rememberObserver != null) {
                rememberObserver.onRemembered();
            }
            launchJob();
            this.remembered = true;
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final void onForgotten() {
        // Cancels and drops the job before forwarding onForgotten to the current painter; a later
        // onRemembered launches a fresh job.
        Job job = this.job;
        RememberObserver rememberObserver = null;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        Painter value = (Painter) this.painterState.getValue();
        if (value instanceof RememberObserver) {
            rememberObserver = (RememberObserver) value;
        }
        if (rememberObserver != null) {
            rememberObserver.onForgotten();
        }
        this.remembered = false;
    }

    @Override
    public final void onAbandoned() {
        // Same teardown as onForgotten, but forwards onAbandoned to the painter.
        Job job = this.job;
        RememberObserver rememberObserver = null;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        Painter value = (Painter) this.painterState.getValue();
        if (value instanceof RememberObserver) {
            rememberObserver = (RememberObserver) value;
        }
        if (rememberObserver != null) {
            rememberObserver.onAbandoned();
        }
        this.remembered = false;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter2 = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        // While no painter is set, falls back to the same unspecified-size constant the
        // constructor uses for size.
        Painter value = (Painter) this.painterState.getValue();
        return value != null ? value.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        // Records the draw size, then delegates drawing with the stored alpha and color filter;
        // nothing is drawn while painterState holds null.
        long drawSize = drawScope.getSize();
        if (!SizeUtils.equals(this.size, drawSize)) {
            this.size = drawSize;
        }
        Painter value = (Painter) this.painterState.getValue();
        if (value != null) {
            value.draw(drawScope, drawScope.getSize(), this.alpha, this.colorFilter2);
        }
    }

    public final void launchJob() {
        // A null model does nothing. With a non-null model and no scope, the method never returns
        // normally: either the helper throws or the following throw null does.
        InputState model = this.model;
        if (model != null) {
            CoroutineScope coroutineScope = this.scope;
            if (coroutineScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scope");
                throw null;
            }
            Job launched;
            NetworkCallbackJob block = new NetworkCallbackJob(this, model, null, 4);
            CoroutineContext context = coroutineScope.getCoroutineContext();
            int mode = Sizes.MODE;
            CoroutineDispatcher dispatcher = context.get(CoroutineDispatcher.Key);
            CoroutineStartMode coroutineStartMode = CoroutineStartMode.UNDISPATCHED;
            // without a dispatcher of its own (or with Unconfined) the job runs unconfined in the scope
            if (dispatcher == null || dispatcher.equals(Dispatchers2.Unconfined)) {
                launched = BuildersKt.launch(coroutineScope, Dispatchers2.Unconfined, coroutineStartMode, block);
            } else {
                // With a real dispatcher, the job runs in a new scope built from the caller's
                // context and is dispatched through a DeferredDispatcher wrapping that dispatcher.
                launched = BuildersKt.launch(DatabaseScope.createScope(new ScopeWrapper(coroutineScope.getCoroutineContext())), new DeferredDispatcher(dispatcher), coroutineStartMode, block);
            }
            // The previous job is cancelled only after the new one is launched, so exactly one job
            // stays referenced.
            Job previous = this.job;
            if (previous != null) {
                previous.cancel(null);
            }
            this.job = launched;
        }
    }

    public final void setModel(InputState model) {
        // An equal model is ignored, so a repeated call with the same value neither relaunches nor
        // re-emits.
        if (!Intrinsics.equals(this.model, model)) {
            this.model = model;
            // A null model stops loading but leaves modelState holding the previous model.
            if (model == null) {
                Job job = this.job;
                if (job != null) {
                    job.cancel(null);
                }
                this.job = null;
            } else if (this.remembered) {
                launchJob();
            }
            if (model != null) {
                MutableStateFlow mutableStateFlow = this.modelState;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(model);
            }
        }
    }
}
