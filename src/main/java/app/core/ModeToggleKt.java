/*
 * Draws one clickable button labelled with the other login mode. A press calls onToggle with the
 * negation of the current mode.
 */
package app.core;

/** The login panel's mode toggle: one focusable button naming the other mode; pressing it asks for that mode. */
public final class ModeToggleKt {
    private ModeToggleKt() {
    }

    public static void ModeToggle(boolean isCodeMode, a41 onToggle, Modifier2 modifier, ComposerImpl composer, int changed) {
        // Passing !isCodeMode means a press in code mode asks for false, which is username and
        // password, and a press in that mode asks for true.
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(modifier, (Action2) () -> onToggle.invoke(!isCodeMode), null, 1f, true,
                null, null, null, false, false, composer, 0, 0));
        TextKit.Text(isCodeMode ? "Username and password" : "Activation code", null, null, 0, false, 0, 0, composer, 0, 0);
        // Closes the node opened by startNode; the pair must stay balanced.
        composer.end(true);
    }
}
