// Stand-in for Compose UI's AnnotatedString under a short name: plain text as a CharSequence.
package app.core;

public final class hg implements CharSequence {
    public final String text;

    public hg(String text) {
        this.text = text;
    }

    @Override public int length() { return text.length(); }
    @Override public char charAt(int index) { return text.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
    @Override public String toString() { return text; }
    /**
     * Compares text only; Compose's AnnotatedString also compares styles and annotations.
     */
    @Override public boolean equals(Object o) { return o instanceof hg && ((hg) o).text.equals(text); }
    @Override public int hashCode() { return text.hashCode(); }
}
