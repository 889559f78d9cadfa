// Stand-in for Compose UI's painterResource under another holder name: see TableInfoReader.
package app.core;

public final class ImageSupport {
    private ImageSupport() {
    }

    public static PainterRef painterResource(int resId, ComposerImpl composer, int changed) {
        return TableInfoReader.painterResource(resId, composer, changed);
    }
}
