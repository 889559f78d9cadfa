// Stand-in for an R8-merged string helper: appends a value and a closing character and returns the text.
package app.core;

public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder sb, Object value, char closing) {
        return TextBuilders.appendClosed(sb, value, closing);
    }
}
