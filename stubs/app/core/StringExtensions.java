// Stand-in for Kotlin's string helpers (kotlin.text.StringsKt) under the renamed holder StringExtensions.
package app.core;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
