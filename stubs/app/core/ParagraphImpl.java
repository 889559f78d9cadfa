// Stand-in for Compose text's AndroidParagraph: a paragraph and its platform layout.
package app.core;

public final class ParagraphImpl {
    public final LayoutWrapper layout;
    public final CharSequence text;

    public ParagraphImpl(LayoutWrapper layout) {
        this.layout = layout;
        this.text = layout.text();
    }
}
