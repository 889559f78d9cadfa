/*
 * Packs each colour once, at class initialization, from an ARGB hex literal whose top byte is
 * alpha, into the long form the drawing code takes. Several constants are aliases of others, so
 * changing accent also changes focusGlow and selectedBorder, and changing background changes
 * heroFadeEnd and SCRIM_BASE.
 */
package app.core;

/** The app's colours (packed Compose colours): a dark TV theme with one accent. */
public final class Palette {
    public static final long background = ColorValue.argb(0xFF0B0F14);
    public static final long textPrimary = ColorValue.argb(0xFFFFFFFF);
    public static final long textSecondary = ColorValue.argb(0xFFB8C0CC);
    public static final long textTertiary = ColorValue.argb(0xFF8A93A3);
    public static final long accent = ColorValue.argb(0xFF3DA9FC);
    public static final long focusBorder = ColorValue.argb(0xFFFFFFFF);
    /**
     * Aliases read values set above them; Java rejects a forward reference to a static field by
     * simple name in an initializer, so they must stay after their sources.
     */
    public static final long focusGlow = accent;
    public static final long selectedBorder = accent;
    public static final long subtleBorder = ColorValue.argb(0x33FFFFFF);
    public static final long buttonBackground = ColorValue.argb(0xCC1B2230);
    public static final long badgeBackground = ColorValue.argb(0xCC000000);
    public static final long placeholderStart = ColorValue.argb(0xFF1E2633);
    public static final long placeholderEnd = ColorValue.argb(0xFF121821);
    public static final long cardScrim = ColorValue.argb(0x00000000);
    public static final long cardScrimEnd = ColorValue.argb(0xE6000000);
    public static final long progressTrack = ColorValue.argb(0x66FFFFFF);
    public static final long selectorBackground = ColorValue.argb(0xFF1B2230);
    public static final long selectorBorder = ColorValue.argb(0x33FFFFFF);
    /**
     * The hero scrim and fade keep background's colour and change only alpha, so both blend into
     * the page behind them.
     */
    public static final long heroScrimStart = ColorValue.argb(0xF20B0F14);
    public static final long heroScrimMiddle = ColorValue.argb(0x990B0F14);
    public static final long heroScrimEnd = ColorValue.argb(0x000B0F14);
    public static final long heroFadeStart = ColorValue.argb(0x000B0F14);
    public static final long heroFadeMiddle = ColorValue.argb(0x660B0F14);
    public static final long heroFadeEnd = background;
    /** The no-connection dialog: the scrim over the screen, its card and its message. */
    public static final long SCRIM_BASE = background;
    /**
     * CARD_BACKGROUND and MESSAGE_COLOR follow selectorBackground and textSecondary, so the dialog
     * changes with them.
     */
    public static final long CARD_BACKGROUND = selectorBackground;
    public static final long MESSAGE_COLOR = textSecondary;

    private Palette() {
    }
}
