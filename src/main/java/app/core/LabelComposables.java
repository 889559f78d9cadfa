/*
 * Holds the Label composable.
 */
package app.core;

/** The app's label (DispatchFunction2's default kind restarts it). */
public final class LabelComposables {
    private LabelComposables() {
    }

    /** A clickable line of text that runs onClick. */
    public static void Label(String text, Action2 onClick, Modifier2 modifier, ComposerImpl composer, int changed) {
        // The clickable modifier wraps the tagged one, so tag and click share the node; end(true)
        // closes the node after the text.
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(RouteScreens.tag(modifier, "label"), onClick, null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        TextKit.Text(text, null, null, 0, false, 0, 0, composer, 0, 0);
        composer.end(true);
    }
}
