// Stand-in for the typeface a TypefaceCompat implementation builds from font data.
package app.core;

public class FamilyResult {
    public final android.graphics.Typeface typeface;

    public FamilyResult(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
