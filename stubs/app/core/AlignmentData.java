package app.core;

/** Stands in for Compose foundation's RowColumnParentData: a child's weight, fill and own cross-axis alignment. */
public class AlignmentData {
    public float weight;
    public boolean fill = true;
    public ExecutorConverter alignment;
}
