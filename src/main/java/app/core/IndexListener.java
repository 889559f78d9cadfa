/*
 * IndexCallback whose handler does nothing, so index changes are ignored.
 */
package app.core;

public final class IndexListener implements IndexCallback {
    @Override // app.core.IndexCallback
    public final void onIndexChanged(int i) {
    }
}
