// The app's small text and button composables: a text node, and a focusable button node that holds its label.
package app.core;

public final class Widgets {
    /**
     * Passes every argument unchanged to TextKit.Text, so defaults and change flags mean what they
     * mean there.
     */
    public static void label(String text, Modifier2 modifier, Object style, int overflow, boolean softWrap,
            int maxLines, int minLines, ComposerImpl composer, int changed, int defaults) {
        TextKit.Text(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** A button: clicking runs onClick while enabled; the label is the button's one child. */
    public static void button(String text, Object onClick, Modifier2 modifier, boolean enabled, boolean primary,
            boolean compact, ComposerImpl composer, int changed, int defaults) {
        // A null modifier starts from Modifiers.Companion, and Press is appended after whatever
        // the caller chained.
        Modifier2 m = (modifier == null ? Modifiers.Companion : modifier).then(new Press(onClick, enabled));
        NodeUpdates.startNode(composer, BoxLayout.measurePolicy(Alignments.CENTER, false), m);
        // The label is held to exactly one line, with both maxLines and minLines set to 1.
        TextKit.Text(text, null, null, 0, true, 1, 1, composer, 0, 0);
        composer.end(true);
    }

    static final class Press implements UiElements.Click, UiElements.Focus {
        final Object onClick;
        final boolean enabled;

        Press(Object onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }

        @Override public boolean enabled() { return enabled; }
        /**
         * A disabled button ignores clicks and also refuses focus through canFocus.
         */
        @Override public void click() { if (enabled) ComposerImpl.call(onClick); }
        @Override public boolean canFocus() { return enabled; }
    }
}
