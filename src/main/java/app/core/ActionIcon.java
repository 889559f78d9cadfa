/*
 * Reordering these constants changes which drawing each ordinal selects.
 */
package app.core;

/**
 * The line icons IconPainter draws for the settings actions, by ordinal.
 */
public enum ActionIcon {
    REFRESH,
    GLOBE,
    SIGNAL,
    TRASH,
    SKIP_BACK,
    CHIP,
    DOWNLOAD,
    EXIT,
    COPY
}
