/*
 * Ordinals serve as page indices for the popup's per-page dismiss callbacks.
 */
package app.core;

/** The player overlay's menus, in the order their titles are picked by. */
public enum PageEvent {
    SUBTITLES,
    AUDIO,
    EPISODES,
    ASPECT
}
