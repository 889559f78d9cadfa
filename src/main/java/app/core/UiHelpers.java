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

    /**
     * One row of an option list: its label, marked when it is the chosen option, and its description under it when there
     * is one; clicking it runs onClick.
     */
    public static void CheckableOption(OptionScope scope, String label, boolean selected, boolean focused,
            kotlin.jvm.functions.Function0 onClick, Modifier2 modifier, String description, ComposerImpl composer, int changed,
            int defaults) {
        Modifier2 m = modifier == null ? BaseModifier.INSTANCE : modifier;
        NodeUpdates.startNode(composer, Columns.policy(null, Alignments.START, composer, 0),
                m.then(new androidx.compose.foundation.CombinedClickableElement(null, onClick, null)));
        TextKit.Text((selected ? "\u2713 " : "") + label, null, null, 0, false, 1, 0, composer, 0, 0);
        if (description != null) {
            TextKit.Text(description, null, null, 0, false, 1, 0, composer, 0, 0);
        }
        composer.end(true);
    }
}
