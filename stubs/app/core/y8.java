package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Compose UI's AndroidComposeView: the view that owns a composition's node tree.
 * Nothing is drawn; keys it receives go to the tree's focused node.
 */
public final class y8 extends View implements Owner, ViewModel {
    private final LayoutNode root = new LayoutNode();
    private CoroutineContext coroutineContext;

    public y8(Context context, CoroutineContext coroutineContext) {
        super(context);
        this.coroutineContext = coroutineContext;
        setFocusable(true);
        root.owner = this;
    }

    @Override
    public boolean getShowLayoutBounds() {
        return false;
    }

    @Override
    public PlacementScope getPlacementScope() {
        return new PlacementScope(root.width, LayoutDirection2.Ltr);
    }

    public View getView() {
        return this;
    }

    public LayoutNode getRoot() {
        return root;
    }

    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public void setCoroutineContext(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return root.sendKey(event) || super.dispatchKeyEvent(event);
    }
}
