// Stand-in for Compose text's MultiParagraphIntrinsics: the annotated text a MultiParagraph lays out.
package app.core;

public final class ParagraphIntrinsics {
    public final hg annotatedText;

    public ParagraphIntrinsics(hg annotatedText) {
        this.annotatedText = annotatedText;
    }
}
