// Stand-in for Compose UI's SemanticsActions keys that the translation helper reads.
package app.core;

public final class NodeActions {
    public static final String SET_TEXT = "SetText";
}
