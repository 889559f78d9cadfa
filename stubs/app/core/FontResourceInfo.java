// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry: a font family from resources.
package app.core;

public class FontResourceInfo {
    public final FontEntry[] entries;

    public FontResourceInfo(FontEntry[] entries) {
        this.entries = entries;
    }
}
