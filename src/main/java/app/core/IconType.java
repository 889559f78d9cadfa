/*
 * Reordering the constants changes their ordinals and so which icon gets drawn.
 */
package app.core;

/** The player control icons IconPainter draws, by ordinal. */
public enum IconType {
    PLAY,
    PAUSE,
    REWIND,
    FORWARD,
    REPLAY
}
