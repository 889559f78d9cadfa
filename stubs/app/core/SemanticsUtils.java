// Stand-in for Compose's contentDescription semantics property.
package app.core;

public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    public static void setLabel(SemanticsScope scope, String label) {
        scope.label = label;
    }
}
