// Stand-in for Compose graphics' vector PathNode: one command of a vector path (flags: 1 quadratic, 2 curve).
package app.core;

public abstract class PathNode {
    public final int flags;

    protected PathNode(int flags) {
        this.flags = flags;
    }
}
