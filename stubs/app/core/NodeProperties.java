// Stand-in for Compose UI's SemanticsProperties keys that the translation helper reads.
package app.core;

public final class NodeProperties {
    /**
     * This key is a plain string here, while Compose's is a SemanticsPropertyKey.
     */
    public static final String TEXT = "Text";
}
