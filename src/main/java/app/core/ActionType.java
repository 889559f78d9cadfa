/*
 * Ten settings actions; label, icon and callback are all picked by ordinal, so inserting or moving
 * a constant shifts all three together.
 */
package app.core;

import java.util.List;

/**
 * The settings screen's actions in the order it lists them; SettingsScreen gives each its label
 * and icon by ordinal, and ClipboardCopyAction runs its callback by ordinal.
 */
public enum ActionType {
    REFRESH_CATALOGUE,
    REFETCH_SERVER,
    CONNECTION_TEST,
    CLEAR_IMAGE_CACHE,
    SEEK_STEP,
    DECODE_MODE,
    COPY_CRASH_REPORT,
    CLEAR_CRASH_REPORT,
    CHECK_FOR_UPDATES,
    LOG_OUT;

    public static final List ENTRIES = new EntryList(values());
}
