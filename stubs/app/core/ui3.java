// Stand-in for Compose runtime's SlotWriter: a type its change-list operations name.
package app.core;

public interface ui3 {
}
