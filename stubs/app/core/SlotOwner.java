// Stand-in for the owner of a KeyedSlot.
package app.core;

public interface SlotOwner {
}
