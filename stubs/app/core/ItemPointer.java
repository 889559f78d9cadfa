// Stand-in for the item reference a PendingRequest holds; its callers only store it.
package app.core;

public class ItemPointer {
}
