/*
 * A TableInfoReader subclass with no members of its own, exposed as the INSTANCE singleton.
 */
package app.core;

public final class EmptyTransform extends TableInfoReader {
    public static final EmptyTransform INSTANCE = new EmptyTransform();

}
