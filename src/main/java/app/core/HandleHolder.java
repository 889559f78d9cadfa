/*
 * A z54 subtype that carries one e73 handle in a final field.
 */
package app.core;

public final class HandleHolder
        extends z54 {
    public final e73 handle;

    public HandleHolder(e73 handle) {
        ai1.q(handle, "handle");
        this.handle = handle;
    }
}
