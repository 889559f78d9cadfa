package app.core;

/** Stands in for Compose foundation's Arrangement.Vertical: writes each child's top into positions. */
public interface Arrangement {
    void arrange(int totalSize, LayoutScope scope, int[] sizes, int[] positions);

    default float getSpacing() {
        return 0;
    }
}
