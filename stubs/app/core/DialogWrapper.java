// Stand-in for Compose UI's PopupLayout under the name DialogWrapper (fu2's other name): a view with its own composition under the
// caller's context, shown over the host view's root and taken away on dismiss; Back asks onDismiss.
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

public class DialogWrapper extends fu2 {
    public Action2 onDismiss;
    public DialogProperties properties;
    public String testTag;
    public final View host;
    public final Density density;
    public DialogState state;
    public final UUID id;
    public LayoutDirection layoutDirection;
    /** The parent's layout coordinates, as the anchor last reported them. */
    public Object parentCoordinates;
    private ComposableLambda content;

    public DialogWrapper(Action2 onDismiss, DialogProperties properties, String testTag, View host, Density density, DialogState state, UUID id) {
        super(host.getContext());
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.testTag = testTag;
        this.host = host;
        this.density = density;
        this.state = state;
        this.id = id;
    }

    public void setContent(CompositionContext parent, ComposableLambda content) {
        setParentCompositionContext(parent);
        this.content = content;
    }

    @Override
    public void a(Composer composer) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }

    public void updateParameters(Action2 onDismiss, DialogProperties properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    /** Adds this view over the host's root, which composes it. */
    public void show() {
        // Compose's PopupLayout is added through WindowManager as its own window; here it becomes
        // a child of the host's root view.
        View root = host.getRootView();
        if (getParent() == null && root instanceof ViewGroup) {
            ((ViewGroup) root).addView(this);
        }
    }

    /** DisposableEffect's result: the popup leaves with its composition. */
    public void dispose() {
        d();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back dismisses whenever onDismiss is set, ignoring properties, where Compose checks
        // dismissOnBackPress.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && onDismiss != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onDismiss.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
