// Stand-in for Compose runtime's Applier: a type its change-list operations name.
package app.core;

public interface fi {
}
