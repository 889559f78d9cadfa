// Stand-in for the type under which GridSpanMeasurer reads the Compose runtime's Composer.Empty (see Sentinel).
package app.core;

public interface SlotSentinel {
}
