// Stand-in for Compose UI's SemanticsActions keys under the renamed holder fc3 (e: scroll by offset).
package app.core;

public final class fc3 {
    public static final String e = "ScrollByOffset";

    private fc3() {
    }
}
