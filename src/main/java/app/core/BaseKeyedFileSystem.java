/*
 * Declares an abstract Keyed base class that adds no members.
 */
package app.core;

public abstract class BaseKeyedFileSystem implements Keyed {
}
