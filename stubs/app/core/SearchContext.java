package app.core;

/** Stands in for Compose UI's focus search scope (BeyondBoundsLayout.BeyondBoundsScope). */
public interface SearchContext {
    boolean isCancelled();
}
