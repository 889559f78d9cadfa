// Stand-in for androidx.core's PathParser.PathDataNode: one path command letter and its numbers.
package app.core;

public final class PathCommand {
    public final char type;
    public final float[] params;

    public PathCommand(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathCommand(PathCommand other) {
        this(other.type, other.params.clone());
    }
}
