/*
 * A channel-based flow operator that runs an abstract process step over the upstream flow kept in
 * scope and emits into a downstream collector. collect takes a fast path when no buffer was
 * requested. It either runs process straight on the caller's continuation or, when only the
 * interceptor matches, routes the work through LiveTvKeys.collectWithContext. Every other case
 * falls back to ChannelFlow's channel-based collect, which reaches process through collectTo. Each
 * path turns any result other than COROUTINE_SUSPENDED into Unit, so callers only ever see
 * "suspended" or "done".
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.NopCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

public abstract class FlowScopeCollector extends ChannelFlow {
    public final Flow scope;

    public FlowScopeCollector(Flow flow, CoroutineContext context, int i, BufferOverflow bufferOverflow) {
        super(context, i, bufferOverflow);
        this.scope = flow;
    }

    @Override
    public final Object collect(FlowCollector continuationMarker, Continuation coroutineCallback) {
        CoroutineContext newCoroutineContext;
        // -3 is ChannelFlow's optional-channel capacity: no explicit buffer was asked for, so the
        // channel can be skipped when the contexts allow it.
        if (this.capacity == -3) {
            CoroutineContext context = coroutineCallback.getContext();
            Boolean bool = Boolean.FALSE;
            ContextMerge contextMerge = new ContextMerge(6);
            CoroutineContext flowContext = this.context;
            // The flow's context is folded with ContextMerge, starting from false. A false result
            // allows a plain plus onto the caller's context; a true one goes through
            // KotlinSupport.mergeContexts instead.
            if (!((Boolean) flowContext.fold(bool, contextMerge)).booleanValue()) {
                newCoroutineContext = context.plus(flowContext);
            } else {
                newCoroutineContext = KotlinSupport.mergeContexts(context, flowContext, false);
            }
            // The merged context equals the collector's, so no context switch is needed and
            // process runs directly with the caller's continuation.
            if (KotlinSupport.areEqual(newCoroutineContext, context)) {
                Object process = process(continuationMarker, coroutineCallback);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (process != coroutineSingletons) {
                    process = Unit.INSTANCE;
                }
                if (process == coroutineSingletons) {
                    return process;
                }
                return Unit.INSTANCE;
            } else if (KotlinSupport.areEqual(newCoroutineContext.get(ContinuationInterceptor.Key), context.get(ContinuationInterceptor.Key))) {
                CoroutineContext context2 = coroutineCallback.getContext();
                // SendingCollector and NopCollector pass through as they are. Any other collector
                // is wrapped together with the caller's context in FlowCollectLambda.
                if (!(continuationMarker instanceof SendingCollector) && !(continuationMarker instanceof NopCollector)) {
                    continuationMarker = new FlowCollectLambda(continuationMarker, context2);
                }
                CoroutineLambda coroutineLambda = new CoroutineLambda(7, this, null);
                Object newCoroutineContext2 = ContextUtils.newCoroutineContext(newCoroutineContext);
                Object result = LiveTvKeys.collectWithContext(newCoroutineContext, continuationMarker, newCoroutineContext2, coroutineLambda, coroutineCallback);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSingletons2) {
                    result = Unit.INSTANCE;
                }
                if (result == coroutineSingletons2) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any capacity other than -3, or when the interceptors differ. ChannelFlow's
        // own collect sets up the channel and calls collectTo.
        Object collect = super.collect(continuationMarker, coroutineCallback);
        CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (collect != coroutineSingletons3) {
            collect = Unit.INSTANCE;
        }
        if (collect == coroutineSingletons3) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(ProducerScope flowValue, Continuation coroutineCallback) {
        // Emissions from process go into the producer's channel through a SendingCollector.
        Object process = process(new SendingCollector(flowValue), coroutineCallback);
        return process == CoroutineSingletons.COROUTINE_SUSPENDED ? process : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Renders as the upstream flow, an arrow, then ChannelFlow's own description.
        return this.scope + " -> " + super.toString();
    }

    /**
     * Subclasses collect scope and emit into the given collector. Returning COROUTINE_SUSPENDED
     * means the call suspended; any other value is treated as completion.
     */
    public abstract Object process(FlowCollector continuationMarker, Continuation coroutineCallback);
}
