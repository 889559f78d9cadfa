// Stand-in for media3's PositionHolder: where an extractor asks the next read to start.
package app.core;

public final class PositionHolder {
    public long position;
}
