// Stand-in for media3's MediaItem.RequestMetadata: only the empty request metadata is used.
package app.core;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();
}
