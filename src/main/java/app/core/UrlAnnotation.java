/*
 * Value object for a single url: equality and the hash code depend only on url, and toString
 * renders UrlAnnotation(url=...).
 */
package app.core;

public final class UrlAnnotation implements AnnotationBase {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlAnnotation)) {
            return false;
        }
        String otherUrl = ((UrlAnnotation) other).url;
        if (!Intrinsics.areEqual(url, otherUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences url, so it requires a non-null url; equals alone tolerates null.
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return FormatSupport.appendAndClose(new StringBuilder("UrlAnnotation(url="), url, ')');
    }
}
