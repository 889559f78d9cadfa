// Stand-in for Compose graphics' vector PathNode: one command of a vector path (flags: 1 quadratic, 2 curve).
package app.core;

public abstract class PathNode {
    public final int flags;

    protected PathNode(int flags) {
        this.flags = flags;
    }

    /** Adds the nodes to path in order; the node kind the build holds is the relative quadratic curve. */
    public static void toPath(PathNode[] nodes, android.graphics.Path path) {
        for (PathNode node : nodes) {
            // Other node kinds are skipped here, while Compose adds every kind.
            if (node instanceof RelativeQuadToSegment) {
                RelativeQuadToSegment quad = (RelativeQuadToSegment) node;
                path.rQuadTo(quad.dx1, quad.dy1, quad.dx2, quad.dy2);
            }
        }
    }
}
