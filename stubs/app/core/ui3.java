// Stand-in for Compose runtime's SlotWriter: a type its change-list operations name, and the group index they move it to.
package app.core;

public interface ui3 {
    void setOffset(int group);
}
