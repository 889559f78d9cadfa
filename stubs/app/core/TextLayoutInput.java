// Stand-in for Compose text's TextLayoutInput: the text a layout was made from.
package app.core;

public final class TextLayoutInput {
    /**
     * Only the text; Compose's TextLayoutInput also holds the style and constraints.
     */
    public final AnnotatedString text;

    public TextLayoutInput(AnnotatedString text) {
        this.text = text;
    }
}
