// Stand-in for an R8-merged string helper: appends a class's name and returns the text.
package app.core;

public final class TextUtil {
    private TextUtil() {}

    public static String appendClassName(Class type, StringBuilder builder) {
        return builder.append(type.getName()).toString();
    }
}
