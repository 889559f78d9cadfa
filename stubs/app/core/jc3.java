package app.core;

/** Stands in for Compose UI's SemanticsModifierNode: applySemantics (j), shouldClearDescendantSemantics (T), shouldMergeDescendantSemantics (U). */
public interface jc3 {
    void j(gc3 receiver);

    boolean T();

    boolean U();
}
