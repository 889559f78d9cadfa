package app.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Compose UI's AndroidComposeView: the view that owns a composition's node tree.
 * Nothing is drawn; keys it receives go to the tree's focused node. Like the real view it is a ViewGroup, so
 * Android's focus search can start from it.
 */
public final class y8 extends ViewGroup implements Owner, ViewModel {
    private final LayoutNode root = new LayoutNode();
    /** Listeners registered to run once the applier's changes end, each once; the stand-in's applier has no such end step. */
    public final NodeList callbacks = new NodeList(new Object[16]);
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

    /** The focused node's bounds, where a focus search moving into Android views starts; the stand-in's nodes keep none. */
    public FocusRect getFocusBounds() {
        return null;
    }

    /**
     * Lays out nothing, whereas Compose UI's view runs its pending measure-and-layout pass and
     * places its embedded Android views here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return root.sendKey(event) || super.dispatchKeyEvent(event);
    }
}
