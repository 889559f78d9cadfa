// Stand-in for Compose's packed-offset mapping (one long in, one long out).
package app.core;

public interface PositionMapper {
    long map(long value);
}
