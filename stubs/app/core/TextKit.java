package app.core;

/** Stands in for Compose foundation's Text: a node that shows the string (no glyphs are laid out). */
public final class TextKit {
    private TextKit() {
    }

    public static void Text(Object text, Modifier2 modifier, Object style, int overflow, boolean softWrap,
            int maxLines, int minLines, ComposerImpl composer, int changed, int defaults) {
        Modifier2 m = modifier == null ? Modifiers.Companion : modifier;
        // overflow, softWrap, maxLines and minLines are ignored, unlike in Compose's Text.
        NodeUpdates.leaf(composer, null, m.then(new UiElements.Text(String.valueOf(text), style)));
    }
}
