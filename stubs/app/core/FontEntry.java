// Stand-in for androidx.core's FontsContractCompat.FontInfo: one font file's weight and style.
package app.core;

/**
 * Has no uri, ttcIndex or result code, unlike FontInfo.
 */
public class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
