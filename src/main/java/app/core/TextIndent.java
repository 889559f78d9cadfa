/*
 * Immutable pair of packed long values giving the indent of a paragraph's first line and of its
 * later lines. It has value equality, a ZERO constant built from UnitFactory.fromValue(0), and a
 * static wrapper around Kotlin's trimIndent.
 */
package app.core;

public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    public static final TextIndent ZERO = new TextIndent(UnitFactory.fromValue(0), UnitFactory.fromValue(0));

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Both fields are compared with TextUnit.isSameType rather than ==.
        return TextUnit.isSameType(this.firstLine, textIndent.firstLine) && TextUnit.isSameType(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 times the first-line hash plus the rest-line hash.
        return TextUnit.hashLong(this.restLine) + (TextUnit.hashLong(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnit.toDisplayString(this.firstLine) + ", restLine=" + TextUnit.toDisplayString(this.restLine) + ')';
    }

    /** Kotlin's String.trimIndent: drops blank first and last lines and the common indent. */
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
