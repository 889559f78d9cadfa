package app.core;

/** Stands in for an R8-merged Kotlin string helper: appends a value and a closing character, then gives the text. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAll(StringBuilder sb, String value, char closing) {
        return sb.append(value).append(closing).toString();
    }
}
