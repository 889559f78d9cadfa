// Stand-in for an R8-merged holder of Kotlin string helpers; hands on to kotlin.text.
package app.core;

public final class Texts {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
