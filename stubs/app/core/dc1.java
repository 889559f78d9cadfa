// Stand-in for the Compose runtime's Saver (save and restore functions) under the renamed name dc1.
package app.core;

public final class dc1 {
    public final int kind;
    public final Object save;
    public final Object restore;

    public dc1(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
