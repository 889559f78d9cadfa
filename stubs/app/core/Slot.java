// Stand-in for the slot type SlotPair pairs with a ResultSink; only its type is used here.
package app.core;

public class Slot {
}
