/*
 * Attaches composable content to a container view. When they exist, it reuses a y8 first child and
 * the CompositionWrapper stored in that view's tag, so repeated calls update one composition
 * instead of building another. A one-time global setup, guarded by an atomic flag, runs on the
 * first call in the process.
 */
package app.core;

import kotlinx.coroutines.channels.Channel;
import android.view.View;
import android.view.ViewGroup;

import com.mitvpro.future.R;

import java.util.Collection;

public abstract class CompositionHost {
    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so a newly added view sizes to its
     * content.
     */
    public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);

    public static final CompositionWrapper setContent(ComposeContainer container, ComposerBase composerBase, ComposableContent content) {
        y8 view;
        // compareAndSet lets only the first caller, on any thread, run this setup.
        if (GlobalSnapshotFlag.started.compareAndSet(false, true)) {
            Channel channel = Checks.newChannel(1, 6, null);
            d80.A(DatabaseScope.createScope(UiDispatchers.mainContext.getValue()), null, new NetworkCallbackJob(15, channel, null), 3);
            ApplyObserver observer = new ApplyObserver(11, channel);
            // The ej3.h collection is replaced while holding the ej3.b lock, before ej3.a() runs.
            synchronized (ej3.b) {
                ej3.h = h10.M0((Collection) ej3.h, observer);
            }
            ej3.a();
        }
        y8 composeView = null;
        if (container.getChildCount() > 0) {
            View childAt = container.getChildAt(0);
            if (childAt instanceof y8) {
                view = (y8) childAt;
            } else {
                view = null;
            }
            composeView = view;
        } else {
            container.removeAllViews();
        }
        if (composeView == null) {
            composeView = new y8(container.getContext(), composerBase.effectContext());
            container.addView(composeView.getView(), wrapParams);
        }
        CompositionWrapper wrapper = null;
        Object tag = composeView.getView().getTag(R.id.wrapped_composition_tag);
        if (tag instanceof CompositionWrapper) {
            wrapper = (CompositionWrapper) tag;
        }
        if (wrapper == null) {
            wrapper = new CompositionWrapper(composeView, new HostComposition(composerBase, new NodeApplier(composeView.getRoot())));
            composeView.getView().setTag(R.id.wrapped_composition_tag, wrapper);
        }
        wrapper.setContent(content);
        // The view's coroutine context is updated only when it differs from the composer's effect
        // context.
        if (!Checks.areEqual(composeView.getCoroutineContext(), composerBase.effectContext())) {
            composeView.setCoroutineContext(composerBase.effectContext());
        }
        return wrapper;
    }
}
