/*
 * Casts each item to FilterEntry and returns its id, so any other type throws ClassCastException.
 */
package app.core;

/** The live group list's item key: a group's id. */
public final class KeyFactory implements a41 {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        return ((FilterEntry) item).id;
    }
}
