/*
 * Final subclass of ScopeBase that adds no members of its own.
 */
package app.core;

public final class  DefaultScope extends ScopeBase{
}
