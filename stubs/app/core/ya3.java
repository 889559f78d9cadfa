// Stand-in for Compose foundation's SelectionAdjustment under the renamed name ya3: how a selection is widened (the stand-in UI has no text to widen over).
package app.core;

public interface ya3 {
}
