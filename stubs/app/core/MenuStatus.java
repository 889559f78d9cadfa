// Stand-in for Compose foundation's ContextMenuState.Status: open at a position, or closed.
package app.core;

public abstract class MenuStatus {
}
