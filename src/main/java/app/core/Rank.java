/*
 * Holds its three values as given. For example, a label of 0.5f means half watched and a progress
 * bar half the full width.
 */
package app.core;

/**
 * A continue-watching entry: the movie or episode, how far it was watched (label, 0 to 1, the
 * width of its progress bar) and when (value, epoch ms: the newest comes first).
 */
public final class Rank {
    public final Object item;
    public final float label;
    public final long value;

    public Rank(Object item, float label, long value) {
        this.item = item;
        this.label = label;
        this.value = value;
    }
}
