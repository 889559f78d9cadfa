/*
 * Subclass of ComposeHelpers that declares no members of its own.
 */
package app.core;

public final class EmptyExtension extends ComposeHelpers {
}
