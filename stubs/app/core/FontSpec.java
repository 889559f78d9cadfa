// Stand-in for the value TextLayoutSpec's getFontFamily gives (Compose's lazy-layout collection info); the text-style
// helpers PlayerControlsOverlay calls under the same R8-merged name belong here too.
package app.core;

public class FontSpec {
}
