package app.core;

/** Stands in for Kotlin's Ref.ObjectRef under a renamed name: a captured mutable value (handle is the active handle a merged lambda stores in it). */
public final class Marker11 {
    public Object value;
    public Object handle;
}
