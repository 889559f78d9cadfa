package app.core;

/** Stands in for Compose UI's TransformedText: the shown text of a text field. */
public class TransformedText {
    /**
     * Only the text, with no offset mapping beside it as in Compose's TransformedText.
     */
    public final String text;

    public TransformedText(String text) {
        this.text = text;
    }
}
