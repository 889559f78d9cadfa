/*
 * Pairs a value with its key and owner; index and slotContent stay mutable, while the rest is
 * fixed at construction.
 */
package app.core;

public final class KeyedSlot {
  public final Object value;

  public final SlotOwner owner;
  public final Object key;
  public int index;

  public SlotContent slotContent;

  public KeyedSlot(SlotOwner owner, int index, Object key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
    this.index = index;
  }
}
