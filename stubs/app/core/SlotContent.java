// Stand-in for the content a KeyedSlot holds once it is filled.
package app.core;

public class SlotContent {
}
