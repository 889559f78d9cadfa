/*
 * Immutable int wrapper with value equality; its hash code is the int itself.
 */
package app.core;

public final class MenuItemsAvailability {
    public final int value;

    public MenuItemsAvailability(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another MenuItemsAvailability holding the same int is equal; null or any other type
        // gives false.
        if (obj instanceof MenuItemsAvailability) {
            return this.value == ((MenuItemsAvailability) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "MenuItemsAvailability(value=" + this.value + ')';
    }
}
