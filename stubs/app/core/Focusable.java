// Stands in for Compose's focus-state holder: whether the given focus flags are set.
package app.core;

public interface Focusable {
    boolean hasFocus(int flags);
}
