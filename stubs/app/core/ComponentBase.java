// Stand-in for the base class of BaseComponent.
package app.core;

public abstract class ComponentBase {
}
