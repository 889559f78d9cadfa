// Stand-in for Kotlin's StringsKt.equals(other, ignoreCase) under the renamed holder TextCompare.
package app.core;

import kotlin.text.StringsKt;

public final class TextCompare {
    private TextCompare() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
