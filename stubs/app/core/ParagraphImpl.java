// Stand-in for Compose text's AndroidParagraph: a paragraph and its platform layout.
package app.core;

public final class ParagraphImpl {
    public final LayoutWrapper layout;

    public ParagraphImpl(LayoutWrapper layout) {
        this.layout = layout;
    }
}
