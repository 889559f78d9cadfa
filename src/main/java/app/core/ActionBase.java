/*
 * Abstract ActionBase adds no members to ClassUtil; it only names a subtype.
 */
package app.core;

public abstract class ActionBase extends ClassUtil {}
