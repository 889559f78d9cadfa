// Stand-in for kotlinx's SynchronizedObject (R8 gave it a kind argument): a plain object to lock on.
package app.core;

public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
