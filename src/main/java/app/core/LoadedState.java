/*
 * Marks content as ready and holds the loaded value exactly as given, which may be any object,
 * null included.
 */
package app.core;

/** The status whose content has loaded: it carries the loaded data. */
public final class LoadedState implements ReadyStatus {
    public final Object data;

    public LoadedState(Object data) {
        this.data = data;
    }
}
