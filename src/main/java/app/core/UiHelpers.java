package app.core;

/**
 * Small shared composables of the app's screens.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** A panel's caption line, such as "Favorite" above the favourites grid. */
    public static void CaptionText(String text, Modifier2 modifier, ComposerImpl composer, int changed) {
        TextKit.Text(text, modifier, null, 0, true, 1, 1, composer, changed, 0);
    }

    /** ViewTreeLifecycleOwner.get: the owner set on this view or the nearest parent, else null. */
    public static LifecycleHost findViewTreeLifecycleOwner(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(com.mitvpro.future.R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleHost) {
                return (LifecycleHost) owner;
            }
        }
        return null;
    }

    /** ViewTreeLifecycleOwner.set. */
    public static void setViewTreeLifecycleOwner(android.view.View view, LifecycleHost owner) {
        view.setTag(com.mitvpro.future.R.id.view_tree_lifecycle_owner, owner);
    }

    /** The caption overload that DispatchFunction2 kind 8 restarts; the setup's role in it is unknowable, so the text alone shows. */
    public static void CaptionText(String text, Modifier2 modifier, ClientSetup setup, ComposerImpl composer, int changed) {
        CaptionText(text, modifier, composer, changed);
    }
}
