// Stand-in for Compose UI's SemanticsProperties keys under the renamed holder qc3 (s: the scroll range along the slider's axis).
package app.core;

public final class qc3 {
    /**
     * This is a plain string here, while Compose's key is a SemanticsPropertyKey object of this
     * name.
     */
    public static final String s = "VerticalScrollAxisRange";

    private qc3() {
    }
}
