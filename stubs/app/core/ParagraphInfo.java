// Stand-in for Compose text's ParagraphInfo: one paragraph of a MultiParagraph and the text range it covers.
package app.core;

public final class ParagraphInfo {
    public final ParagraphImpl paragraph;
    public final int startIndex;
    public final int endIndex;
    /** The paragraph's top in the whole text's layout (0 for the one paragraph the stand-in lays out). */
    public float yOffset;

    public ParagraphInfo(ParagraphImpl paragraph, int startIndex, int endIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int toLocalIndex(int index) {
        return Math.max(startIndex, Math.min(index, endIndex)) - startIndex;
    }
}
