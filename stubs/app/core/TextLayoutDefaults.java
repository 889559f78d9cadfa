// Stand-in for the holder of Compose text's default layout settings (see TextLayoutConfig).
package app.core;

public final class TextLayoutDefaults {
    public static final TextLayoutConfig DEFAULT = new TextLayoutConfig();
}
