// Stand-in for Compose text's FontWeight companion under another holder name.
package app.core;

public final class FontWeights {
    public static final FontWeight MEDIUM = FontWeight.Medium;
    public static final FontWeight SEMI_BOLD = FontWeight.SemiBold;
    public static final FontWeight BOLD = FontWeight.Bold;

    private FontWeights() {
    }
}
