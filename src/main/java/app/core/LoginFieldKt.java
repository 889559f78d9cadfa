/*
 * Composes the login text field as one node built on the caller's modifier, with
 * RouteScreens.field drawing the actual input inside it.
 */
package app.core;

/** The login panel's text field: the field of the route screens inside the panel's own modifier; Enter runs onDone. */
public final class LoginFieldKt {
    private LoginFieldKt() {
    }

    public static void LoginField(String value, a41 onChange, Modifier2 modifier, Modifier2 inputModifier, String label, boolean secret,
            int keyboardType, int imeAction, Action2 onDone, boolean enabled, ComposerImpl composer, int changed, int defaults) {
        NodeUpdates.startNode(composer, null, modifier);
        RouteScreens.field(value, inputModifier, label, secret, enabled, onChange, onDone, composer);
        // end(true) closes the node opened by startNode. The two calls must stay paired or the
        // composition's node tree is left unbalanced.
        composer.end(true);
    }
}
