// Stands in for the text selection layout's slot constants: DEFAULT is the unassigned slot.
package app.core;

public final class ItemDefaults {
    public static final int DEFAULT = -1;

    private ItemDefaults() {
    }
}
