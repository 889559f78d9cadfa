// Stand-in for Kotlin's checkRadix under a renamed holder.
package app.core;

public final class Radix {
    private Radix() {
    }

    public static int check(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
