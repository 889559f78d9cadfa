// Stand-in for an R8-merged string helper: appends a value and a closing character and returns the text.
package app.core;

public final class TextBuilders {
    public static String appendClosed(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
