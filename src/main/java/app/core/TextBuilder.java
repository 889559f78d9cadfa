/*
 * Accumulates plain and styled text into a StringBuilder while collecting span ranges re-based
 * onto the combined text, then build produces a StyledText from both. Styled input, whole or
 * sliced, has its spans shifted by the length the builder held before that append.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class TextBuilder implements Appendable {
    public final StringBuilder builder = new StringBuilder(16);
    /**
     * build treats a span end of Integer.MIN_VALUE as reaching the end of the text.
     */
    public final ArrayList spans;

    public TextBuilder() {
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        this.builder.append(c);
        return this;
    }

    public final void appendAnnotated(StyledText annotatedString) {
        StringBuilder sb = this.builder;
        // The length before appending is added to every span; with 5 characters already present, a
        // span from 2 to 4 becomes 7 to 9.
        int length = sb.length();
        sb.append(annotatedString.text);
        List list2 = annotatedString.spans;
        if (list2 != null) {
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                TaggedRange taggedRange = (TaggedRange) list2.get(i);
                this.spans.add(new MutableRange(taggedRange.item, taggedRange.start + length, taggedRange.end + length, taggedRange.tag));
            }
        }
    }

    public final StyledText build() {
        StringBuilder sb = this.builder;
        String sb2 = sb.toString();
        ArrayList arrayList = this.spans;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            MutableRange mutableRange = (MutableRange) arrayList.get(i);
            int i2 = mutableRange.end;
            // An unset end is closed at the full text length, so such a span covers everything
            // appended after its start.
            if (i2 == Integer.MIN_VALUE) {
                i2 = sb.length();
            }
            if (i2 == Integer.MIN_VALUE) {
                Preconditions2.throwIllegalState("Item.end should be set first");
            }
            arrayList2.add(new TaggedRange(mutableRange.item, mutableRange.start, i2, mutableRange.tag));
        }
        return new StyledText(sb2, arrayList2);
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence csq) {
        // Styled text goes through appendAnnotated so its spans are kept; any other CharSequence
        // adds characters only.
        if (csq instanceof StyledText) {
            appendAnnotated((StyledText) csq);
        } else {
            this.builder.append(csq);
        }
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence csq, int startIndex, int endIndex) {
        if (!(csq instanceof StyledText)) {
            this.builder.append(csq, startIndex, endIndex);
        } else {
            StyledText annotatedString = (StyledText) csq;
            int length = this.builder.length();
            this.builder.append(annotatedString.text, startIndex, endIndex);
            // Only the spans that AnnotationUtils.slice returns for the requested range are
            // copied, each shifted by the builder's length before this append.
            List slice = AnnotationUtils.slice(annotatedString, startIndex, endIndex, null);
            if (slice != null) {
                int size = slice.size();
                for (int i = 0; i < size; i++) {
                    TaggedRange taggedRange = (TaggedRange) slice.get(i);
                    this.spans.add(new MutableRange(taggedRange.item, taggedRange.start + length, taggedRange.end + length, taggedRange.tag));
                }
            }
        }
        return this;
    }

    /**
     * Starts with the given styled text and its spans already appended.
     */
    public TextBuilder(StyledText annotatedString) {
        this();
        appendAnnotated(annotatedString);
    }
}
