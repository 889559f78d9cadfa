/*
 * Constant packed colours shared by the poster card.
 */
package app.core;

/** The app's colours of the poster card: the rating chip and the bottom of the title scrim. */
public final class ExtraColors {
    /**
     * Black at alpha 0xB3, which is 179 of 255, about 70% opaque.
     */
    public static final long CHIP_BACKGROUND = ColorValue.argb(0xB3000000);
    /**
     * Black at alpha 0xE6, which is 230 of 255, about 90% opaque.
     */
    public static final long SCRIM_END = ColorValue.argb(0xE6000000);

    private ExtraColors() {
    }
}
