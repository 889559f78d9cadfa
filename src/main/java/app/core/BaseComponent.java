/*
 * Abstract BaseComponent adds no members to ComponentBase; subclasses inherit everything from it.
 */
package app.core;

public abstract class BaseComponent extends ComponentBase {}
