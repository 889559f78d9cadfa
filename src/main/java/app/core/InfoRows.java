/*
 * Emits the account panel's text: d emits one tagged title line, and c emits a node holding label
 * and value.
 */
package app.core;

/** The account panel's rows: a section title, and a label beside its value tagged info_<label>. */
public final class InfoRows {
    private InfoRows() {
    }

    public static void d(String title, ComposerImpl composer, int changed) {
        TextKit.Text(title, androidx.compose.ui.platform.a.a(Modifiers.Companion, "info_title"), null, 0, false, 0, 0, composer, 0, 0);
    }

    public static void c(String label, String value, ComposerImpl composer, int changed) {
        // end(true) below closes this node, so both texts become its children and share its tag.
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(Modifiers.Companion, "info_" + label));
        TextKit.Text(label, null, null, 0, false, 0, 0, composer, 0, 0);
        TextKit.Text(value, null, null, 0, false, 0, 0, composer, 0, 0);
        composer.end(true);
    }
}
