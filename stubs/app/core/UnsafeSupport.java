// Stand-in for protobuf's UnsafeUtil availability flags: this build offers no sun.misc.Unsafe access.
package app.core;

public final class UnsafeSupport {
    public static final boolean hasArrayAccess = false;
    public static final boolean hasBufferAccess = false;

    private UnsafeSupport() {}
}
