// Stand-in for the Compose runtime Composition: composes its content, recomposes the whole root when read state changes, runs effects.
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HostComposition implements ManagedComposition {
    /** The composition whose pass is running on this thread, if any. */
    static HostComposition current;

    public final ComposerBase parent;
    public final NodeApplier applier;
    public final r50 composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object content;
    private boolean composing;
    private boolean scheduled;
    private boolean invalidAgain;
    private boolean disposed;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();

    public HostComposition(ComposerBase parent, NodeApplier applier) {
        this.parent = parent;
        this.applier = applier;
        this.composer = new r50(this);
    }

    /** Sets the root content, a composable function of (composer, changed flags), and composes it. */
    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    /** The content a lifecycle-bound owner sets once its lifecycle is created. */
    public void compose(Object content) {
        setContent(content);
    }

    public boolean isComposing() {
        return composing;
    }

    /** Composes the whole root again now, if there is content. */
    public void recompose() {
        scheduled = false;
        if (disposed || content == null) {
            return;
        }
        // Compose's Recomposer recomposes only invalidated scopes, once per frame; this stub
        // reruns the whole root up to 10 times while a pass keeps invalidating itself, then posts
        // one more pass.
        for (int pass = 0; pass < 10; pass++) {
            invalidAgain = false;
            HostComposition previous = current;
            current = this;
            composing = true;
            try {
                composer.beginPass(parent.locals);
                composer.startReplaceGroup(100);
                ComposerImpl.call(content, composer, 0);
                composer.end(false);
                composer.endPass();
            } finally {
                composing = false;
                current = previous;
            }
            applyNodes();
            dispatchEffects();
            if (!invalidAgain) {
                return;
            }
        }
        invalidate();
    }

    /** Asks for a new pass on the main thread; a pass that is running is followed by another. */
    public void invalidate() {
        if (composing) {
            invalidAgain = true;
        } else if (!scheduled && !disposed) {
            scheduled = true;
            // Passes are posted to the main looper here rather than timed by Compose's frame
            // clock.
            handler.post(this::recompose);
        }
    }

    /** Forgets everything remembered and drops the nodes. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        forget(composer.root);
        composer.root.children.clear();
        composer.root.slots.clear();
        applier.setChildren(applier.root, new ArrayList<>());
        dispatchEffects();
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Queues a function of no arguments to run after the current pass. */
    void sideEffect(Object effect) {
        sideEffects.add(effect);
    }

    void remember(Object value) {
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            if (!remembering.remove(value)) {
                forgetting.add((RememberObserver) value);
            } else {
                ((RememberObserver) value).onAbandoned();
            }
        }
    }

    void forget(ComposerImpl.Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            forget(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetValue(group.slots.get(i));
        }
    }

    /** A local was read; locals change only with a new pass, so nothing more is needed. */
    void readLocal() {
    }

    private void dispatchEffects() {
        List<RememberObserver> gone = new ArrayList<>(forgetting);
        forgetting.clear();
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
        List<RememberObserver> added = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        List<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object effect : effects) {
            ComposerImpl.call(effect);
        }
    }

    /**
     * Every pass sets each node's full child list, where Compose applies only inserts, moves and
     * removes through its Applier.
     */
    private void applyNodes() {
        List<Object> top = new ArrayList<>();
        collect(composer.root, top);
        applier.setChildren(applier.root, top);
    }

    private void collect(ComposerImpl.Group group, List<Object> nodes) {
        for (ComposerImpl.Group child : group.children) {
            if (child.node != null) {
                nodes.add(child.node);
                List<Object> children = new ArrayList<>();
                collect(child, children);
                applier.setChildren(child.node, children);
            } else {
                collect(child, nodes);
            }
        }
    }
}
