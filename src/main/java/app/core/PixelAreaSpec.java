/*
 * Ranks a slot binding's format by pixel area; order reports whether the support check passed.
 */
package app.core;

public final class PixelAreaSpec extends SlotBinding implements Comparable {
    public final int area;
    public final int flag;

    public PixelAreaSpec(int i, TrackGroup qualifierValue, int i2, WindowInfo windowInfo, int i3) {
        super(i, qualifierValue, i2);
        // 1 when Flags.isSupported accepts i3 under the window's allowUnsupported setting, else 0.
        this.flag = Flags.isSupported(i3, windowInfo.allowUnsupported) ? 1 : 0;
        Format format = this.entry;
        // pixel count, or -1 when either dimension is unknown
        this.area = (format.width == -1 || format.height == -1) ? -1 : format.width * format.height;
    }

    @Override
    public final int order() {
        return this.flag;
    }

    @Override
    public final boolean matches(SlotBinding slotBinding) {
        PixelAreaSpec other = (PixelAreaSpec) slotBinding;
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        // Example: a 1920×1080 format (area 2073600) ranks above 1280×720 (921600), and a format
        // with an unknown dimension (area -1) ranks below both.
        return Integer.compare(this.area, ((PixelAreaSpec) obj).area);
    }
}
